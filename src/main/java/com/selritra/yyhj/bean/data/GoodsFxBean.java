/*
 * Extends BaseDataInfo with a list of GoodsFxListBean rows; the list is null until set and is
 * returned by reference.
 */
package com.selritra.yyhj.bean.data;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

public class GoodsFxBean  extends BaseDataInfo {
    /**商品分析
     * 商品接口
     */
    private List<GoodsFxListBean>  list;

    public List<GoodsFxListBean> getList() {
        return list;
    }

    public void setList(List<GoodsFxListBean> list) {
        this.list = list;
    }
}
