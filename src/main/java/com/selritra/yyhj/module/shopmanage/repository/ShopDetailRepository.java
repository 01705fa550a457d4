package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * Verify code request and the skip-empty shop detail update.
 */
public interface ShopDetailRepository {
    void sendVerifyCode(String phone, ResultObserver<Object> observer);
    void updateShopDetail(String depict, String email, String logoUrl, String name, String operator, String phone, String status, String txQq, String txWx, ResultObserver<Object> observer);
}
