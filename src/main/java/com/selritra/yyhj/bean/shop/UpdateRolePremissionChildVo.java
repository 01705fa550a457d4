/*
 * A recursive permission node: childList holds more nodes of this same class, so a tree of any
 * depth nests here, and since the list is null until set, code walking the tree must check for
 * null at each level.
 */
package com.selritra.yyhj.bean.shop;

import java.util.List;

/**
 * A third-level permission and the permissions under it.
 */
public class UpdateRolePremissionChildVo {

    private int id;
    private List<UpdateRolePremissionChildVo> childList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<UpdateRolePremissionChildVo> getChildList() {
        return childList;
    }

    public void setChildList(List<UpdateRolePremissionChildVo> childList) {
        this.childList = childList;
    }
}
