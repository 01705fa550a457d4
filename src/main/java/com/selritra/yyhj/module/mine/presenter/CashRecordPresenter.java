/*
 * Loads withdrawal records and the account balance through a CashRecordRequest and passes both to
 * a CashListView. The two requests are independent, and each has its own success and failure
 * callbacks on the view. A result that arrives when no view is attached is discarded.
 */
package com.selritra.yyhj.module.mine.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.account.AccountMoney;
import com.selritra.yyhj.bean.account.CashBean;
import com.selritra.yyhj.module.mine.request.CashRecordRequest;
import com.selritra.yyhj.module.mine.view.CashListView;
import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * 提现记录Presenter
 */

public class CashRecordPresenter extends BasePresenter<CashListView, CashRecordRequest> {

    public CashRecordPresenter() {
        super(new CashRecordRequest());
    }

    /**
     * 加载提现记录
     */
    public void loadCashRecords(int orderType, int orderSource, String date) {
        // The filters go to getCashRecords unchanged. A CashBean reaches onDataLoaded, while a
        // failure reaches onRequestFailed with its code and message.
        model.getCashRecords(orderType, orderSource, date, new ResultObserver<CashBean>() {
            @Override
            public void onSuccess(CashBean data) {
                if (isViewAttached()) {
                    getView().onDataLoaded(data);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()) {
                    getView().onRequestFailed(code, message);
                }
            }
        });
    }

    /**
     * 加载账户金额
     */
    public void loadAccountMoney() {
        // The balance comes from getCashAccountMoney, not getAccountMoney. Its failure goes to
        // showError, so the list error path stays separate.
        model.getCashAccountMoney(new ResultObserver<AccountMoney>() {
            @Override
            public void onSuccess(AccountMoney data) {
                if (isViewAttached()) {
                    getView().showAccountMoney(data);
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
