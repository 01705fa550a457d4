/*
 * Implements PayMethodRepository over ApiClient's shared service. The two reads send empty maps
 * and differ only in endpoint and result type, while the update sends two strings.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.shop.PayMothedInfo;
import com.selritra.yyhj.bean.shop.PayMothedVo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class PayMethodRepositoryImpl extends BaseModel implements PayMethodRepository {

    @Override
    public void getPayMethodInfo(ResultObserver<PayMothedInfo> observer) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryPaySettings(params), observer);
    }

    @Override
    public void updatePayMethod(String isEnable, String payMethod, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        // isEnable travels as a String, not a boolean, so its text form is whatever the caller
        // passes.
        params.put("isEnable", isEnable);
        params.put("payMethod", payMethod);

        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService()
                .updatePaySettings(params), observer);
    }

    @Override
    public void getPayMethodList(ResultObserver<PayMothedVo> observer) {
        HashMap<String, Object> params = new HashMap<String, Object>();
    // Uses queryPaySettingVo, a different request from the queryPaySettings call above, and yields
    // a PayMothedVo.
    ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryPaySettingVo(params), observer);

    }
}
