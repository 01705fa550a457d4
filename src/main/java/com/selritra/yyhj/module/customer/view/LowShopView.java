/*
 * Extends RefreshView over BaseLowShopInfo with callbacks to show one BaseLowShopInfo and to
 * report an error with its type code.
 */
package com.selritra.yyhj.module.customer.view;

import com.selritra.yyhj.bean.member.BaseLowShopInfo;
import com.selritra.yyhj.common.refresh.RefreshView;

public interface LowShopView extends RefreshView<BaseLowShopInfo> {
    void showLowShopInfo(BaseLowShopInfo lowInfo);
    void showError(int type, String message);
}
