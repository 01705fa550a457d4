/*
 * Holds a record id, the message body as text and its creation time, all Strings passed through
 * unchanged.
 */
package com.selritra.yyhj.bean.im;

/**
 * One collected message; content is the JSON of an ImNewsBean.
 */
public class AlreadyCollectMessageBean {

    private String id;
    /**
     * Kept as raw JSON text, so turning it into an ImNewsBean is left to the reader.
     */
    private String content;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
