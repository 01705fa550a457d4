/*
 * Pairs an int keySwitch with a NoKeyWordListBean list held under list; the sample gives each
 * entry an id, a key object, replyType, a replyText array and an int ruleType.
 */
package com.selritra.yyhj.bean.im;

import java.util.List;

public class NoKeyWordBean {

    /**
     * keySwitch : 0
     * list : [{"id":"string","key":{"showText":"string","showValue":"string"},"replyType":"string","replyText":[{"addsound_cn":"string","content":"string","isStar":"string","type":"string"}],"ruleType":0}]
     */

    private int keySwitch;
    private List<NoKeyWordListBean> list;

    public int getKeySwitch() {
        return keySwitch;
    }

    public void setKeySwitch(int keySwitch) {
        this.keySwitch = keySwitch;
    }

    public List<NoKeyWordListBean> getList() {
        return list;
    }

    public void setList(List<NoKeyWordListBean> list) {
        this.list = list;
    }
}
