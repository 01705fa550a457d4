/*
 * Fetches one link's details by sending its id to the queryShortUrlById endpoint through the
 * shared ApiClient, which passes the result to the observer.
 */
package com.selritra.yyhj.module.developagent.model;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.developagent.AgentListInfoBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class AgentListServiceImpl extends BaseModel implements AgentListService {
    @Override
    public void getAgentListInfo(String agentId, ResultObserver<AgentListInfoBean> observer) {
        Map<String, Object> map = new HashMap<>();
        // The id is put in as given, with no empty check.
        map.put("id", agentId);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryShortUrlById(map), observer);
    }

}
