/*
 * Implements AccountEditor by packing its arguments into a key-value map and passing the matching
 * service call, together with the observer, to the shared ApiClient instance.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import android.text.TextUtils;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.shop.BaseAddNewInfo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class AccountEditorImpl extends BaseModel implements AccountEditor {

    @Override
    public void updateAccount(String id, String mobile, String nickName, String password, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("mobile", mobile);
        params.put("nickName", nickName);
        // TextUtils.isEmpty is true for null or zero length, so a blank password leaves the key
        // out entirely, while id, mobile and nickName are sent even when null.
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        }

        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService()
                .updateUser(params), observer);
    }

    @Override
    public void getAccountInfo(String id, ResultObserver<BaseAddNewInfo> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService()
                .queryUser(params), observer);
    }
}
