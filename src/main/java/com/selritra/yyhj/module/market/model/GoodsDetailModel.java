/*
 * Contract for the goods detail screen: fetch the detail of one goods entry and submit a price
 * change, both reported through a ResultObserver.
 */
package com.selritra.yyhj.module.market.model;

import com.selritra.yyhj.bean.market.MarketGoodsDetailInfo;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface GoodsDetailModel {

    void getGoodsDetail(String goodId, ResultObserver<MarketGoodsDetailInfo> observer);

    void updatePrice(String goodId,String type, String price, ResultObserver<Object> observer);
}
