/*
 * Sends shop detail edits and verification-code requests through ApiClient's shared service. The
 * edit builds a map from nine optional fields and passes it, with the observer, to
 * updateShopSettings. The code request sends only a phone number.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import android.text.TextUtils;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class ShopDetailRepositoryImpl extends BaseModel implements ShopDetailRepository{

    @Override
    public void sendVerifyCode(String phone, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        // Same getUserCode request as AccountRepositoryImpl.sendVerifyCode.
        params.put("phone", phone);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService()
                .getUserCode(params), observer);
    }

    @Override
    public void updateShopDetail(String depict, String email, String logoUrl, String name, String operator, String phone, String status, String txQq, String txWx, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        // Each field enters the map only when TextUtils.isEmpty is false, so null and "" are left
        // out but a single space is sent. For example, name "Shop" with the rest empty yields
        // {name=Shop}, and all fields empty yield an empty map.
        if (!TextUtils.isEmpty(depict)) params.put("depict", depict);
        if (!TextUtils.isEmpty(email)) params.put("email", email);
        if (!TextUtils.isEmpty(logoUrl)) params.put("logoUrl", logoUrl);
        if (!TextUtils.isEmpty(name)) params.put("name", name);
        if (!TextUtils.isEmpty(operator)) params.put("operator", operator);
        if (!TextUtils.isEmpty(phone)) params.put("phone", phone);
        if (!TextUtils.isEmpty(status)) params.put("status", status);
        if (!TextUtils.isEmpty(txQq)) params.put("txQq", txQq);
        if (!TextUtils.isEmpty(txWx)) params.put("txWx", txWx);
        // Shares updateShopSettings with identity submission and the other shop edit repositories.
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService()
                .updateShopSettings(params), observer);
    }
}
