package com.selritra.yyhj.bean.developagent;

/**
 * The short link to hand out and the fee bounds and default fee, in cents.
 */
public class AgentCostBean {

    private String url;
    private String min;
    private String max;
    private String money;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
