/*
 * Declares the search screen's server calls: the same paged list load and per-item actions as the
 * list screen, plus a lookup of suggested search words for a typed title.
 */
package com.selritra.yyhj.module.goodsmanage.model;

import com.selritra.yyhj.bean.goods.BaseGoodsListBean;
import com.selritra.yyhj.bean.goods.SearchWordBean;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

public interface GoodsSearchApi {
    void loadGoodsList(int pageNumber, int pageSize, String title,String status, ResultObserver<BaseGoodsListBean> callback);

    void deleteGoods(String id, ResultObserver<Object> callback);

    void takeOffSale(String id, ResultObserver<Object> callback);

    void loadSearchWords(String title, ResultObserver<List<SearchWordBean>> callback);

}
