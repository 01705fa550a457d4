/*
 * Implements ShopRepository over ApiClient's shared service: identity details go out as a four-key
 * map, and the shop read sends an empty one.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.shop.ShopInfo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class ShopRepositoryImpl extends BaseModel implements ShopRepository{

    @Override
    public void submitIdentity(String IdBackImg, String IdCardNum, String IdFrontImg, String trueName, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        // Keys are sent exactly as written, with the capitalised Id prefix, and values are put
        // even when null or empty.
        params.put("IdBackImg", IdBackImg);
        params.put("IdCardNum", IdCardNum);
        params.put("IdFrontImg", IdFrontImg);
        params.put("trueName", trueName);

        // Identity fields go through the same updateShopSettings call used for shop detail edits.
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService()
                .updateShopSettings(params), observer);
    }

    @Override
    public void getShopInfo(ResultObserver<ShopInfo> observer) {
        // Same empty-map queryShopInfo request as ShopInfoSourceImpl.
        HashMap<String, Object> params = new HashMap<>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService()
                .queryShopInfo(params), observer);
    }
}
