/*
 * Reports a submission's success, or its error code and message.
 */
package com.selritra.yyhj.module.mine.view;

import com.selritra.yyhj.base.BaseView;

public interface SubmitView extends BaseView{
    /**
     * 成功
     */
    void showSuccess();
    void showError(int code, String msg);//失败
}
