/*
 * Adds a PremissionListVo list to BaseDataInfo. The field is named listVos, not list as in the
 * other page classes, and it stays null until setListVos runs.
 */
package com.selritra.yyhj.bean.shop;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

/**
 * One page of roles.
 */
public class BasePremissionVo extends BaseDataInfo {

    private List<PremissionListVo> listVos;

    public List<PremissionListVo> getListVos() {
        return listVos;
    }

    public void setListVos(List<PremissionListVo> listVos) {
        this.listVos = listVos;
    }
}
