/*
 * Callbacks through which a presenter hands a screen a loaded BaseGoodsDetail, load errors, and
 * the success or error result of putting goods on or taking them off the shelf.
 */
package com.selritra.yyhj.module.goodsmanage.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.goods.BaseGoodsDetail;

/**
 * goods detail
 */

public interface GoodsDetailView extends BaseView {
    void showError(int errorCode, String msg);
    void showGoodsDetail(BaseGoodsDetail detail);
    void showOnShelfSuccess();
    void showShelfError(int errorCode, String msg);
    void showOffShelfError(int errorCode,String msg);
    void showOffShelfSuccess();
}
