/*
 * Builds the paged supplier order list request, adding orderCode and supplierId only when present,
 * and runs it through the ApiClient singleton.
 */
package com.selritra.yyhj.module.home.model;

import android.text.TextUtils;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.SupplierDataBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class SupplierDataApi extends BaseModel {

    public void fetchSupplierData(int pageNum, int pageSize, String orderCode, String
            supplierId, final ResultObserver<SupplierDataBean> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Each filter is checked on its own: with orderCode "" and supplierId "7", the map holds
        // pageNum, pageSize and supplierId only.
        if (!TextUtils.isEmpty(orderCode)) {
            params.put("orderCode", orderCode);
        }
        if (!TextUtils.isEmpty(supplierId)) {
            params.put("supplierId", supplierId);
        }
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().querySupplierOrderList(params), callback);
    }
}
