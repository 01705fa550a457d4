/*
 * Adds a SupplierGoodsInfo list to the inherited BaseDataInfo fields; getList returns the
 * reference setList stored, or null before any call.
 */
package com.selritra.yyhj.bean.market;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

/**
 * @explain:市场货源列表的数据基类
 */
public class BaseMarketGoodsInfo extends BaseDataInfo{


    private List<SupplierGoodsInfo> list;

    public List<SupplierGoodsInfo> getList() {
        return list;
    }

    public void setList(List<SupplierGoodsInfo> list) {
        this.list = list;
    }
}
