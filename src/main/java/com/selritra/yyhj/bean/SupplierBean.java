/*
 * Adds a list of SupplierListBean entries to BaseDataInfo; the list is null until setList is
 * called.
 */
package com.selritra.yyhj.bean;

import java.util.List;

public class SupplierBean extends BaseDataInfo {
    private List<SupplierListBean> list;

    public List<SupplierListBean> getList() {
        return list;
    }

    public void setList(List<SupplierListBean> list) {
        this.list = list;
    }
}
