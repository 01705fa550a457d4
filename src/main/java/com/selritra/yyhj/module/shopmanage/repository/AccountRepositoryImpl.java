/*
 * Implements AccountRepository with one pattern per method: copy the arguments into a fresh map
 * under fixed keys, build the service call from ApiClient's shared instance, and hand both the
 * call and the observer to execute. No method checks or drops any argument, so nulls go into the
 * map as they are.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.shop.BaseAddNewInfo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class AccountRepositoryImpl extends BaseModel implements AccountRepository {

    @Override
    public void sendVerifyCode(String phone, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService()
                .getUserCode(params), observer);
    }

    @Override
    public void registerAccount(String code, String phone, String nickName, String password, String mobile, String roleId, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        // phone and mobile are separate keys, so callers must pass each; neither is copied from
        // the other.
        params.put("code", code);
        params.put("mobile", mobile);
        params.put("nickName", nickName);
        params.put("password", password);
        params.put("phone", phone);
        params.put("roleId", roleId);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService()
                .saveUser(params), observer);
    }

    @Override
    public void getAccountInfo(String id, ResultObserver<BaseAddNewInfo> observer) {

        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Same queryUser request as AccountEditorImpl.getAccountInfo.
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService()
                .queryUser(params), observer);
    }

    @Override
    public void updateAccount(String id, String mobile, String nickName, String password, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("mobile", mobile);
        params.put("nickName", nickName);
        // Put unconditionally, so an empty password is sent as an empty value; AccountEditorImpl
        // omits it instead.
        params.put("password", password);

        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService()
                .updateUser(params), observer);
    }
}
