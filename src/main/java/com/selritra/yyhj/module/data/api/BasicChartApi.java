/*
 * Makes two network requests that each send a single "time" argument, one for chart data and one
 * for a product list. Both run through the shared ApiClient, and the caller's observer receives
 * the typed result.
 */
package com.selritra.yyhj.module.data.api;

import com.selritra.yyhj.bean.data.BasicChartsBean;
import com.selritra.yyhj.bean.data.GoodsFxListBean;
import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasicChartApi extends BaseModel {
    public void fetchBasicChart(String time, ResultObserver<BasicChartsBean> observer){
        Map<String, Object> args = new HashMap<>();
        args.put("time", time);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryBasicCharts(args), observer);
    }

    /**
     * Builds the same map as fetchBasicChart; only the service method and the result type differ.
     */
    public void fetchGoodsFxList(String time,ResultObserver<List<GoodsFxListBean>> observer){
        Map<String, Object> args = new HashMap<>();
        args.put("time", time);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryBasicGoodsList(args), observer);
    }
}
