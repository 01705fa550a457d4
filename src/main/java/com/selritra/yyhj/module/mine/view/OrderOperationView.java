/*
 * Operation callbacks with two success signals, showSuccess and showDone, and distinct load and
 * action errors.
 */
package com.selritra.yyhj.module.mine.view;

import com.selritra.yyhj.base.BaseView;

public interface OrderOperationView extends BaseView{
    /**
     * 成功
     */
    void showSuccess();
    void showDone();
    void showLoadError(int code, String msg);//失败
    void showActionError(int code, String msg);//失败

}
