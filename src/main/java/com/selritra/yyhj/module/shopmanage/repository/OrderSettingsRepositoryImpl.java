/*
 * Reads and writes the shop's order settings through ApiClient's shared service. The update sends
 * all nine values as strings under their own names. The read sends no parameters and delivers a
 * CommonSettingVo to the observer.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.bean.shop.CommonSettingVo;
import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class OrderSettingsRepositoryImpl extends BaseModel implements OrderSettingsRepository {

    @Override
    public void updateOrderSettings(String confirmOrderTime, String consignee, String refundTime, String returnOrderTime, String returnedAddress, String returnedContactWay, String sellOutTime, String unpaidTime, String productEvaluate, ResultObserver<Object> observer) {
        // Every key is put even when its value is null, so each call carries the full set of nine
        // settings.
        Map<String, Object> params = new HashMap<>();
        params.put("confirmOrderTime", confirmOrderTime);
        params.put("consignee", consignee);
        params.put("refundTime", refundTime);
        params.put("returnOrderTime", returnOrderTime);
        params.put("returnedAddress", returnedAddress);
        params.put("returnedContactWay", returnedContactWay);
        params.put("sellOutTime", sellOutTime);
        params.put("unpaidTime", unpaidTime);
        params.put("productEvaluate", productEvaluate);

        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService()
                .updateCommonSettings(params), observer);
    }

    @Override
    public void getOrderSettings(ResultObserver<CommonSettingVo> observer) {
        // An empty map still goes to the service; no parameters are added for this query.
        HashMap<String, Object> params = new HashMap<>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService()
                .queryCommonSettings(params), observer);
    }
}
