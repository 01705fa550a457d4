/*
 * Contract for paging through a role's users, filtered by user name, and for removing one user by
 * id.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.bean.shop.BaseRoleListVo;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface RoleUserRepository {
    void searchRoleUsers(String roleId, String userName, String pageNum, String pageSize, ResultObserver<BaseRoleListVo> observer);
    void deleteRoleUser(String id, ResultObserver<Object> observer);
}
