/*
 * Sends one after-sale statistics request with the caller's time value under the "time" key, and
 * the shared ApiClient delivers the typed SafeguardFxBean result to the given observer.
 */
package com.selritra.yyhj.module.data.api;

import com.selritra.yyhj.bean.data.SafeguardFxBean;
import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class SafeguardFxApi extends BaseModel {
    public void fetchSafeguardFx(String time, ResultObserver<SafeguardFxBean> observer){
        Map<String, Object> args = new HashMap<>();
        args.put("time", time);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryAftersaleStat(args), observer);
    }
}
