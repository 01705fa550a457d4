/*
 * Adds an AllClassicInfo list to the inherited BaseDataInfo fields; getList returns whatever
 * setList last stored, or null.
 */
package com.selritra.yyhj.bean.goodclassicmanage;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

public class BaseClassicInfo extends BaseDataInfo {
    private List<AllClassicInfo> list;

    public List<AllClassicInfo> getList() {
        return list;
    }

    public void setList(List<AllClassicInfo> list) {
        this.list = list;
    }

}
