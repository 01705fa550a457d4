/*
 * Adds a LowShopInfo list to BaseDataInfo; the list is null until setList runs, and getList
 * returns that same list.
 */
package com.selritra.yyhj.bean.member;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

/**
 * A page of lower-level shops.
 */
public class BaseLowShopInfo extends BaseDataInfo {

    private List<LowShopInfo> list;

    public List<LowShopInfo> getList() {
        return list;
    }

    public void setList(List<LowShopInfo> list) {
        this.list = list;
    }
}
