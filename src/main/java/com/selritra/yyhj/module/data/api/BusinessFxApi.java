/*
 * Sends one transaction-analysis request with the given time value under the "time" key and hands
 * the typed result to the caller's observer via the shared ApiClient.
 */
package com.selritra.yyhj.module.data.api;

import com.selritra.yyhj.bean.data.BussinessFxBean;
import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class BusinessFxApi extends BaseModel{
    public void fetchBusinessFx(String time,ResultObserver<BussinessFxBean> observer){
        Map<String, Object> args = new HashMap<>();
        args.put("time", time);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryTransactionAnalysis(args), observer);
    }
}
