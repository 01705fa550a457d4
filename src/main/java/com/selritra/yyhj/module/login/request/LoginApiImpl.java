/*
 * Sends the login request. User name and password go into a map under "userName" and "password",
 * and the service's login call runs through ApiClient's execute with the given callback.
 */
package com.selritra.yyhj.module.login.request;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.LoginInfo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class LoginApiImpl extends BaseModel implements LoginApi{
    @Override
    public void login(String userName, String pwd, ResultObserver<LoginInfo> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userName", userName);
        map.put("password", pwd);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().login(map), callback);

    }
}
