/*
 * Wraps two turnover requests: a paged log query with an optional time filter, and an
 * account-money query sent with no parameters. Both run through the shared ApiClient and pass the
 * given observer along.
 */
package com.selritra.yyhj.module.mine.request;

import android.text.TextUtils;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.account.AccountMoney;
import com.selritra.yyhj.bean.account.BusinessBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 类的用途：营业额相关请求
 */
public class BusinessRequest extends BaseModel {

    /**
     * 获取营业额列表
     * @param pageNum pageNum
     * @param pageSize pageSize
     * @param time 时间
     * @param observer 请求回调结果监听
     */
    public void getBusinessList (int pageNum, int pageSize, String time,
                                 final ResultObserver<BusinessBean> observer) {
        Map<String, Object> data = new HashMap<>();
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        // TextUtils.isEmpty is true for both null and "", so either one leaves the time key out
        // entirely and the query is not filtered by time; any non-empty value is sent unchanged.
        if (!TextUtils.isEmpty(time)) {
            data.put("time", time);
        }
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryBusinessLogs(data), observer);
    }

    /**
     * 获取营业额账户信息
     * @param observer 请求回调结果监听
     */
    public void getAccountMoney(final ResultObserver<AccountMoney> observer) {
        HashMap<String, Object> data = new HashMap<>();
        // This uses the same getAllMoney call as MineInfoRequest.getAccountMoney.
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getAllMoney(data), observer);
    }

}
