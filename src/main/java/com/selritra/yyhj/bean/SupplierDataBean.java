/*
 * Carries a list of SupplierDataListBean entries alongside what BaseDataInfo holds, with the list
 * left null until set.
 */
package com.selritra.yyhj.bean;

import java.util.List;

public class SupplierDataBean  extends BaseDataInfo {
    private List<SupplierDataListBean> list;

    public List<SupplierDataListBean> getList() {
        return list;
    }

    public void setList(List<SupplierDataListBean> list) {
        this.list = list;
    }
}
