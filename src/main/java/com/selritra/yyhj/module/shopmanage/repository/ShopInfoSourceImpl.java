/*
 * Implements ShopInfoSource with a single queryShopInfo request through ApiClient's shared
 * service.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.shop.ShopInfo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;

public class ShopInfoSourceImpl extends BaseModel implements ShopInfoSource {

    @Override
    public void getShopInfo(ResultObserver<ShopInfo> observer) {
        // No parameters are added; the empty map is still passed to queryShopInfo.
        HashMap<String, Object> params = new HashMap<String, Object>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryShopInfo(params), observer);
    }
}
