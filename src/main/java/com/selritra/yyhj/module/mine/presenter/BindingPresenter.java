/*
 * Binds or unbinds an email through a RemarkRequest and reports results to an OrderOperationView.
 * Both methods forward the email and verification string unchanged. They route success and failure
 * to different view callbacks, so the screen can tell a bind result from an unbind result. Results
 * are dropped when no view is attached.
 */
package com.selritra.yyhj.module.mine.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.module.mine.request.RemarkRequest;
import com.selritra.yyhj.module.mine.view.OrderOperationView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class BindingPresenter extends BasePresenter<OrderOperationView, RemarkRequest> {

    public BindingPresenter() {
        super(new RemarkRequest());
    }

    /**
     * 绑定邮箱
     */
    public void bindEmail(String email, String vc) {
        // Binding uses updateOrderRemark. Success shows showSuccess, and failure passes the server
        // code and message to showLoadError.
        model.updateOrderRemark(email, vc, new ResultObserver<Object>() {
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
     * 解绑邮箱
     */
    public void unbindEmail(String email, String vc) {
        // Unbinding uses updateSafeguardRemark and reports through showDone and showActionError
        // instead.
        model.updateSafeguardRemark(email, vc, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (isViewAttached()) {
                    getView().showDone();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()) {
                    getView().showActionError(code, message);
                }
            }
        });
    }
}
