/*
 * Implements the detail calls by putting the id into a one-entry map under the key "id". It then
 * hands the matching service request, together with the caller's observer, to the shared
 * ApiClient, which runs it and reports the outcome through that observer.
 */
package com.selritra.yyhj.module.delivergoods.data;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.deliverygood.ListItemDetailVo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Desc : 配送物流详情
 */

public class DeliverDetailApiImpl extends BaseModel implements DeliverDetailApi {


    @Override
    public void loadDetail(String id, ResultObserver<ListItemDetailVo> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getDeliverGoodsDetail(map), callback);
    }

    @Override
    public void confirmReceipt(String id, ResultObserver<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Sends the same one-key map as loadDetail, only to the notice call; the reply is passed
        // through untyped as Object.
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().noticeDeliverGoods(map), callback);
    }
}
