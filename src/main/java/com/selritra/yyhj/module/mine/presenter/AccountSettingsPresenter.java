/*
 * Runs four pay-password calls on a PayPasswordRequest and sends each outcome to its own pair of
 * OrderActionView callbacks. Each method starts one asynchronous call. Because no two calls share
 * a success or failure callback, the view can tell which action finished. Every callback is
 * skipped when no view is attached. The methods share no state and need no calling order.
 */
package com.selritra.yyhj.module.mine.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.module.mine.request.PayPasswordRequest;
import com.selritra.yyhj.module.mine.view.OrderActionView;
import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * 账户设置Presenter
 */

public class AccountSettingsPresenter extends BasePresenter<OrderActionView, PayPasswordRequest> {

    public AccountSettingsPresenter() {
        super(new PayPasswordRequest());
    }

    /**
     * Asks the model for the pay password status and ignores the returned data. Success calls
     * showSuccess; failure passes the code and message to showLoadError.
     */
    public void clearSession() {
        model.getPayPasswordStatus(new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (isViewAttached()) {
                    getView().showSuccess();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()) {
                    getView().showLoadError(code, message);
                }
            }
        });
    }

    /**
     * Forwards vc to sendPayPasswordCode. Success calls showReceiveSuccess and failure calls
     * showConfirmError.
     */
    public void deleteAccount(String vc) {
        model.sendPayPasswordCode(vc, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (isViewAttached()) {
                    getView().showReceiveSuccess();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()) {
                    getView().showConfirmError(code, message);
                }
            }
        });
    }

    /**
     * 修改密码
     */
    public void changePassword(String originPayPassword, String newPayPassword) {
        // Both passwords go to resetPayPassword exactly as given. Success maps to
        // showRefundSuccess and failure to showCancelError.
        model.resetPayPassword(originPayPassword, newPayPassword, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (isViewAttached()) {
                    getView().showRefundSuccess();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()) {
                    getView().showCancelError(code, message);
                }
            }
        });
    }

    /**
     * The three labels are passed to setPayPassword in the same order. The outcome goes to
     * showCommentSuccess or to showPayError.
     */
    public void updateProfile(String appLabel, String actionLabel, String type) {
        model.setPayPassword(appLabel, actionLabel, type, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (isViewAttached()) {
                    getView().showCommentSuccess();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()) {
                    getView().showPayError(code, message);
                }
            }
        });
    }
}
