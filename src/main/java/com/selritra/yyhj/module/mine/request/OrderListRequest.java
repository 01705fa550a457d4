/*
 * Queries a page of orders filtered by status, with an optional order code, through queryOrderList
 * on the shared ApiClient.
 */
package com.selritra.yyhj.module.mine.request;

import android.text.TextUtils;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.order.OrderParentBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class OrderListRequest extends BaseModel {

    public void getOrderList(String orderStatus, int pageNum, int pageSize, String orderCode,
                             ResultObserver<OrderParentBean> observer) {
        Map<String, Object> data = new HashMap<>();
        data.put("orderStatus", orderStatus);
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        // A null or empty orderCode leaves the key out, so the list is filtered only by status,
        // page number and page size. orderStatus itself is always sent, even when it is null.
        if (!TextUtils.isEmpty(orderCode)) {
            data.put("orderCode", orderCode);
        }
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryOrderList(data), observer);
    }


}
