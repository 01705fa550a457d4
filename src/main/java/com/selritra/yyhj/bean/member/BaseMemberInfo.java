/*
 * Adds a MemberInfo list to BaseDataInfo; it is null until setList runs, and getList returns that
 * same list.
 */
package com.selritra.yyhj.bean.member;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

/**
 * A page of members.
 */
public class BaseMemberInfo extends BaseDataInfo {

    private List<MemberInfo> list;

    public List<MemberInfo> getList() {
        return list;
    }

    public void setList(List<MemberInfo> list) {
        this.list = list;
    }
}
