/*
 * Wraps a single AccountInfo under data, the shape the response takes, and adds no logic.
 */
package com.selritra.yyhj.bean.shop;

/**
 * A sub-account as /seller/m/user/query returns it, wrapped in data.
 */
public class BaseAddNewInfo {

    /**
     * Null until setData runs, so a caller chaining getData().getUserName() must check it first.
     */
    private AccountInfo data;

    public AccountInfo getData() {
        return data;
    }

    public void setData(AccountInfo data) {
        this.data = data;
    }

    /**
     * The sub-account's login name (its contact), nickname and password.
     */
    public static class AccountInfo {

        private String userName;
        private String nickName;
        /**
         * Held as a String with no checks, and getPassword returns the same string unchanged.
         */
        private String password;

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

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
