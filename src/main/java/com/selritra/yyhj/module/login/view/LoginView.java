/*
 * Callbacks that LoginPresenter invokes with an error code and message, or with the LoginInfo from
 * a successful login.
 */
package com.selritra.yyhj.module.login.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.LoginInfo;

public interface LoginView extends BaseView {
    void showError(int code, String msg);

    void showLoginInfo(LoginInfo loginInfo);
}
