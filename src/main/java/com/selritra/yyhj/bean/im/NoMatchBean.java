/*
 * Holds one no-match reply rule: an id, a reply type string, an int rule type and the reply lines
 * as NoMatchContentBean entries.
 */
package com.selritra.yyhj.bean.im;

import java.util.List;

public class NoMatchBean {


    /**
     * id : string
     * replyText : [{"addsound_cn":"string","content":"string","isStar":"string","type":"string"}]
     * replyType : string
     * ruleType : 0
     */

    private String id;
    /**
     * Per the sample, each reply line carries addsound_cn, content, isStar and type, all as
     * strings.
     */
    private List<NoMatchContentBean> replyText;
    private String replyType;
    /**
     * The sample gives 0; no rule type values are named or checked in this class.
     */
    private int ruleType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<NoMatchContentBean> getReplyText() {
        return replyText;
    }

    public void setReplyText(List<NoMatchContentBean> replyText) {
        this.replyText = replyText;
    }

    public String getReplyType() {
        return replyType;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }

    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }
}
