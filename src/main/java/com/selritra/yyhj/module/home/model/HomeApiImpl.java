/*
 * Implements HomeApi with a single call that sends an empty parameter map to getYesterdayHomeData
 * through the ApiClient singleton and delivers the Homebean to the caller's observer.
 */
package com.selritra.yyhj.module.home.model;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.Homebean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;

public class HomeApiImpl extends BaseModel implements HomeApi {

    @Override
    public void getHome(final ResultObserver<Homebean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getYesterdayHomeData(params), callback);
    }
}
