/*
 * Builds the supplier requests, a paged supplier list with an optional code filter and a
 * parameterless getSupplierCode call, and runs each through the ApiClient singleton with the
 * caller's observer.
 */
package com.selritra.yyhj.module.home.model;

import android.text.TextUtils;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.SupplierBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class SupplierApi extends BaseModel {

    public void fetchSuppliers(int pageNum, int pageSize, String supplierCode, final
    ResultObserver<SupplierBean> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // TextUtils.isEmpty is true for both null and "", so either value leaves supplierCode out
        // and the request carries only pageNum and pageSize.
        if (!TextUtils.isEmpty(supplierCode)) {
            params.put("supplierCode", supplierCode);
        }
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().querySupplierList(params), callback);
    }

    public void fetchSupplierOverview(final ResultObserver<Object> callback) {
        HashMap<String, Object> params = new HashMap<>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getSupplierCode(params), callback);
    }
}
