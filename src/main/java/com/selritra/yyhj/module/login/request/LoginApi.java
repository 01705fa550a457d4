/*
 * Login request by user name and password, answered through a ResultObserver carrying LoginInfo.
 */
package com.selritra.yyhj.module.login.request;

import com.selritra.yyhj.bean.LoginInfo;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface LoginApi {
    void login(String userName, String pwd, ResultObserver<LoginInfo> callback);
}
