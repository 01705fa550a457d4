/*
 * Implements ClassicApi by turning each call into a parameter map and running the list or delete
 * service call through the ApiClient singleton.
 */
package com.selritra.yyhj.module.home.model;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.goodclassicmanage.BaseClassicInfo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品大类明细
*/

public class ClassicApiImpl extends BaseModel implements ClassicApi {

    /**
     * 描述查询商品大类明细
     */
    @Override
    public void getClassicInfo(String pageNum,final ResultObserver<BaseClassicInfo> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put( "pageNum", pageNum );
        // The page size is fixed at the string "10", so callers choose only pageNum, which is
        // passed through as the String it arrives as.
        params.put( "pageSize", "10" );
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryGoodsCategoryList(params), callback);
    }


    /**
     * 删除商品大类明细
     */
    @Override
    public void deleteClassic(String id, final ResultObserver<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put( "id", id );
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().deleteGoodsCategory(params), callback);
    }
}
