/*
 * Makes two requests on the shared ApiClient, one for deal amounts and one for customer analysis,
 * each with a one-entry map holding the caller's time value under "time". Each result goes to the
 * observer supplied to that call.
 */
package com.selritra.yyhj.module.data.api;

import com.selritra.yyhj.bean.data.CustomFxbean;
import com.selritra.yyhj.bean.data.DealAmountBean;
import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class DealCustomFxApi extends BaseModel {
    public void fetchDealAmount(String time,ResultObserver<DealAmountBean> observer){
        Map<String, Object> args = new HashMap<>();
        args.put("time", time);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryDealAmount(args), observer);
    }

    /**
     * A fresh map is built on each call, so separate requests never share an argument map.
     */
    public void fetchCustomFx(String time,ResultObserver<CustomFxbean> observer){
        Map<String, Object> args = new HashMap<>();
        args.put("time", time);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryCustomerAnalysis(args), observer);
    }
}
