package com.selritra.yyhj.bean.shop;

import java.util.List;

/**
 * A role's granted permissions as a tree, top-level permissions first.
 */
public class UpdateRolePremissionVo {

    private List<PremissionTreeFatherVo> permissionVOList;

    public List<PremissionTreeFatherVo> getPermissionVOList() {
        return permissionVOList;
    }

    public void setPermissionVOList(List<PremissionTreeFatherVo> permissionVOList) {
        this.permissionVOList = permissionVOList;
    }
}
