/*
 * Loads bank cards, the withdrawable balance and payment info, and submits a withdrawal, all
 * through the WithdrawRequest model given to BasePresenter. Each call passes the model a
 * ResultObserver whose success and failure methods forward to the WithdrawView only while a view
 * is attached. A response that arrives after detach is dropped. Failures from balance, pay info
 * and submit calls each have their own view method, so the screen can tell which request failed.
 */
package com.selritra.yyhj.module.mine.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.account.AccountMoney;
import com.selritra.yyhj.bean.account.BankCardBean;
import com.selritra.yyhj.bean.account.PayBean;
import com.selritra.yyhj.module.mine.request.WithdrawRequest;
import com.selritra.yyhj.module.mine.view.WithdrawView;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

/**
 * Intro: 我的
 */
public class AccountPresenter extends BasePresenter<WithdrawView, WithdrawRequest> {

    public AccountPresenter() {
        // The model used by every method comes from this WithdrawRequest.
        super(new WithdrawRequest());
    }

    public void loadBankCards() {
        // Card loading reports failure through the general showError, not a dedicated method.
        model.getBankCards(new ResultObserver<List<BankCardBean>>() {
            @Override
            public void onSuccess(List<BankCardBean> result) {
                if (isViewAttached()) {
                    getView().showBankCards(result);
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

    public void loadAccountMoney() {
        model.getWithdrawAccount(new ResultObserver<AccountMoney>() {
            @Override
            public void onSuccess(AccountMoney result) {
                if (isViewAttached()) {
                    getView().showAccountMoney(result);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showAccountError(code, msg);
                }
            }
        });
    }

    public void loadPayInfo() {
        model.getPayInfo(new ResultObserver<PayBean>() {
            @Override
            public void onSuccess(PayBean result) {
                if (isViewAttached()) {
                    getView().showPayInfo(result);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showPayError(code, msg);
                }
            }
        });
    }

    /**
     * The arguments go to model.withdraw unchanged; the result object is discarded and success is
     * reported with showSuccess alone.
     */
    public void submitWithdraw(int bankId, int amount, int channelFee, String channelType) {
        model.withdraw(bankId, amount, channelFee, channelType, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (isViewAttached()) {
                    getView().showSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showSubmitError(code, msg);
                }
            }
        });
    }
}
