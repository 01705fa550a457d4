/*
 * Drives the conversation list through a MessageApiImpl model: loading all conversations, loading
 * a filtered list of current messages, and deleting, unpinning or pinning one conversation by id.
 * Each call is asynchronous and ends in one success or one error callback on the AllNewsView. The
 * two load methods guard with getView() != null, while the per-id actions guard with
 * isViewAttached(); in both cases a result for a missing view is discarded.
 */
package com.selritra.yyhj.module.im.reply;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.im.AllMessageBean;
import com.selritra.yyhj.bean.im.CurrentMsgBean;
import com.selritra.yyhj.module.im.view.AllNewsView;
import com.selritra.yyhj.module.im.chat.MessageApiImpl;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

/**
 * Presenter for the conversation list: loading all conversations, deleting, unpinning, pinning,
 * and loading messages by filter. Every call goes through the model.
 */
public class MessagePresenter extends BasePresenter<AllNewsView, MessageApiImpl> {

    public MessagePresenter() {
        super(new  MessageApiImpl());
    }

    /**
     * Takes no filter; the full list goes to showAllMessages, and a failure code and message go to
     * showRefreshError.
     */
    public void loadAllMessages() {
        model.getAllMessages(new ResultObserver<List<AllMessageBean>>() {

            @Override
            public void onSuccess(List<AllMessageBean> allMessageBeans) {
                if(getView() != null) {
                    getView().showAllMessages(allMessageBeans);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if(getView() != null) {
                    getView().showRefreshError(code, message);
                }
            }
        });
    }

    /**
     * Deletes one conversation by id; the view hears onDeleteSuccess, or showDeleteError with the
     * model's code and message.
     */
    public void deleteMessage( String id) {
        model.deleteMessage(id, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (isViewAttached()) {
                    getView().onDeleteSuccess();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showDeleteError(code, msg);
                }
            }
        });
    }

    /**
     * Unpins a conversation by id. As with delete, nothing is shown once the view is detached.
     */
    public void restoreMessage(String id) {
        // The model call is restoreMessage, while the view is told onUnpinSuccess or
        // showUnpinError.
        model.restoreMessage(id, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (isViewAttached()) {
                    getView().onUnpinSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showUnpinError(code, msg);
                }
            }
        });
    }

    /**
     * Pins a conversation by id. Results are dropped if the view is no longer attached.
     */
    public void blockMessage(String id) {
        // The model call is blockMessage, while the view callbacks are onPinSuccess and
        // showPinError.
        model.blockMessage(id, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (isViewAttached()) {
                    getView().onPinSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showPinError(code, msg);
                }
            }
        });
    }

    /**
     * The four filters go to the model in the order type, pinned, remark, isDelete, all as
     * strings; the resulting list goes to showCurrentMessages and failures go to showMessageError.
     */
    public void loadCurrentMessages(String type, String pinned, String remark, String isDelete) {
        model.getCurrentMessages(type, pinned, remark, isDelete, new ResultObserver<List<CurrentMsgBean>>() {
            @Override
            public void onSuccess(List<CurrentMsgBean> currentMsgBeans) {
                if(getView() != null) {
                    getView().showCurrentMessages(currentMsgBeans);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(getView() != null) {
                    getView().showMessageError(code, msg);
                }
            }
        });
    }

}
