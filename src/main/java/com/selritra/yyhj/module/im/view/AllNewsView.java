/*
 * Callbacks MessagePresenter uses to drive the conversation-list screen: the full message list,
 * the current messages, and the success or error outcome of each delete, pin and unpin request,
 * with each error carrying a code and message.
 */
package com.selritra.yyhj.module.im.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.im.AllMessageBean;
import com.selritra.yyhj.bean.im.CurrentMsgBean;

import java.util.List;

public interface AllNewsView extends BaseView {

    void showAllMessages(List<AllMessageBean> allMessageBeans);

    void showCurrentMessages(List<CurrentMsgBean> message);

    void showRefreshError(int code,String message);

    void showDeleteError(int code,String msg);

    void showUnpinError(int code,String msg);

    void showPinError(int code,String msg);

    void showMessageError(int code,String msg);

    void onDeleteSuccess();

    void onUnpinSuccess();

    void onPinSuccess();
}
