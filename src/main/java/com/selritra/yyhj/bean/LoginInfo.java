/*
 * Wraps a single string, data, with a plain getter and setter.
 */
package com.selritra.yyhj.bean;

public class LoginInfo {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
