/*
 * Implements PermissionRepository by mapping each method onto a role or permission request of
 * ApiClient's shared service and passing its observer along. The tree read sends an empty map; the
 * other methods send one value under id or param.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.shop.PremissionTreeFatherVo;
import com.selritra.yyhj.bean.shop.UpdateRolePremissionVo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionRepositoryImpl extends BaseModel implements PermissionRepository {

    @Override
    public void getPermissionTree(ResultObserver<List<PremissionTreeFatherVo>> observer) {
        HashMap<String, Object> params = new HashMap<String, Object>();
 ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryPermissionTree(params), observer);
    }

    @Override
    public void queryPermission(String param, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        // Despite the method name, this sends the string to updateRole, not to a query request.
        params.put("param", param);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().updateRole(params), observer);
    }

    @Override
    public void getRolePermission(String id, ResultObserver<UpdateRolePremissionVo> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        // queryRole answers with an UpdateRolePremissionVo for the role with this id.
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryRole(params), observer);
    }

    @Override
    public void savePermission(String param, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        // The whole payload rides in one string under param; saveRole gets no other keys.
        params.put("param", param);

        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().saveRole(params), observer);
    }
}
