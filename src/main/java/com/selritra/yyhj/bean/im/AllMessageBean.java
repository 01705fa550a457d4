/*
 * One chat-list entry: a conversation id, a user id, name and icon, and a pin flag, each with a
 * getter and setter that store values unchanged.
 */
package com.selritra.yyhj.bean.im;

/**
 * One conversation in the chat list. isTop 1 means pinned.
 */
public class AllMessageBean {

    private String id;
    private String userId;
    private String userName;
    private String userIcon;
    /**
     * int rather than boolean, so any int is accepted and nothing restricts it to 0 and 1.
     */
    private int isTop;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }
}
