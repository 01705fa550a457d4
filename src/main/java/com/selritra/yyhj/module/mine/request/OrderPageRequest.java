/*
 * Builds the same map as OrderListRequest.getOrderList and sends it to the same queryOrderList
 * call, so any change to the order query needs to be made in both classes.
 */
package com.selritra.yyhj.module.mine.request;

import android.text.TextUtils;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.order.OrderParentBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class OrderPageRequest extends BaseModel {

    public void getOrderPage(String orderStatus, int pageNum, int pageSize, String orderCode,
                             ResultObserver<OrderParentBean> observer) {
        Map<String, Object> data = new HashMap<>();
        data.put("orderStatus", orderStatus);
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        // Only a non-empty orderCode is sent; status, page number and page size are always sent.
        if(!TextUtils.isEmpty(orderCode)) {
            data.put("orderCode", orderCode);
        }
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryOrderList(data), observer);
    }
}
