/*
 * Sets a new password for an account through a SetPasswordApiImpl model, calling
 * ResetPasswordView.showResetSuccess on success, or showError with the code and message on
 * failure.
 */
package com.selritra.yyhj.module.login.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.module.login.request.SetPasswordApiImpl;
import com.selritra.yyhj.module.login.view.ResetPasswordView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordView, SetPasswordApiImpl> {
    public ResetPasswordPresenter() {
        super(new SetPasswordApiImpl());
    }

    public void resetPassword(String account, String password) {
        model.setPassword(account, password, new ResultObserver<Object>(getView()) {
            @Override
            public void onSuccess(Object o) {
                if (isViewAttached()) {
                    getView().showResetSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A detached view gets neither call; the unbraced if guards just the single
                // showError line below it.
                if (isViewAttached())
                    getView().showError(code, msg);
            }
        });
    }
}
