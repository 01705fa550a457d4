/*
 * Callbacks a goods detail screen receives: the loaded MarketGoodsDetailInfo, the end of loading,
 * and failures for loading and for deletion.
 */
package com.selritra.yyhj.module.market.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.market.MarketGoodsDetailInfo;

public interface GoodsDetailView extends BaseView {
    void hideLoading();

    void showFailure(int errorCode, String errorContent);

    void showDeleteFailure(int errorCode, String errorContent);

    void showGoodsDetail(MarketGoodsDetailInfo info);

}
