package com.selritra.yyhj.bean.data;

/**
 * One point of a transaction chart: payers and items paid read count, the amount paid reads
 * amount (cents).
 */
public class BussinessFxChart {

    private String time;
    private int count;
    private Long amount;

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

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }
}
