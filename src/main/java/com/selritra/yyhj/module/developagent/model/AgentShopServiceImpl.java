/*
 * Builds request maps for the link list and shop queries and runs them through the shared
 * ApiClient, which reports to the caller's observer.
 */
package com.selritra.yyhj.module.developagent.model;

import android.text.TextUtils;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.account.ShopBean;
import com.selritra.yyhj.bean.developagent.BaseAgentList;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class AgentShopServiceImpl extends BaseModel implements AgentShopService {
    @Override
    public void getAgentList(String status, String url, String page, ResultObserver<BaseAgentList> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        // The page size is always the string "10"; the caller only picks pageNum.
        map.put("pageSize", "10");

        // Null or empty filters are left out, so getAgentList(null, null, "1") asks for the
        // unfiltered first page.
        if (!TextUtils.isEmpty(status)) {
            map.put("status", status);
        }
        if (!TextUtils.isEmpty(url)) {
            map.put("url", url);
        }
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryShortUrlList(map), observer);
    }

    @Override
    public void getShop(ResultObserver<ShopBean> observer) {
        // The shop query carries no parameters.
        Map<String, Object> map = new HashMap<>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getAccountShopInfo(map), observer);
    }

}
