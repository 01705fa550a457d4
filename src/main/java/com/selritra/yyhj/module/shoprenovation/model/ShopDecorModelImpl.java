/*
 * Turns decoration reads and saves into SellerApi calls and hands them to the shared ApiClient,
 * which unwraps the response and reports to the observer.
 */
package com.selritra.yyhj.module.shoprenovation.model;

import com.selritra.yyhj.bean.shopdecoration.ShopDecorationBean;
import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class ShopDecorModelImpl extends BaseModel implements ShopDecorModel{

    @Override
    public void fetchDecoration(ResultObserver<ShopDecorationBean> observer) {
        // The read sends an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getShopTemplate(map), observer);
    }

    @Override
    public void saveDecoration(String colour, Integer templateType, ResultObserver<Object> observer) {
        Map<String, Object> map = new HashMap<>();
        // A null colour is left out of the map, so a save can send the template type alone.
        if (colour != null) {
            map.put("templateColour", colour);
        }
        // String concatenation sends the number as text, and a null templateType becomes "null".
        map.put("templateType", templateType + "");

        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().updateShopTemplate(map), observer);
    }
}
