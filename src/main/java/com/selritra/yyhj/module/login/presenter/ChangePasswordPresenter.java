/*
 * Sends a password change through a PasswordResetApiImpl model and reports the outcome to a
 * ChangePasswordView: success calls showChangeSuccess, and failure passes the code and message to
 * showError.
 */
package com.selritra.yyhj.module.login.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.module.login.request.PasswordResetApiImpl;
import com.selritra.yyhj.module.login.view.ChangePasswordView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView, PasswordResetApiImpl> {

    public ChangePasswordPresenter() {
        super(new PasswordResetApiImpl());
    }

    public void changePassword(String account, String oldPassword, String newPassword) {
        model.resetPassword(account, oldPassword, newPassword, new ResultObserver<Object>(getView()) {
            @Override
            public void onSuccess(Object o) {
                // The reply arrives later, so the view is only called while isViewAttached() still
                // reports it attached; otherwise the result is dropped.
                if (isViewAttached()) {
                    getView().showChangeSuccess();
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
