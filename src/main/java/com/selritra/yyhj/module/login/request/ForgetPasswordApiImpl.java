/*
 * Implements the forgotten-password requests by putting the arguments into a new map under the
 * keys the service expects. It passes the resulting service call, with the callback, to
 * ApiClient's execute. Sending the code uses only "phoneNumber"; checking it adds "code" and
 * yields a RegisterBean.
 */
package com.selritra.yyhj.module.login.request;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.RegisterBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordApiImpl extends BaseModel implements ForgetPasswordApi {
  @Override
  public void sendVerifyCode(String phoneNumber, ResultObserver<Object> callback) {
    Map<String, Object> map = new HashMap<>();
    map.put("phoneNumber", phoneNumber);
    ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().requestPasswordVerificationCode(map), callback);
  }
  @Override
  public void verifyCode(String code, String phoneNumber, ResultObserver<RegisterBean> callback) {
    Map<String, Object> map = new HashMap<>();
    map.put("code", code);
    map.put("phoneNumber", phoneNumber);
    ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().checkPasswordVerificationCode(map), callback);
  }
}
