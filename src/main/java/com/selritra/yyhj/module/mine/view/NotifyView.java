/*
 * Receives one notification bean, or a failure code and message.
 */
package com.selritra.yyhj.module.mine.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.NotifyBean;

public interface NotifyView extends BaseView{
    void showNotify(NotifyBean notifyBean);
    void showError(int code, String msg);//失败
}
