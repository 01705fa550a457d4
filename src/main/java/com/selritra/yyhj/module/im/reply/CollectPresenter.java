package com.selritra.yyhj.module.im.reply;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.im.BaseAlreadyCollectMessageBean;
import com.selritra.yyhj.module.im.view.AlreadyCollectView;
import com.selritra.yyhj.module.im.chat.CollectApiImpl;
import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * Presenter for the collected messages: loading a page of them (filtered by search words) and
 * cancelling a collection, both through the model.
 */
public class CollectPresenter extends BasePresenter<AlreadyCollectView, CollectApiImpl> {

    public CollectPresenter() {
        super(new  CollectApiImpl());
    }

    /**
     * Loads one page of the collected messages: senderId is the page number, remark the search
     * words. Success is shown only while the view is attached.
     */
    public void collectMessage( String senderId, String remark) {
        model.searchCollects(senderId, remark, new ResultObserver<BaseAlreadyCollectMessageBean>() {
            @Override
            public void onSuccess(BaseAlreadyCollectMessageBean baseAlreadyCollectMessageBean) {
                if (isViewAttached()) {
                    getView().onDataLoaded(baseAlreadyCollectMessageBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showError(code, msg);
                }
            }
        });
    }

    /**
     * Cancels a collection by id. Both outcomes are dropped once the view has detached.
     */
    public void cancelCollect(String id) {
        model.removeCollect(id, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (isViewAttached()) {
                    getView().onCancelCollectSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showError(code, msg);
                }
            }
        });
    }

}
