/*
 * Covers the pay-password flow with four calls through the shared ApiClient. They are: a
 * parameterless status query, sending a verification code to a phone number, setting the password
 * with that phone and code, and resetting it with a code. The class keeps no state, so the order
 * between sending a code and setting or resetting the password is left to the caller.
 */
package com.selritra.yyhj.module.mine.request;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 类的用途：支付密码相关网络请求
 *
 */
public class PayPasswordRequest extends BaseModel{

    /**
     * 查询是否设置过支付密码
     * @param observer 请求回调监听
     */
    public void getPayPasswordStatus(final ResultObserver<Object> observer) {
        HashMap<String, Object> data = new HashMap<>();
        // The status query is sent with an empty map to the service's getPayPasswordVerifyCode
        // call.
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getPayPasswordVerifyCode(data),
                observer);
    }

    /**
     * 重置提现支付密码
     * @param code 验证码
     * @param payPassword 支付密码
     * @param observer 回调监听
     */
    public void resetPayPassword(String code, String payPassword,
                                 final ResultObserver<Object> observer) {
        Map<String, Object> data = new HashMap<>();
        // Reset sends its code under "code", while setPayPassword sends its code under
        // "verifyCode", so the two calls use different keys for the code.
        data.put("code", code);
        data.put("payPassword", payPassword);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().forgetPayPassword(data),
                observer);
    }

    /**
     * 发送验证码
     * @param payPasswordMobile 手机号
     * @param observer 请求回调监听
     */
    public void sendPayPasswordCode(String payPasswordMobile,
                                    final ResultObserver<Object> observer) {
        Map<String, Object> data = new HashMap<>();
        data.put("payPasswordMobile", payPasswordMobile);
        // The code request goes to getVerifyCodeForSetPayPassword, carrying only the phone number.
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getVerifyCodeForSetPayPassword(data),
                observer);
    }

    /**
     * 设置提现支付密码
     * @param payPassword 支付密码
     * @param payPasswordMobile 手机号
     * @param verifyCode 验证码
     * @param observer 回调监听
     */
    public void setPayPassword(String payPassword, String payPasswordMobile, String verifyCode,
                               final ResultObserver<Object> observer) {
        Map<String, Object> data = new HashMap<>();
        data.put("payPassword", payPassword);
        data.put("payPasswordMobile", payPasswordMobile);
        data.put("verifyCode", verifyCode);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().setPayPassword(data),
                observer);
    }
}
