/*
 * Builds parameter maps for paged lower-level shop queries and hands them to the ApiClient
 * singleton, with results going to the caller's observer. Listing sends only paging values to
 * queryChildShops; searching adds searchName and calls querySpecifiedShops.
 */
package com.selritra.yyhj.module.customer.model;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.member.BaseLowShopInfo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class LowShopModel extends BaseModel {

    //加载所有下级门店信息
    public void loadLowShops(int pageNum, int pageSize, ResultObserver<BaseLowShopInfo> observer) {
        Map<String,Object> params = new HashMap<> ();
        // Paging values are passed through unchecked, so callers own their range.
        params.put ("pageNum", pageNum);
        params.put ("pageSize", pageSize);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryChildShops(params), observer);
    }

    //查询下级门店
    public void searchLowShops(String searchName,int pageNum, int pageSize, ResultObserver<BaseLowShopInfo> resultObserver){
        Map<String,Object> params = new HashMap<> ();
        // searchName is put as given; HashMap accepts null or empty values.
        params.put ("searchName", searchName);
        params.put ("pageNum", pageNum);
        params.put ("pageSize", pageSize);
        ApiClient.getInstance().execute (ApiClient.getInstance ().getApiService ().querySpecifiedShops (params),resultObserver);
    }
}
