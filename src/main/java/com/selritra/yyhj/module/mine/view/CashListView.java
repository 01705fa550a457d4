/*
 * Refreshable view of withdrawal-record pages plus balance and error callbacks; CashAmountFragment
 * implements it.
 */
package com.selritra.yyhj.module.mine.view;

import com.selritra.yyhj.bean.account.AccountMoney;
import com.selritra.yyhj.bean.account.CashBean;
import com.selritra.yyhj.common.refresh.RefreshView;

/**
 * Intro: 提现记录
 */
public interface CashListView extends RefreshView<CashBean> {
    void showError(int code, String msg);
    void showAccountMoney(AccountMoney accountMoney);
}
