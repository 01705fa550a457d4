/*
 * Fetches the evaluation of one order. The order id is sent under the key "id" to
 * getOrderEvaluation through the shared ApiClient, with the observer typed for EvaluateInfo.
 */
package com.selritra.yyhj.module.mine.request;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.order.EvaluateInfo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class EvaluateRequest extends BaseModel {

    /**
     * 查看评论
     * @param orderId 订单id
     * @param observer 回调监听
     */
    public void getEvaluateInfo(String orderId, ResultObserver<EvaluateInfo> observer) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", orderId);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getOrderEvaluation(data), observer);
    }

}
