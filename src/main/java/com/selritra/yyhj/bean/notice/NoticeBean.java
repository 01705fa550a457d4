/*
 * Adds a NoticeListBean list to BaseDataInfo; the list stays null until setList runs.
 */
package com.selritra.yyhj.bean.notice;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

public class NoticeBean extends BaseDataInfo {
    private List<NoticeListBean> list;

    public List<NoticeListBean> getList() {
        return list;
    }

    public void setList(List<NoticeListBean> list) {
        this.list = list;
    }
}
