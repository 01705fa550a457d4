/*
 * Plain holder for one sub-account row, with getters and setters for four strings. The id is text,
 * not a number, so rows must be compared with equals, and each field is null until set.
 */
package com.selritra.yyhj.bean.shop;

/**
 * A sub-account: login name, nickname and mobile number.
 */
public class RoleListVo {

    private String id;
    private String userName;
    private String nickName;
    private String mobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
