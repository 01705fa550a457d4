/*
 * Holds one notice category: a display name, a value string and an unread count, with no checks.
 */
package com.selritra.yyhj.bean.notice;

public class NoticeTypeBean {
    private String name;
    private String value;
    /**
     * Defaults to 0 and is not kept in step with any notice list; a caller must set it.
     */
    private int unReadCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
