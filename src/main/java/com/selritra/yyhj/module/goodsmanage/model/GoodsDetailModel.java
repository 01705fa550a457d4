/*
 * Implements the detail calls by wrapping the goods id in a request map and passing the matching
 * service request, with the caller's callback, to the shared ApiClient instance.
 */
package com.selritra.yyhj.module.goodsmanage.model;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.goods.BaseGoodsDetail;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailModel extends BaseModel implements GoodsDetailApi {
    @Override
    public void getDetail(String id, ResultObserver<BaseGoodsDetail> callback ) {
        // The service takes its arguments as a map, so the id is sent under the key "id"; a null
        // id is still put into the map as is.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getGoodsDetail(params), callback);
    }

    @Override
    public void takeOffSale(String id, ResultObserver<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().takeDownGoods(params), callback);

    }

    @Override
    public void deleteGoods(String id, ResultObserver<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().takeUpGoods(params), callback);

    }
}
