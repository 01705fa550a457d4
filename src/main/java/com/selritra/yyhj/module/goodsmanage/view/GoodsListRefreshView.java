/*
 * Extends the generic RefreshView for BaseGoodsListBean pages with refresh and general error
 * callbacks, plus show and hide for a second loading indicator.
 */
package com.selritra.yyhj.module.goodsmanage.view;

import com.selritra.yyhj.bean.goods.BaseGoodsListBean;
import com.selritra.yyhj.common.refresh.RefreshView;

public interface GoodsListRefreshView extends RefreshView<BaseGoodsListBean> {
    void showRefreshError(int errCode, String message);
    void showError(int errCode, String message);
    void showLoading3();
    void hideLoading3();
}
