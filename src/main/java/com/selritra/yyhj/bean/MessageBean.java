/*
 * A message made of title, time and content strings, all set by the constructor and changeable
 * later through the setters.
 */
package com.selritra.yyhj.bean;

public class MessageBean {
    private String title;
    /**
     * The time is kept as the string it was given; nothing here parses or formats it.
     */
    private String time;
    private String content;

    public MessageBean(String title, String time, String content) {
        this.title = title;
        this.time = time;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
