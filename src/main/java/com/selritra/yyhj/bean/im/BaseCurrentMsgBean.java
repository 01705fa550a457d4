/*
 * Adds a CurrentMsgBean list, named data, to the inherited BaseDataInfo fields; it is null until
 * setData is called.
 */
package com.selritra.yyhj.bean.im;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

public class BaseCurrentMsgBean extends BaseDataInfo {

    private List<CurrentMsgBean> data;

    public List<CurrentMsgBean> getData() {
        return data;
    }

    public void setData(List<CurrentMsgBean> data) {
        this.data = data;
    }
}
