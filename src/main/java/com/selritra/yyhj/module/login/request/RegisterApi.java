/*
 * Registration requests: one sends a verification code to a mobile number, the other submits that
 * code with an optional extension value.
 */
package com.selritra.yyhj.module.login.request;

import com.selritra.yyhj.bean.RegisterBean;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface RegisterApi {
    void sendCode(String mobile, ResultObserver<Object> callback);
    void register(String code, String mobile, String expand, ResultObserver<RegisterBean> callback);
}
