/*
 * Turns list and item requests into parameter maps and hands each resulting service request, with
 * the caller's callback, to the shared ApiClient instance.
 */
package com.selritra.yyhj.module.goodsmanage.model;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.goods.BaseGoodsListBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class GoodsListModel extends BaseModel implements GoodsListApi {

    @Override
    public void loadGoodsList(int pageNumber, int pageSize, String title, String status,ResultObserver<BaseGoodsListBean> callback) {
        // The paging and filter values go out under the server's key names: pageNumber becomes
        // "pageNum" and title becomes "goodsTitle"; a null title or status is still put into the
        // map.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNumber);
        params.put("pageSize", pageSize);
        params.put("goodsTitle", title);
        params.put("status", status);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryGoodsSpuList(params), callback);
    }

    @Override
    public void deleteGoods(String id, ResultObserver<Object> callback) {
        // Item actions send only the goods id, under the key "id".
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().takeUpGoods(params), callback);
    }

    @Override
    public void takeOffSale(String id, ResultObserver<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().takeDownGoods(params), callback);
    }


}
