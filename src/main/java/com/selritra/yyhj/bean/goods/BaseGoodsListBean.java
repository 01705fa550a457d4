/*
 * Adds a GoodsListInfo list to the inherited BaseDataInfo fields; getList returns the last list
 * stored by setList, or null.
 */
package com.selritra.yyhj.bean.goods;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

/**
 * 有货源列表bean类
 */

public class BaseGoodsListBean extends BaseDataInfo {

    private List<GoodsListInfo> list;

    public List<GoodsListInfo> getList() {
        return list;
    }

    public void setList(List<GoodsListInfo> list) {
        this.list = list;
    }
}
