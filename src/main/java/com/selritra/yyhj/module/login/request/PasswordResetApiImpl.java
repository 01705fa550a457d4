/*
 * Builds the reset request map and runs the service's forgetPassword call through ApiClient with
 * the given callback.
 */
package com.selritra.yyhj.module.login.request;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class PasswordResetApiImpl extends BaseModel implements PasswordResetApi{
    @Override
    public void resetPassword(String key, String mobile, String pwd, ResultObserver<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("key", key);
        // The phone number is sent under "userName", the same key the login request uses for its
        // first argument.
        map.put("userName", mobile);//手机号
        map.put("password", pwd);//密码
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().forgetPassword(map), callback);
    }
}
