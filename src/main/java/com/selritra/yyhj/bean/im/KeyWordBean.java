/*
 * Pairs an int keySwitch with a list of KeyWordListBean rules; field names mirror the keys of the
 * sample payload in the class comment, where each rule nests a key object with showText and
 * showValue plus a replyList.
 */
package com.selritra.yyhj.bean.im;

import java.util.List;

public class KeyWordBean {

    /**
     * keySwitch : 1
     * keys : [{"id":"598d4cb497a9b779e9ee90eb","keyWordName":"uKHcYjZm","key":{"showText":"gXbRYN","showValue":"afFwb3"},"replyType":"d22WPSZY","replyList":[{"type":1,"addsoundId":"2m559eg4Rd","isStar":true,"addsound_cn":"gg3N979",
     * "content":"q3oo3Q"}],"noKeyword":{"showMsg":"cHL2fB","aketValue":"Zs4sZ0"},"checkType":"AJx0uGaZ","isAdd":true,"isOneSelf":true,"goodsId":"35mT1a2yo","activeType":"NyTx147"}]
     */

    private int keySwitch;
    /**
     * Null until setKeys is called, so callers that iterate it need a null check.
     */
    private List<KeyWordListBean> keys;

    public int getKeySwitch() {
        return keySwitch;
    }

    public void setKeySwitch(int keySwitch) {
        this.keySwitch = keySwitch;
    }

    public List<KeyWordListBean> getKeys() {
        return keys;
    }

    public void setKeys(List<KeyWordListBean> keys) {
        this.keys = keys;
    }
}
