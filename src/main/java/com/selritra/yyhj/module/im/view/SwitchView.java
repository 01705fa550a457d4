/*
 * Callbacks that deliver a SwitchBean on success, or an error code and message.
 */
package com.selritra.yyhj.module.im.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.im.SwitchBean;

public interface SwitchView extends BaseView {
    void showError(int code,String msg);

    void showSwitch(SwitchBean bean);
}
