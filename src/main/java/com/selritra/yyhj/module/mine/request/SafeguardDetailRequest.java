/*
 * Reads one after-sale record. The id is sent under "id" to getOrderAftersaleDetail through the
 * shared ApiClient, with the observer typed for OrderSafeguardDetailBean.
 */
package com.selritra.yyhj.module.mine.request;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.order.OrderSafeguardDetailBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class SafeguardDetailRequest extends BaseModel {

    public void getSafeguardDetail(String id, ResultObserver<OrderSafeguardDetailBean> observer) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getOrderAftersaleDetail(data), observer);
    }

}
