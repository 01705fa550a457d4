/*
 * Extends BaseDataInfo with a list of CashChild entries; getList hands back the stored list
 * itself, so changes made through it show up here.
 */
package com.selritra.yyhj.bean.account;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

public class CashBean extends BaseDataInfo {
    private List<CashChild> list;

    public List<CashChild> getList() {
        return list;
    }

    public void setList(List<CashChild> list) {
        this.list = list;
    }
}
