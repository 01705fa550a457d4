/*
 * Three strings for one stored message, each stored and returned unchanged by its getter and
 * setter.
 */
package com.selritra.yyhj.bean.im;

/**
 * One stored chat message; content is the JSON of an ImNewsBean.
 */
public class CurrentMsgBean {

    private String uid;
    /**
     * Raw JSON text, so a caller parses it to reach the message type, text or image address.
     */
    private String content;
    /**
     * Separate from the time field inside the parsed ImNewsBean, and nothing here keeps the two
     * equal.
     */
    private String createTime;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
