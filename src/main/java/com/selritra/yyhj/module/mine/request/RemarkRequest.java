/*
 * Edits remarks by sending an id and remark text. The two methods build the same map and differ
 * only in the service call they use.
 */
package com.selritra.yyhj.module.mine.request;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class RemarkRequest extends BaseModel {

    /**
     * 编辑订单备注
     * @param id 订单id
     * @param remarks 备注文案
     * @param observer 结果回调监听
     */
    public void updateOrderRemark(String id, String remarks, ResultObserver<Object> observer) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        data.put("remarks", remarks);
        // Order remarks go to the service's unadoptOrder call.
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().unadoptOrder(data), observer);
    }

    /**
     * 编辑维权详情备注
     * @param id 维权id
     * @param remarks 备注文案
     * @param observer 结果回调监听
     */
    public void updateSafeguardRemark(String id, String remarks, ResultObserver<Object> observer) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        data.put("remarks", remarks);
        // Safeguard remarks go to adoptOrder, so swapping these two calls would send each remark
        // to the other endpoint.
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().adoptOrder(data), observer);
    }

}
