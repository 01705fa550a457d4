/*
 * Implements RoleUserRepository by filling a map and handing the matching service call, with its
 * observer, to ApiClient's shared instance.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.shop.BaseRoleListVo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class RoleUserRepositoryImpl extends BaseModel implements RoleUserRepository{
    @Override
    public void searchRoleUsers(String roleId, String userName, String pageNum, String pageSize, ResultObserver<BaseRoleListVo> observer) {
        Map<String, Object> params = new HashMap<>();
        // All four keys are put even when null, so a null userName is still sent as a key, and the
        // paging values stay in string form.
        params.put("roleId", roleId);
        params.put("userName", userName);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryUserList(params), observer);
    }

    @Override
    public void deleteRoleUser(String id, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Removal maps onto the cancelUser request, keyed by id alone.
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().cancelUser(params), observer);
    }
}
