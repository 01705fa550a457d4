/*
 * Reports a plain success, or an error code with message.
 */
package com.selritra.yyhj.module.mine.view;

import com.selritra.yyhj.base.BaseView;

public interface ResultView extends BaseView{
    /**
     * 成功
     */
    void showSuccess();
    void showError(int code, String msg);//失败
}
