/*
 * Requests for the forgotten-password flow: sending a verification code to a phone number and
 * checking that code, with results delivered to a ResultObserver.
 */
package com.selritra.yyhj.module.login.request;

import com.selritra.yyhj.bean.RegisterBean;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface ForgetPasswordApi {
  void sendVerifyCode(String phoneNumber, ResultObserver<Object> callback);
  void verifyCode(String code, String phoneNumber, ResultObserver<RegisterBean> callback);
}
