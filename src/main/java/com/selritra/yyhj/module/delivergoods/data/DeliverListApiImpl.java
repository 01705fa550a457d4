/*
 * Builds a request map for each delivery list call and sends it through the shared ApiClient,
 * whose result reaches the observer the caller passed in.
 */
package com.selritra.yyhj.module.delivergoods.data;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.deliverygood.BaseListVo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Desc : 配送管理列表
 */

public class DeliverListApiImpl extends BaseModel implements DeliverListApi {


    @Override
    public void loadList(String status, int currentPage, final int pageSize, String keyword, ResultObserver<BaseListVo> callback) {
        Map<String, Object> map = new HashMap<>();
        // Status, page, size and keyword go out unchanged, and an empty status or keyword is sent
        // as given. The keyword travels under the key orderCode.
        map.put("orderStatus", status);
        map.put("pageNum", currentPage);
        map.put("pageSize", pageSize);
        map.put("orderCode", keyword);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryDeliverGoodsList(map), callback);
    }

    @Override
    public void confirmReceipt(String id, ResultObserver<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().noticeDeliverGoods(map), callback);
    }
}
