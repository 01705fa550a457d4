package com.selritra.yyhj.bean.shop;

/**
 * The shop's own switch for each payment method: 1 on, anything else off.
 */
public class PayMothedInfo {

    private int payAli;
    private int payUnion;
    private int payWx;

    public int getPayAli() {
        return payAli;
    }

    public void setPayAli(int payAli) {
        this.payAli = payAli;
    }

    public int getPayUnion() {
        return payUnion;
    }

    public void setPayUnion(int payUnion) {
        this.payUnion = payUnion;
    }

    public int getPayWx() {
        return payWx;
    }

    public void setPayWx(int payWx) {
        this.payWx = payWx;
    }
}
