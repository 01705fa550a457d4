/*
 * Loads paged market goods and their categories through the shared ApiClient. The list request
 * carries the category id plus the page number and size, so the caller owns paging state and must
 * advance pageNum itself. The category request sends no parameters.
 */
package com.selritra.yyhj.module.market.model;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.market.BaseMarketGoodsInfo;
import com.selritra.yyhj.bean.market.GoodsClassicInfo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsListModelImpl extends BaseModel implements GoodsListModel{

    @Override
    public void getGoodsList(String classicId, int pageNum, int pageSize, ResultObserver<BaseMarketGoodsInfo> observer) {
        Map<String, Object> params = new HashMap<>();
        // The category id is sent under the generic key "id"; the page values go as Integers, not
        // strings.
        params.put("id", classicId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryMarketGoodsList(params), observer);

    }

    @Override
    public void getGoodsClassics(ResultObserver<List<GoodsClassicInfo>> observer) {
        HashMap<String,Object> params = new HashMap<>();

        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryMarketCategories(params), observer);
    }
}
