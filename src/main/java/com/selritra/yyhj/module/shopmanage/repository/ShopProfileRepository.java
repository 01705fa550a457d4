/*
 * Declares one update call that takes the shop profile's nine text fields and reports its result
 * to a ResultObserver.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * Skip-empty update of the shop profile fields.
 */
public interface ShopProfileRepository {
    void updateShopProfile(String depict, String email, String logoUrl, String name, String operator, String phone, String status, String txQq, String txWx, ResultObserver<Object> observer);
}
