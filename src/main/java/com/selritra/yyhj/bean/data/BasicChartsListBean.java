package com.selritra.yyhj.bean.data;

/**
 * One point of a basic chart: its time label and its value (an amount in cents for the
 * order-amount chart, a count otherwise).
 */
public class BasicChartsListBean {

    private String time;
    private long count;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
