/*
 * Callbacks that ResetPasswordPresenter invokes after setting a password succeeds or fails.
 */
package com.selritra.yyhj.module.login.view;

import com.selritra.yyhj.base.BaseView;

public interface ResetPasswordView extends BaseView {
    void showError(int code, String msg);

    void showResetSuccess();
}
