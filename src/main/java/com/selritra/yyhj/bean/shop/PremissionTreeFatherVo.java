/*
 * One node at the top of a permission tree; its children are a different class,
 * BaseUpdateRolePremissionChildVo, and the list is null until setChildList is called.
 */
package com.selritra.yyhj.bean.shop;

import java.util.List;

/**
 * A top-level permission and the permissions under it.
 */
public class PremissionTreeFatherVo {

    private int id;
    private List<BaseUpdateRolePremissionChildVo> childList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<BaseUpdateRolePremissionChildVo> getChildList() {
        return childList;
    }

    public void setChildList(List<BaseUpdateRolePremissionChildVo> childList) {
        this.childList = childList;
    }
}
