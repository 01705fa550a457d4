/*
 * Sends goods and category requests through the shared ApiClient. addGoods and updateGoods turn
 * the whole AddGoodsInfo into one JSON string, send it under a single key and also log it.
 * getAllClassics sends an empty parameter map. Each method only builds parameters and hands the
 * request and observer to ApiClient.execute, so callers get results only through the observer.
 */
package com.selritra.yyhj.module.market.model;

import com.google.gson.Gson;
import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.goodclassicmanage.AllClassicInfo;
import com.selritra.yyhj.bean.market.AddGoodsInfo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;
import com.selritra.yyhj.util.DebugLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddGoodsModelImpl extends BaseModel implements AddGoodsModel {

    @Override
    public void addGoods(AddGoodsInfo addGoodsInfo,ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        // The server receives the bean as a single JSON text under "json", not as separate fields,
        // so adding a field to AddGoodsInfo changes the payload with no change here.
        params.put("json", new Gson().toJson(addGoodsInfo));
        // Serializes the bean a second time purely for the debug log under tag "scac"; it does not
        // affect the request.
        DebugLog.logTagged("scac",new Gson().toJson(addGoodsInfo));
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().addAndTakeUpGoodsSpu(params), observer);
    }

    @Override
    public void updateGoods(AddGoodsInfo addGoodsInfo, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("json", new Gson().toJson(addGoodsInfo));
        DebugLog.logTagged("scac",new Gson().toJson(addGoodsInfo));
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().addGoodsSpu(params), observer);
    }

    @Override
    public void getAllClassics(ResultObserver<List<AllClassicInfo>> observer) {
        // No filters are sent, so the request relies on the server returning every category.
        HashMap<String,Object> params = new HashMap<>();

        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getAllGoodsCategories(params), observer);
    }
}
