package com.selritra.yyhj.bean.shop;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

/**
 * One page of the sub-accounts in a role.
 */
public class BaseRoleListVo extends BaseDataInfo {

    private List<RoleListVo> list;

    public List<RoleListVo> getList() {
        return list;
    }

    public void setList(List<RoleListVo> list) {
        this.list = list;
    }
}
