/*
 * Declares the goods list screen's server calls: a paged list load filtered by title and status,
 * plus two per-item actions keyed by goods id.
 */
package com.selritra.yyhj.module.goodsmanage.model;

import com.selritra.yyhj.bean.goods.BaseGoodsListBean;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface GoodsListApi {
    void loadGoodsList(int pageNumber, int pageSize, String title,String status, ResultObserver<BaseGoodsListBean> callback);

    void deleteGoods(String id, ResultObserver<Object> callback);

    void takeOffSale(String id, ResultObserver<Object> callback);//已上架下架
}
