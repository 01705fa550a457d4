/*
 * Holds a String id, a String replyType and an int ruleType, set either through the three-argument
 * constructor or through setters, with no checks on any value.
 */
package com.selritra.yyhj.bean.im;

public class NoKeyWordListBean {

    private String id;
    private String replyType;
    private int ruleType;

    /**
     * Leaves id and replyType null and ruleType 0 until set.
     */
    public NoKeyWordListBean() {
    }

    public NoKeyWordListBean(String id, String replyType, int ruleType) {
        this.id = id;
        this.replyType = replyType;
        this.ruleType = ruleType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
