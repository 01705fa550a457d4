/*
 * Sends a template type and colour to the same update endpoint the decoration model uses, and
 * passes both values on exactly as given.
 */
package com.selritra.yyhj.module.shoprenovation.model;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class ShopTemplateModelImpl extends BaseModel implements ShopTemplateModel {
    @Override
    public void saveTemplate(String templateType, String templateColour, ResultObserver<Object> observer) {
        Map<String,Object> map=new HashMap<>();
        // Unlike ShopDecorModelImpl, both keys are put here even when a value is null.
        map.put("templateType",templateType);
        map.put("templateColour",templateColour);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().updateShopTemplate(map),observer);
    }
}
