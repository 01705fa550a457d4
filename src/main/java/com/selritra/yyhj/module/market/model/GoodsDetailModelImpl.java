/*
 * Fetches goods detail and submits price changes through the shared ApiClient. The detail request
 * sends the goods id under "id". The price request sends three string parameters as separate form
 * keys rather than a JSON blob.
 */
package com.selritra.yyhj.module.market.model;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.market.MarketGoodsDetailInfo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailModelImpl extends BaseModel implements GoodsDetailModel{

    @Override
    public void getGoodsDetail(String goodId, ResultObserver<MarketGoodsDetailInfo> observer) {
        Map<String, Object> params = new HashMap<>();
        // Only the id is sent, so the server alone decides which detail fields come back.
        params.put("id", goodId);

        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryMarketGoodsDetail(params), observer);

    }

    @Override
    public void updatePrice(String goodId, String type, String price, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", goodId);
        params.put("goodsId", type);
        params.put("price", price);

        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().addAndTakeUpGoodsSpu(params), observer);
    }
}
