package com.selritra.yyhj.bean.goods;

/**
 * A keyword suggestion for the goods search.
 */
public class SearchWordBean {

    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
