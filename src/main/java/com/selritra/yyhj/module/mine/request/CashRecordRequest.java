/*
 * Wraps two cash-account calls: a paged query of withdrawal logs sent to queryTakeCashLogs, and a
 * parameterless query sent to getCompoundMoney. Each is passed to the shared ApiClient with the
 * caller's observer.
 */
package com.selritra.yyhj.module.mine.request;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.account.AccountMoney;
import com.selritra.yyhj.bean.account.CashBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 类的用途：现金相关请求
 *
 */
public class CashRecordRequest extends BaseModel {

    /**
     * 获取现金明细列表
     * @param pageNum pageNum
     * @param pageSize pageSize
     * @param time 时间
     * @param observer 回调监听
     */
    public void getCashRecords(int pageNum, int pageSize, String time,
                               ResultObserver<CashBean> observer) {
        Map<String, Object> data = new HashMap<>();
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        // Unlike the turnover list, time is always put here, so a null time goes out as a null
        // entry under that key rather than being left out.
        data.put("time", time);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryTakeCashLogs(data), observer);
    }

    /**
     * 获取现金账户信息
     * @param observer 回调监听
     */
    public void getCashAccountMoney(final ResultObserver<AccountMoney> observer) {
        HashMap<String, Object> data = new HashMap<>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getCompoundMoney(data), observer);
    }

}
