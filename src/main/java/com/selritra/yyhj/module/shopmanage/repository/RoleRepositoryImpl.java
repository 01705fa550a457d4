/*
 * Implements RoleRepository over ApiClient's shared service, putting the arguments into a map and
 * passing the observer through.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.shop.BasePremissionVo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class RoleRepositoryImpl extends BaseModel implements RoleRepository {

    @Override
    public void searchRoles(String name, String pageNum, String pageSize, ResultObserver<BasePremissionVo> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        // Paging values are strings, so their number format is left to the caller; nothing here
        // checks that they are positive.
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
    ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryRoleList(params), observer);
    }

    @Override
    public void deleteRole(String id, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        // Only the id is sent to deleteRole; the outcome reaches the caller solely through the
        // observer.
        params.put("id", id);
    ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().deleteRole(params), observer);
    }
}
