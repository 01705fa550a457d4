/*
 * Implements CategoryApi by packing the arguments into a parameter map and passing the matching
 * service call to the ApiClient singleton with the caller's observer.
 */
package com.selritra.yyhj.module.home.model;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品大类增加编辑
*/

public class CategoryApiImpl  extends BaseModel implements CategoryApi{

    /**
     * 商品大类增加
     */
    @Override
    public void addCategory(String name,String sortOrder,final ResultObserver<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put( "name", name );
        params.put( "sortOrder", sortOrder );
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().addGoodsCategory(params), callback);

    }

    @Override
    public void editCategory(String id, String name,String sortOrder, ResultObserver<Object> callback) {
        // Uses the same keys as addCategory plus id, which selects the category to update;
        // sortOrder stays the String it was received as.
        Map<String, Object> params = new HashMap<>();
        params.put( "id", id );
        params.put( "name", name );
        params.put( "sortOrder", sortOrder );
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().updateGoodsCategory(params), callback);
    }
}
