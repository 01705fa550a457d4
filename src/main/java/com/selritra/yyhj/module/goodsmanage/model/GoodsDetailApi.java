/*
 * Declares the goods detail screen's three server calls, each taking a goods id and answering
 * through a ResultObserver callback.
 */
package com.selritra.yyhj.module.goodsmanage.model;

import com.selritra.yyhj.bean.goods.BaseGoodsDetail;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface GoodsDetailApi {
    void getDetail(String id, ResultObserver<BaseGoodsDetail> callback);

    void takeOffSale(String id, ResultObserver<Object> callback);//已上架下架

    void deleteGoods(String id, ResultObserver<Object> callback);//上架

}
