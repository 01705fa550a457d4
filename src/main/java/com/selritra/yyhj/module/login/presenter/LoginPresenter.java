/*
 * Logs in by area code and phone through a LoginApiImpl model, then hands the returned LoginInfo
 * to LoginView.showLoginInfo, or the error code and message to showError.
 */
package com.selritra.yyhj.module.login.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.LoginInfo;
import com.selritra.yyhj.module.login.request.LoginApiImpl;
import com.selritra.yyhj.module.login.view.LoginView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class LoginPresenter extends BasePresenter<LoginView, LoginApiImpl> {

    public LoginPresenter() {
        super(new LoginApiImpl());
    }

    public void login(String areaCode, String phone) {
        model.login(areaCode, phone, new ResultObserver<LoginInfo>(getView()) {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                // Both callbacks check isViewAttached() first, so a view detached before the reply
                // comes back is never called and the result is dropped.
                if (isViewAttached()) {
                    getView().showLoginInfo(loginInfo);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showError(code, msg);
                }
            }
        });
    }
}
