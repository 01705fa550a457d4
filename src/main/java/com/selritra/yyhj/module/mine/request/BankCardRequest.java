/*
 * Builds request maps for two bank-card calls and hands each one, with the caller's observer, to
 * the shared ApiClient. One sends the four card fields to addBankCard. The other sends the card
 * number, holder name and phone to sendBankCardMessage, with the observer typed for BankCardInfo.
 */
package com.selritra.yyhj.module.mine.request;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.BankCardInfo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 类的用途：银行卡相关网络请求
 *
 */
public class BankCardRequest extends BaseModel{

    /**
     * 添加银行卡
     * @param bankAddress 支行名称
     * @param bankCardNumber 银行卡号
     * @param bankName 银行名称
     * @param bankUserName 持卡人姓名
     * @param observer 请求回调监听
     */
    public void addBankCard(String bankAddress, String bankCardNumber,
                            String bankName , String bankUserName,
                            ResultObserver<Object> observer) {
        Map<String, Object> data = new HashMap<>();
        // The key names are the ones the server reads. Each argument is put as given, so a null
        // argument becomes a null entry rather than a missing key.
        data.put("bankAddress", bankAddress);
        data.put("bankCardNumber", bankCardNumber);
        data.put("bankName", bankName);
        data.put("bankUserName", bankUserName);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().addBankCard(data),
                observer);
    }

    /**
     * 验证银行卡信息
     * @param cardNo 银行卡号
     * @param custName 持卡人姓名
     * @param phone 银行预留电话
     * @param observer 请求回调监听
     */
    public void verifyBankCard(String cardNo, String custName, String phone,
                                final ResultObserver<BankCardInfo> observer) {
        Map<String, Object> data = new HashMap<>();
        data.put("cardNo", cardNo);
        data.put("custName", custName);
        data.put("phone", phone);
        // Verification goes to the service's sendBankCardMessage call.
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().sendBankCardMessage(data),
                observer);
    }
}
