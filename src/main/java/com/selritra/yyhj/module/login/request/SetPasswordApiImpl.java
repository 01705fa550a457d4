/*
 * Sends the password through the service's signUp call via ApiClient with the given callback.
 */
package com.selritra.yyhj.module.login.request;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class SetPasswordApiImpl extends BaseModel implements SetPasswordApi{
    @Override
    public void setPassword(String key, String pwd, ResultObserver<Object> callback) {
        Map<String, Object> map = new HashMap<>();

        map.put("password", pwd);
        // The key is left out when it is null, empty, or the literal text "null", so each of those
        // cases sends only the password.
        if (null != key && !key.equals("") &&!key.equals("null")) {
            map.put("key", key);
        }
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().signUp(map), callback);
    }
}
