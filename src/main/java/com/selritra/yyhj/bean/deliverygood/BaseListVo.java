/*
 * Adds a ListVo list to the inherited BaseDataInfo fields; getList returns null until setList is
 * called.
 */
package com.selritra.yyhj.bean.deliverygood;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

/**
 * 货源列表信息bean
 */

public class BaseListVo extends BaseDataInfo {
    private List<ListVo> list;

    public List<ListVo> getList() {
        return list;
    }

    public void setList(List<ListVo> list) {
        this.list = list;
    }
}
