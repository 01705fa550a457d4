/*
 * Adds a GoodsClassicInfo list to the inherited BaseDataInfo fields; getList returns what setList
 * last stored, or null.
 */
package com.selritra.yyhj.bean.market;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

public class BaseGoodsClassic extends BaseDataInfo {

    private List<GoodsClassicInfo> list;

    public List<GoodsClassicInfo> getList() {
        return list;
    }

    public void setList(List<GoodsClassicInfo> list) {
        this.list = list;
    }
}
