/*
 * Contract for reading and updating one account by id, with each result delivered to the given
 * observer instead of being returned.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.bean.shop.BaseAddNewInfo;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface AccountEditor {

    void updateAccount(String id, String mobile, String nickName, String password, ResultObserver<Object> observer);
    void getAccountInfo(String id, ResultObserver<BaseAddNewInfo> observer);
}
