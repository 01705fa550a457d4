/*
 * Provides the network calls for the withdraw screen: the bank card list, the account figures, the
 * pay configuration and the withdrawal itself. The first three send empty maps; only withdraw
 * carries arguments. Each call goes through the shared ApiClient with the caller's observer.
 */
package com.selritra.yyhj.module.mine.request;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.account.AccountMoney;
import com.selritra.yyhj.bean.account.BankCardBean;
import com.selritra.yyhj.bean.account.PayBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawRequest extends BaseModel {

    /**
     * 获取银行卡列表
     * @param observer 回调监听
     */
    public void getBankCards(final ResultObserver<List<BankCardBean>> observer) {
        HashMap<String, Object> data = new HashMap<>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getBankCardList(data), observer);
    }

    /**
     * 获取余额账户信息
     * @param observer 回调监听
     */
    public void getWithdrawAccount(final ResultObserver<AccountMoney> observer) {
        HashMap<String, Object> data = new HashMap<>();
        // The account query is sent to the service's getCashFeeConfig call.
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getCashFeeConfig(data), observer);
    }

    /**
     * 获取提现配置信息
     * @param observer 请求回调监听
     */
    public void getPayInfo(final ResultObserver<PayBean> observer) {
        HashMap<String, Object> data = new HashMap<>();
        // The pay-info query is sent to isPayPasswordSet, with the observer typed for PayBean.
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().isPayPasswordSet(data), observer);
    }

    /**
     * 提交提现
     * @param bankId 银行卡id
     * @param fee 手续费
     * @param money 提现金额
     * @param payPwd 支付密码
     * @param observer 回调监听
     */
    public void withdraw ( int bankId, int fee, int money, String payPwd,
                          final ResultObserver<Object> observer) {
        Map<String, Object> data = new HashMap<>();
        // bankId, fee and money are boxed into the map exactly as given, so any conversion of the
        // amount typed on screen has to happen before this call. The password is passed along as
        // plain text under "payPwd".
        data.put("bankId", bankId);
        data.put("fee", fee);
        data.put("money", money);
        data.put("payPwd", payPwd);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().withdrawCash(data), observer);
    }

}
