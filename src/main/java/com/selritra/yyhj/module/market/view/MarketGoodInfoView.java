package com.selritra.yyhj.module.market.view;

/**
 * Contract of the market goods detail screen; GoodsDetailPresenter drives it through
 * GoodsDetailView.
 */
public interface MarketGoodInfoView extends GoodsDetailView {
}
