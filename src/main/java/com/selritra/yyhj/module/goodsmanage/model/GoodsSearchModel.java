/*
 * Builds parameter maps for search-screen requests and passes each service request, with the
 * caller's callback, to the shared ApiClient instance; the list and item calls send the same keys
 * as the list screen's model.
 */
package com.selritra.yyhj.module.goodsmanage.model;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.goods.BaseGoodsListBean;
import com.selritra.yyhj.bean.goods.SearchWordBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsSearchModel extends BaseModel implements GoodsSearchApi {
    @Override
    public void loadGoodsList(int pageNumber, int pageSize, String title, String status, ResultObserver<BaseGoodsListBean> callback) {
        // pageNumber is sent as "pageNum" and title as "goodsTitle"; null filter values are still
        // put into the map.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNumber);
        params.put("pageSize", pageSize);
        params.put("goodsTitle", title);
        params.put("status", status);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryGoodsSpuList(params), callback);

    }

    @Override
    public void loadSearchWords(String goodsTitle, ResultObserver<List<SearchWordBean>> callback) {
        // The suggestion lookup sends only the typed text, under the same "goodsTitle" key the
        // list load uses, and expects a list of SearchWordBean back.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsTitle", goodsTitle);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().searchGoodsWords(params), callback);
    }

    @Override
    public void deleteGoods(String id, ResultObserver<Object> callback) {
        // Item actions send just the goods id under "id".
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
