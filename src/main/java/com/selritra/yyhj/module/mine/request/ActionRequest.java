/*
 * Sends an empty parameter map to the API service's logout call through the shared ApiClient,
 * passing the caller's observer along with it.
 */
package com.selritra.yyhj.module.mine.request;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;

public class ActionRequest extends BaseModel {

    public void postAction(ResultObserver<Object> observer) {
        HashMap<String, Object> data = new HashMap<>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().logout(data), observer);
    }
}
