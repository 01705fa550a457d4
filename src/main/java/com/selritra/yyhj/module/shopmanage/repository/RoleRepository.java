/*
 * Contract for listing roles by name one page at a time and for deleting a role by id.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.bean.shop.BasePremissionVo;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface RoleRepository {
    void searchRoles(String name, String pageNum, String pageSize, ResultObserver<BasePremissionVo> observer);
    void deleteRole(String id, ResultObserver<Object> observer);
}
