/*
 * Runs the registration calls through ApiClient with the caller's callback. sendCode hands the
 * mobile number straight to the service call, while register builds a map of code and phone number
 * for checkVerificationCode.
 */
package com.selritra.yyhj.module.login.request;

import android.text.TextUtils;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.RegisterBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class RegisterApiImpl extends BaseModel implements RegisterApi{
  @Override
  public void sendCode(String mobile, ResultObserver<Object> callback) {
    ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().requestVerificationCode(mobile), callback);
  }

  @Override
  public void register(String code, String mobile, String expand, ResultObserver<RegisterBean> callback) {
    Map<String, Object>   map = new HashMap<>();
    map.put("code", code);
    map.put("phoneNumber", mobile);
    // extensionCoding is added only when expand is non-null and non-empty, so null or "" sends
    // just code and phoneNumber.
    if (!TextUtils.isEmpty(expand)) {
      map.put("extensionCoding", expand);
    }
    ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().checkVerificationCode(map), callback);
  }
}
