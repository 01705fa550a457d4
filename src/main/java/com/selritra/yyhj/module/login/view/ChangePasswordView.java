/*
 * Callbacks that ChangePasswordPresenter invokes when a password change fails or succeeds.
 */
package com.selritra.yyhj.module.login.view;

import com.selritra.yyhj.base.BaseView;

public interface ChangePasswordView extends BaseView {
    void showError(int code, String msg);

    void showChangeSuccess();
}
