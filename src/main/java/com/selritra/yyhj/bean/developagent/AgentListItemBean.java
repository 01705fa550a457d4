package com.selritra.yyhj.bean.developagent;

/**
 * One recruitment short link in the list. state: 0 unused, 1 used, 2 expired.
 */
public class AgentListItemBean {

    private String id;
    private String url;
    private int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
