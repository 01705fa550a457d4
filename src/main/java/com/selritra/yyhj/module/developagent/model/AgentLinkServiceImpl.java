/*
 * Implements the link requests by building a parameter map and handing the matching API call to
 * the shared ApiClient, which delivers the response to the given observer.
 */
package com.selritra.yyhj.module.developagent.model;

import android.text.TextUtils;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.developagent.AgentCostBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class AgentLinkServiceImpl extends BaseModel implements AgentLinkService {

    @Override
    public void getAgentCost(ResultObserver<AgentCostBean> observer) {
        // The cost query takes no parameters, so an empty map is sent to the getShortUrl endpoint.
        Map<String, Object> map = new HashMap<>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getShortUrl(map), observer);
    }

    @Override
    public void saveAgentLink(String cost,String destination,String shortUrl, String invalidTime,String takeEffectTime,String times,ResultObserver<Object> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("cost", cost);
        map.put("destination", destination);
        map.put("shortUrl", shortUrl);
        // The three limits are optional: TextUtils.isEmpty is true for null or "", so such a value
        // leaves its key out of the request instead of sending it empty.
        if (!TextUtils.isEmpty(invalidTime)){
            map.put("invalidTime", invalidTime);
        }
        if (!TextUtils.isEmpty(takeEffectTime)){
            map.put("takeEffectTime", takeEffectTime);
        }
        if (!TextUtils.isEmpty(times)){
            map.put("times", times);
        }

        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().addShortUrl(map), observer);
    }

}
