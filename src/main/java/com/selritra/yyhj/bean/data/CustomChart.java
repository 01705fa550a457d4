package com.selritra.yyhj.bean.data;

/**
 * One point of a customer-analysis chart: its time label and its count.
 */
public class CustomChart {

    private String time;
    private int count;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
