/*
 * Callbacks that AccountPresenter drives for a withdrawal screen: bank cards, balance and pay info
 * on success, submit success, and one error method per request. showError receives bank card
 * failures.
 */
package com.selritra.yyhj.module.mine.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.account.AccountMoney;
import com.selritra.yyhj.bean.account.BankCardBean;
import com.selritra.yyhj.bean.account.PayBean;

import java.util.List;

public interface WithdrawView extends BaseView{

    void showAccountError(int code, String msg);//失败
    void showPayError(int code, String msg);//失败
    void showSubmitError(int code, String msg);//失败
    void showError(int code, String msg);//失败
    void showAccountMoney(AccountMoney accountMoney);
    /**
     * 成功
     */
    void showSuccess();



    void showPayInfo(PayBean payBean);
    void showBankCards(List<BankCardBean> bankCardBeans);

}
