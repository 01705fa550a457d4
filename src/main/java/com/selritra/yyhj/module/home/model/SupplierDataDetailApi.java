/*
 * Requests the detail of one supplier order through the ApiClient singleton and passes the result
 * to the caller's observer.
 */
package com.selritra.yyhj.module.home.model;

import android.text.TextUtils;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.SupplierDataDetailBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class SupplierDataDetailApi extends BaseModel {

    public void fetchSupplierDataDetail(String orderId, final ResultObserver<SupplierDataDetailBean> callback) {

        Map<String, Object> params = new HashMap<>();
        // A null or empty orderId is not rejected; the request is still sent, with an empty
        // parameter map.
        if (!TextUtils.isEmpty(orderId)) {
            params.put("orderId", orderId);
        }
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().querySupplierOrderDetail(params), callback);
    }
}
