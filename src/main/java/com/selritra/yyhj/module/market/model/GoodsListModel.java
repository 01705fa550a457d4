/*
 * Contract for the market goods list: fetch one page of goods for a category and fetch the list of
 * categories shown as tabs or filters.
 */
package com.selritra.yyhj.module.market.model;

import com.selritra.yyhj.bean.market.BaseMarketGoodsInfo;
import com.selritra.yyhj.bean.market.GoodsClassicInfo;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

public interface GoodsListModel {

    void getGoodsList(String classicId, int pageNum, int pageSize, ResultObserver<BaseMarketGoodsInfo> observer);

    void getGoodsClassics(ResultObserver<List<GoodsClassicInfo>> observer);

}
