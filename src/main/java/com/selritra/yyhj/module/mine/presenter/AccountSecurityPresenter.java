/*
 * Sends a name, identity, bank and reserve mobile to the BankCardRequest's addBankCard call and
 * reports the result to a SubmitView. The four strings pass through unchanged. The observer calls
 * showSuccess or showError only while a view is still attached.
 */
package com.selritra.yyhj.module.mine.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.module.mine.request.BankCardRequest;
import com.selritra.yyhj.module.mine.view.SubmitView;
import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * 账户安全Presenter
 */

public class AccountSecurityPresenter extends BasePresenter<SubmitView, BankCardRequest> {

    /**
     * Gives the base class a fresh BankCardRequest, which submitVerification then reaches as the
     * inherited model.
     */
    public AccountSecurityPresenter() {
        super(new BankCardRequest());
    }

    /**
     * 提交认证
     */
    public void submitVerification(String name, String identity, String bank, String reserveMobile) {
        // The returned data is not read; a success only triggers showSuccess.
        model.addBankCard(name, identity, bank, reserveMobile, new ResultObserver<Object>() {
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
