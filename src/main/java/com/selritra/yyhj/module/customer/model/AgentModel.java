/*
 * Implements AgentApi by putting the id into a one-entry map and running the getShopInfoById
 * request through the ApiClient singleton, which reports to the caller's observer.
 */
package com.selritra.yyhj.module.customer.model;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.member.BaseAgentInfo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class AgentModel extends BaseModel implements AgentApi {

    @Override
    public void loadAgent(String schoolId,ResultObserver<BaseAgentInfo> resultObserver) {
        Map<String,Object> params = new HashMap<> ();
        // The schoolId argument is sent under the key "shopId".
        params.put ("shopId", schoolId);
        ApiClient.getInstance ().execute (ApiClient.getInstance ().getApiService ().getShopInfoById (params),resultObserver);
    }
}
