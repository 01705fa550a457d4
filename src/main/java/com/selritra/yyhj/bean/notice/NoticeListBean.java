/*
 * Holds one notice entry: id, title, text, a read marker and a creation time, each stored and
 * returned unchanged.
 */
package com.selritra.yyhj.bean.notice;

public class NoticeListBean {
    private String id;
    private String title;
    private String messageTexts;
    /**
     * A plain int flag with no range check; it is 0 until setAlreadyRead runs.
     */
    private int alreadyRead;
    /**
     * Kept as text, so sorting by it is string order unless a caller parses it.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessageTexts() {
        return messageTexts;
    }

    public void setMessageTexts(String messageTexts) {
        this.messageTexts = messageTexts;
    }

    public int getAlreadyRead() {
        return alreadyRead;
    }

    public void setAlreadyRead(int alreadyRead) {
        this.alreadyRead = alreadyRead;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
