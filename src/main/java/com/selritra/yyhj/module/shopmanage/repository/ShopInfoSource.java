/*
 * Contract for fetching the shop's ShopInfo, delivered through the observer.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.bean.shop.ShopInfo;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface ShopInfoSource {

    void getShopInfo(ResultObserver<ShopInfo> observer);
}
