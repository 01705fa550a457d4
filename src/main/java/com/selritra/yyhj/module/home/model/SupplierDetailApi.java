/*
 * Requests one supplier's detail by supplierCode through the ApiClient singleton and delivers the
 * SupplierDetailBean to the caller's observer.
 */
package com.selritra.yyhj.module.home.model;

import android.text.TextUtils;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.SupplierDetailBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class SupplierDetailApi extends BaseModel {

    public void fetchSupplierDetail(String supplierCode, final ResultObserver<SupplierDetailBean> callback) {

        Map<String, Object> params = new HashMap<>();
        // A null or empty supplierCode still sends the request, just without the supplierCode key.
        if (!TextUtils.isEmpty(supplierCode)) {
            params.put("supplierCode", supplierCode);
        }
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().querySupplierDetail(params), callback);
    }
}
