/*
 * Callbacks that QuickRegisterPresenter invokes: showCodeSent and showError for the code request,
 * showRegisterResult and showRegisterError for the registration step.
 */
package com.selritra.yyhj.module.login.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.RegisterBean;

public interface QuickRegisterView extends BaseView {
    void showError(int code, String msg);

    void showRegisterResult(RegisterBean registerBean);

    void showRegisterError(int code, String msg);

    void showCodeSent();
}
