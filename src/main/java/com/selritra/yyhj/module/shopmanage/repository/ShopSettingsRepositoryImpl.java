/*
 * Reads ShopInfo and sends shop detail edits through ApiClient's shared service. The read sends an
 * empty map. The edit filters nine optional fields and passes the rest to updateShopSettings, with
 * the observer carrying each result back.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import android.text.TextUtils;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.shop.ShopInfo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class ShopSettingsRepositoryImpl extends BaseModel implements ShopSettingsRepository {
    @Override
    public void getShopInfo(ResultObserver<ShopInfo> observer) {
        // No parameters are added before queryShopInfo.
        HashMap<String, Object> params = new HashMap<String, Object>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryShopInfo(params), observer);
    }

    @Override
    public void updateShopDetail(String depict, String email, String logoUrl, String name, String operator, String phone, String status, String txQq, String txWx, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        // Only values for which TextUtils.isEmpty is false enter the map, so null and "" are
        // dropped. For example, depict "New text" and status "1" with the rest null yield a
        // two-entry map, and all fields null yield an empty map.
        if (!TextUtils.isEmpty(depict)) params.put("depict", depict);
        if (!TextUtils.isEmpty(email)) params.put("email", email);
        if (!TextUtils.isEmpty(logoUrl)) params.put("logoUrl", logoUrl);
        if (!TextUtils.isEmpty(name)) params.put("name", name);
        if (!TextUtils.isEmpty(operator)) params.put("operator", operator);
        if (!TextUtils.isEmpty(phone)) params.put("phone", phone);
        if (!TextUtils.isEmpty(status)) params.put("status", status);
        if (!TextUtils.isEmpty(txQq)) params.put("txQq", txQq);
        if (!TextUtils.isEmpty(txWx)) params.put("txWx", txWx);
        // Goes through the same updateShopSettings endpoint as the other shop edit repositories.
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService()
                .updateShopSettings(params), observer);
    }

}
