/*
 * Contract for role permissions: loading the permission tree, reading one role's permissions by
 * id, and sending a permission payload as a single string for query or save.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.bean.shop.PremissionTreeFatherVo;
import com.selritra.yyhj.bean.shop.UpdateRolePremissionVo;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

public interface PermissionRepository {

    void getPermissionTree(ResultObserver<List<PremissionTreeFatherVo>> observer);
    void queryPermission(String param, ResultObserver<Object> observer);
    void getRolePermission(String id, ResultObserver<UpdateRolePremissionVo> observer);
    void savePermission( String param, ResultObserver<Object> observer);
}
