/*
 * Loads a filtered flow list and the account balance through one BusinessRequest and hands both to
 * a BusinessListView. The two loads are independent and may run in any order or at the same time.
 * Each reports through its own success and failure callbacks. Results that arrive after the view
 * has detached are dropped.
 */
package com.selritra.yyhj.module.mine.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.account.AccountMoney;
import com.selritra.yyhj.bean.account.BusinessBean;
import com.selritra.yyhj.module.mine.request.BusinessRequest;
import com.selritra.yyhj.module.mine.view.BusinessListView;
import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * 订单流水Presenter
 */

public class BusinessRecordPresenter extends BasePresenter<BusinessListView, BusinessRequest> {

    public BusinessRecordPresenter() {
        super(new BusinessRequest());
    }

    /**
     * 加载订单流水
     */
    public void loadBusinessRecords(int orderType, int orderSource, String date) {
        // The three filters pass through unchanged. A BusinessBean goes to onDataLoaded and a
        // failure goes to onRequestFailed, the list-loading pair of callbacks.
        model.getBusinessList(orderType, orderSource, date, new ResultObserver<BusinessBean>() {
            @Override
            public void onSuccess(BusinessBean data) {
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
        // Balance failures go to showError rather than onRequestFailed, which keeps them apart
        // from list errors on the view.
        model.getAccountMoney(new ResultObserver<AccountMoney>() {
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
