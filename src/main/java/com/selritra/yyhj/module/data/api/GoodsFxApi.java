/*
 * Makes two goods-analysis requests through the shared ApiClient, a paged detail query and a
 * status query, and each reports to the caller's observer.
 */
package com.selritra.yyhj.module.data.api;

import com.selritra.yyhj.bean.data.GoodsFxBean;
import com.selritra.yyhj.bean.data.GoodsFxStatusInfo;
import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class GoodsFxApi extends BaseModel {
    public void fetchGoodsFx(int pageNum, int pageSize, ResultObserver<GoodsFxBean> observer){
        Map<String, Object> args = new HashMap<>();
        // Page number and size go in as integers and are passed through without any range checks.
        args.put("pageNum", pageNum);
        args.put("pageSize", pageSize);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryGoodsAnalysisDetail(args), observer);
    }
    public void fetchGoodsFxStatus(ResultObserver<GoodsFxStatusInfo> observer){
        // The status query takes no arguments and sends an empty map.
        HashMap<String, Object> hashMap = new HashMap<>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryGoodsAnalysisStatus(hashMap), observer);
    }
}
