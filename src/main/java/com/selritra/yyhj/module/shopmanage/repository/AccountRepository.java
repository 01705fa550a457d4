/*
 * Contract for account work: requesting a verification code by phone, registering an account under
 * a role, and reading or updating an account by id. All results arrive through the observer.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.bean.shop.BaseAddNewInfo;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface AccountRepository {
    void sendVerifyCode(String phone, ResultObserver<Object> observer);
    void registerAccount(String code, String phone, String nickName, String password, String mobile, String roleId, ResultObserver<Object> observer);
    void getAccountInfo(String id, ResultObserver<BaseAddNewInfo> observer);
    void updateAccount(String id, String mobile, String nickName, String password, ResultObserver<Object> observer);
}
