/*
 * Adds an AlreadyCollectMessageBean list to the inherited BaseDataInfo fields; the class comment
 * shows each entry's keys, such as reply, isStar, storageType and imTypeName, with isStar a
 * boolean and the rest strings or ints.
 */
package com.selritra.yyhj.bean.im;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

public class BaseAlreadyCollectMessageBean extends BaseDataInfo {

    /**
     * list : [{"addreply":"string","addsound_cn":"string","isAt":1,"isShow":1,"isStar":true,"reply":"string","showMsg":"string","sound_cn":"string","storageType":1,"type":1,"id":"string","pic":0,"imTypeName":"string"}]
     */

    private List<AlreadyCollectMessageBean> list;

    public List<AlreadyCollectMessageBean> getList() {
        return list;
    }

    public void setList(List<AlreadyCollectMessageBean> list) {
        this.list = list;
    }
}
