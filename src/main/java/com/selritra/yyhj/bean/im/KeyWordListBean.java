/*
 * Pairs a String id with a String keyWordName, each stored and returned unchanged by its getter
 * and setter.
 */
package com.selritra.yyhj.bean.im;

public class KeyWordListBean {

    private String id;
    private String keyWordName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeyWordName() {
        return keyWordName;
    }

    public void setKeyWordName(String keyWordName) {
        this.keyWordName = keyWordName;
    }
}
