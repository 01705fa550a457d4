package com.selritra.yyhj.bean;

/**
 * A server address paired with a selected flag; both come from the constructor and can be changed
 * through the setters.
 */
public class ServerBean {
    private String url;
    /**
     * Set only through the constructor or setSelect; this class does not look at other entries.
     */
    private boolean select;

    public ServerBean(String url, boolean select) {
        this.url = url;
        this.select = select;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
