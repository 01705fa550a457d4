/*
 * Backs the edit screen with three requests via the shared ApiClient. Loading a goods entry sends
 * only its id. Loading categories sends an empty map. Saving serializes the whole UpEditGoodInfo
 * to JSON under one key. Nothing is cached between calls, so each call goes to the server again.
 */
package com.selritra.yyhj.module.market.model;

import com.google.gson.Gson;
import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.goodclassicmanage.AllClassicInfo;
import com.selritra.yyhj.bean.goods.EditGoodInfo;
import com.selritra.yyhj.bean.goods.UpEditGoodInfo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditGoodModelImpl extends BaseModel implements EditGoodModel{

    @Override
    public void getAllClassics(ResultObserver<List<AllClassicInfo>> observer) {
        HashMap<String,Object> params = new HashMap<>();

        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getAllGoodsCategories(params), observer);
    }

    @Override
    public void getGoodInfo(String goodId, ResultObserver<EditGoodInfo> observer) {
        Map<String, Object> params = new HashMap<>();
        // The id is passed through unchecked, so a null or empty goodId is sent to the server as
        // given.
        params.put("id", goodId);

        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getEditGoodsInfo(params), observer);
    }

    @Override
    public void updateGood(UpEditGoodInfo upEditGoodInfo, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        // The edited entry travels as one JSON string under "json", matching the format used when
        // adding goods.
        params.put("json", new Gson().toJson(upEditGoodInfo));

        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().updateGoods(params), observer);

    }
}
