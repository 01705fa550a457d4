/*
 * Wraps an AutoReplyContentBean list under data, without extending BaseDataInfo; its field is
 * package-visible, not private.
 */
package com.selritra.yyhj.bean.im;

import java.util.List;

public class BaseAutoReplyBean {

    List<AutoReplyContentBean> data;

    public List<AutoReplyContentBean> getData() {
        return data;
    }

    public void setData(List<AutoReplyContentBean> data) {
        this.data = data;
    }
}
