/*
 * Groups three parameterless lookups: shop info, account money and notice types. Each builds an
 * empty map and passes the matching service call to the shared ApiClient. The methods return void,
 * so the observer is the only way a result gets back to the caller.
 */
package com.selritra.yyhj.module.mine.request;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.account.AccountMoney;
import com.selritra.yyhj.bean.account.ShopBean;
import com.selritra.yyhj.bean.notice.NoticeTypeBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.List;

public class MineInfoRequest extends BaseModel {

    public void getShopInfo(final ResultObserver<ShopBean> observer) {
        HashMap<String, Object> params = new HashMap<>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getAccountShopInfo(params), observer);
    }

    public void getAccountMoney(final ResultObserver<AccountMoney> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // This is the same getAllMoney call that BusinessRequest.getAccountMoney makes.
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getAllMoney(params), observer);
    }


    public void getNoticeTypes(final ResultObserver<List<NoticeTypeBean>> observer) {
        HashMap<String, Object> params = new HashMap<>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryNoticeTypes(params), observer);
    }

}
