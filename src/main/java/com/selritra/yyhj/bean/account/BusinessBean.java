/*
 * Extends BaseDataInfo with one list of BusinessChild entries; setList stores the given list
 * itself and the list is null until then.
 */
package com.selritra.yyhj.bean.account;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

public class BusinessBean extends BaseDataInfo {
    private List<BusinessChild> list;

    public List<BusinessChild> getList() {
        return list;
    }

    public void setList(List<BusinessChild> list) {
        this.list = list;
    }
}
