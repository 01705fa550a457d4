/*
 * Drives registration over a RegisterApiImpl model in two calls: sendCode requests a verification
 * code for an account, then register submits the account, code and password. Replies reach
 * RegisterView only while isViewAttached() is true, and code-request errors and registration
 * errors go to separate methods.
 */
package com.selritra.yyhj.module.login.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.RegisterBean;
import com.selritra.yyhj.module.login.request.RegisterApiImpl;
import com.selritra.yyhj.module.login.view.RegisterView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class RegisterPresenter extends BasePresenter<RegisterView, RegisterApiImpl> {

    public RegisterPresenter() {
        super(new RegisterApiImpl());
    }

    public void sendCode(String account) {
        model.sendCode(account, new ResultObserver<Object>(getView()) {
            @Override
            public void onSuccess(Object data) {
                if (isViewAttached()) {
                    getView().showCodeSent();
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

    public void register(String account, String code, String password) {
        model.register(account, code, password, new ResultObserver<RegisterBean>(getView()) {
            @Override
            public void onSuccess(RegisterBean registerBean) {
                if (isViewAttached()) {
                    getView().showRegisterResult(registerBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showRegisterError(code, msg);
                }
            }
        });
    }
}
