/*
 * Logs out by sending one action through an ActionRequest and reporting the outcome to a
 * ResultView. postAction takes no arguments. Success calls showSuccess and failure passes the code
 * and message to showError. Neither runs once the view has detached.
 */
package com.selritra.yyhj.module.mine.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.module.mine.request.ActionRequest;
import com.selritra.yyhj.module.mine.view.ResultView;
import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * 退出登录Presenter
 */

public class LogoutPresenter extends BasePresenter<ResultView, ActionRequest> {

    /**
     * The ActionRequest given to the base class is the model that postAction is called on.
     */
    public LogoutPresenter() {
        super(new ActionRequest());
    }

    /**
     * 执行退出登录
     */
    public void logout() {
        model.postAction(new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (isViewAttached()) {
                    getView().showSuccess();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()) {
                    getView().showError(code, message);
                }
            }
        });
    }
}
