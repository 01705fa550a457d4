/*
 * Keeps a rule's keywords as KeyWordMatchBean entries and its replies as ReplyContentBean entries,
 * with replyType choosing between sending all replies or one. Both lists are kept by reference, so
 * later changes to them show through the getters.
 */
package com.selritra.yyhj.bean.im;

import java.util.List;

/**
 * A keyword reply rule: its name, keywords and replies. replyType "0" sends all
 * replies, "1" one of them.
 */
public class RuleBean {

    private String id;
    private String name;
    /**
     * A String, and nothing here rejects null or any value other than "0" and "1".
     */
    private String replyType;
    /**
     * Null until set rather than an empty list, so callers check before iterating.
     */
    private List<KeyWordMatchBean> sellerIMKeywordMatchings;
    private List<ReplyContentBean> sellerIMKeywordReplies;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReplyType() {
        return replyType;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }

    public List<KeyWordMatchBean> getSellerIMKeywordMatchings() {
        return sellerIMKeywordMatchings;
    }

    public void setSellerIMKeywordMatchings(List<KeyWordMatchBean> sellerIMKeywordMatchings) {
        this.sellerIMKeywordMatchings = sellerIMKeywordMatchings;
    }

    public List<ReplyContentBean> getSellerIMKeywordReplies() {
        return sellerIMKeywordReplies;
    }

    public void setSellerIMKeywordReplies(List<ReplyContentBean> sellerIMKeywordReplies) {
        this.sellerIMKeywordReplies = sellerIMKeywordReplies;
    }
}
