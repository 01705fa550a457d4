/*
 * Declares the calls for reading link cost data and for saving a new link; each reports its result
 * through a ResultObserver.
 */
package com.selritra.yyhj.module.developagent.model;

import com.selritra.yyhj.bean.developagent.AgentCostBean;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface AgentLinkService {
    void getAgentCost(ResultObserver<AgentCostBean> observer);

    void saveAgentLink(String cost,String destination,String shortUrl,String invalidTime,String takeEffectTime,String times,ResultObserver<Object> observer);
}
