/*
 * Refreshable view of business-record pages that also receives the account balance and request
 * errors; AccountAmountFragment implements it.
 */
package com.selritra.yyhj.module.mine.view;

import com.selritra.yyhj.bean.account.AccountMoney;
import com.selritra.yyhj.bean.account.BusinessBean;
import com.selritra.yyhj.common.refresh.RefreshView;

/**
 * Intro: 商家收益
 */
public interface BusinessListView extends RefreshView<BusinessBean> {
    void showError(int code, String msg);
    void showAccountMoney(AccountMoney accountMoney);
}
