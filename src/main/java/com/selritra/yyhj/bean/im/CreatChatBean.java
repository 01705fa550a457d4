package com.selritra.yyhj.bean.im;

/**
 * The chat opened with a customer: the topic messages are published to and the customer id.
 */
public class CreatChatBean {

    private String topic;
    private String userId;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
