/*
 * Carries one chat message: sender id, name and icon, a receiver id and a topic, a type that picks
 * which of textString or imageUrl holds the body, three order-card fields, an auto-response flag
 * and a time. All fields are plain values whose getters and setters store and return them
 * unchanged, with no checks.
 */
package com.selritra.yyhj.bean.im;

/**
 * One chat message as published over MQTT and stored as the content of a message record.
 * type 0 is text (textString), type 1 an image (imageUrl); userId is the sender.
 */
public class ImNewsBean {

    private String userId;
    private String userName;
    private String receiverId;
    private String myTopic;
    private String senderICon;
    /**
     * Nothing ties type to the body fields: a type-0 message with imageUrl set keeps both values,
     * and a type outside 0 and 1 is stored as given, so the body to use is the one type names.
     */
    private int type;
    private String textString;
    private String imageUrl;
    /**
     * The three order fields are Strings, orderPrice included, and nothing here links them to
     * type.
     */
    private String orderIcon;
    private String orderName;
    private String orderPrice;
    /**
     * Defaults to false, so a message built without calling the setter carries false.
     */
    private boolean shouldAutoResponse;
    /**
     * Time is text, separate from any createTime in the record that stores this message as
     * content.
     */
    private String time;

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

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getMyTopic() {
        return myTopic;
    }

    public void setMyTopic(String myTopic) {
        this.myTopic = myTopic;
    }

    public String getSenderICon() {
        return senderICon;
    }

    public void setSenderICon(String senderICon) {
        this.senderICon = senderICon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTextString() {
        return textString;
    }

    public void setTextString(String textString) {
        this.textString = textString;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getOrderIcon() {
        return orderIcon;
    }

    public void setOrderIcon(String orderIcon) {
        this.orderIcon = orderIcon;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public boolean getShouldAutoResponse() {
        return shouldAutoResponse;
    }

    public void setShouldAutoResponse(boolean shouldAutoResponse) {
        this.shouldAutoResponse = shouldAutoResponse;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
