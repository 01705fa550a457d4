package com.selritra.yyhj.bean.im;

/**
 * One offline message; content is the JSON of an ImNewsBean.
 */
public class AllunlineMessageBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
