/*
 * Two calls, each keyed by an order id and each sending only "id". The first reads the order
 * detail; the second sends the id to the service's noticeOrder call. Both go through the shared
 * ApiClient with the caller's observer.
 */
package com.selritra.yyhj.module.mine.request;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.order.OrderDetailBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailRequest extends BaseModel {

    /**
     * 订单详情
     *
     * @param id       订单id
     * @param observer 结果回调监听
     */
    public void getOrderDetail(String id, ResultObserver<OrderDetailBean> observer) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getOrderDetail(data), observer);
    }

    /***
     * 确认订单
     * @param id 订单id
     * @param observer 结果回调监听
     */
    public void confirmOrder(String id, ResultObserver<Object> observer) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        // The observer is typed Object, so no response model is declared for this call.
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().noticeOrder(data), observer);
    }
}
