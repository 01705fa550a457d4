/*
 * Declares a read of the shop's ShopInfo and an update that takes nine shop text fields. Both hand
 * their result to the given ResultObserver.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.bean.shop.ShopInfo;
import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * Shop info read and the skip-empty shop detail update.
 */
public interface ShopSettingsRepository {
    void getShopInfo(ResultObserver<ShopInfo> observer);
    void updateShopDetail(String depict, String email, String logoUrl, String name, String operator, String phone, String status, String txQq, String txWx, ResultObserver<Object> observer);
}
