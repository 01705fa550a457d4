/*
 * One keyword entry of a RuleBean's sellerIMKeywordMatchings list, built either empty and filled
 * by setters or in one step by the two-argument constructor.
 */
package com.selritra.yyhj.bean.im;

/**
 * One keyword of a rule. keywordType 0 is fuzzy matching, 1 exact matching.
 */
public class KeyWordMatchBean {

    private int keywordType;
    private String content;

    /**
     * Leaves keywordType at 0 and content null, so an entry left unset reads as fuzzy matching.
     */
    public KeyWordMatchBean() {
    }

    public KeyWordMatchBean(int keywordType, String content) {
        this.keywordType = keywordType;
        this.content = content;
    }

    public int getKeywordType() {
        return keywordType;
    }

    public void setKeywordType(int keywordType) {
        this.keywordType = keywordType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
