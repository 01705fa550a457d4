/*
 * Contract for submitting the owner's identity details and images and for fetching the shop's
 * ShopInfo.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.bean.shop.ShopInfo;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface ShopRepository {
    void submitIdentity(String IdBackImg, String IdCardNum, String IdFrontImg, String trueName, ResultObserver<Object> observer);
    void getShopInfo(ResultObserver<ShopInfo> observer);
}
