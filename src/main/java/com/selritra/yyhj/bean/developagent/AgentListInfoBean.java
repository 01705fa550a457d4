/*
 * Holds every value as a String, including cost and the mode-or-count field time, so callers parse
 * them; getters and setters store and return values unchanged.
 */
package com.selritra.yyhj.bean.developagent;

/**
 * One short link's detail. cost is in cents; time is "-1" for permanent, "0" for a time window
 * (takeEffectTime to invalidTime), otherwise the number of uses.
 */
public class AgentListInfoBean {

    private String url;
    private String cost;
    /**
     * state is a String here while AgentListItemBean holds it as an int, so moving a value between
     * them needs a parse.
     */
    private String state;
    private String createTime;
    /**
     * One field covers three cases by its value: time "5" falls into the use-count case, and
     * takeEffectTime and invalidTime apply only when time is "0".
     */
    private String time;
    private String takeEffectTime;
    private String invalidTime;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTakeEffectTime() {
        return takeEffectTime;
    }

    public void setTakeEffectTime(String takeEffectTime) {
        this.takeEffectTime = takeEffectTime;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }
}
