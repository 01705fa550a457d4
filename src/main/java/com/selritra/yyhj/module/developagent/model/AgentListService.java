/*
 * Declares a query for one link's details by id, answered through a ResultObserver.
 */
package com.selritra.yyhj.module.developagent.model;

import com.selritra.yyhj.bean.developagent.AgentListInfoBean;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface AgentListService {
    void getAgentListInfo(String agentId, ResultObserver<AgentListInfoBean> observer);
}
