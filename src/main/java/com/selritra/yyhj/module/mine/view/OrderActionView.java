/*
 * Order action callbacks with separate success methods for general, refund, receive and comment
 * results, and separate failures for pay, load, cancel and confirm.
 */
package com.selritra.yyhj.module.mine.view;

import com.selritra.yyhj.base.BaseView;

public interface OrderActionView extends BaseView{

    /**
     * 成功
     */
    void showSuccess();
    void showRefundSuccess();
    void showReceiveSuccess();
    void showCommentSuccess();
    void showPayError(int code, String msg);//失败

    void showLoadError(int code, String msg);//失败
    void showCancelError(int code, String msg);//失败
    void showConfirmError(int code, String msg);//失败


}
