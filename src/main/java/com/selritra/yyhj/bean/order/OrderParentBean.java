/*
 * Adds an OrderListBean list to BaseDataInfo; the list stays null until setList runs.
 */
package com.selritra.yyhj.bean.order;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

public class OrderParentBean extends BaseDataInfo {
    private List<OrderListBean> list;

    public List<OrderListBean> getList() {
        return list;
    }

    public void setList(List<OrderListBean> list) {
        this.list = list;
    }
}
