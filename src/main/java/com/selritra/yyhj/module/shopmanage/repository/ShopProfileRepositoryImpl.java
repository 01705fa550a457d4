/*
 * Updates the shop profile from up to nine optional text fields. Only fields with content are sent
 * to updateShopSettings through ApiClient's shared service, and the result is reported through the
 * observer.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import android.text.TextUtils;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Shop profile update sharing the updateShopSettings endpoint with the detail and settings
 * repositories.
 */
public class ShopProfileRepositoryImpl extends BaseModel implements ShopProfileRepository {
    /**
     * Builds the same filtered map as ShopDetailRepositoryImpl.updateShopDetail; fields passed as
     * null or empty are absent from the request.
     */
    @Override
    public void updateShopProfile(String depict, String email, String logoUrl, String name, String operator, String phone, String status, String txQq, String txWx, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        // TextUtils.isEmpty treats null and zero length alike. For example, only status "1" set
        // gives {status=1}, and all fields blank give an empty map.
        if (!TextUtils.isEmpty(depict)) params.put("depict", depict);
        if (!TextUtils.isEmpty(email)) params.put("email", email);
        if (!TextUtils.isEmpty(logoUrl)) params.put("logoUrl", logoUrl);
        if (!TextUtils.isEmpty(name)) params.put("name", name);
        if (!TextUtils.isEmpty(operator)) params.put("operator", operator);
        if (!TextUtils.isEmpty(phone)) params.put("phone", phone);
        if (!TextUtils.isEmpty(status)) params.put("status", status);
        if (!TextUtils.isEmpty(txQq)) params.put("txQq", txQq);
        if (!TextUtils.isEmpty(txWx)) params.put("txWx", txWx);
        if (!TextUtils.isEmpty(txWx)) params.put("txWx", txWx);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService()
                .updateShopSettings(params), observer);
    }
}
