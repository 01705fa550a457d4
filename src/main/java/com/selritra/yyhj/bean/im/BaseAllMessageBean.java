/*
 * Adds an AllMessageBean list to the inherited BaseDataInfo fields, under the name data rather
 * than list.
 */
package com.selritra.yyhj.bean.im;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

public class BaseAllMessageBean extends BaseDataInfo {

    private List<AllMessageBean> data;

    public List<AllMessageBean> getData() {
        return data;
    }

    public void setData(List<AllMessageBean> data) {
        this.data = data;
    }
}
