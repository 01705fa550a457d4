/*
 * Drives a two-step quick registration over a ForgetPasswordApiImpl model: sendCode asks for a
 * verification code for an account, and quickRegister submits that account with the code. Each
 * reply is routed to QuickRegisterView, and only while isViewAttached() is true.
 */
package com.selritra.yyhj.module.login.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.RegisterBean;
import com.selritra.yyhj.module.login.request.ForgetPasswordApiImpl;
import com.selritra.yyhj.module.login.view.QuickRegisterView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class QuickRegisterPresenter extends BasePresenter<QuickRegisterView, ForgetPasswordApiImpl> {

    public QuickRegisterPresenter() {
        super(new ForgetPasswordApiImpl());
    }

    /**
     * The returned payload is ignored; only the fact of success reaches the view, through
     * showCodeSent.
     */
    public void sendCode(String account) {
        model.sendVerifyCode(account, new ResultObserver<Object>(getView()) {
            @Override
            public void onSuccess(Object o) {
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

    /**
     * Registration failures go to showRegisterError rather than showError, so a rejected code
     * reaches the view through a different method than a failed code request.
     */
    public void quickRegister(String account, String code) {
        model.verifyCode(account, code, new ResultObserver<RegisterBean>(getView()) {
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
