/*
 * Adds a category-list callback and a failure callback to the paged RefreshView contract for
 * BaseMarketGoodsInfo; MartKetFragment implements it.
 */
package com.selritra.yyhj.module.market.view;

import com.selritra.yyhj.bean.market.BaseMarketGoodsInfo;
import com.selritra.yyhj.bean.market.GoodsClassicInfo;
import com.selritra.yyhj.common.refresh.RefreshView;

import java.util.List;

public interface MarketGoodsListView extends RefreshView<BaseMarketGoodsInfo> {
    void showFailure(int errorCode, String errorContent);
    void showClassics(List<GoodsClassicInfo> classics);
}
