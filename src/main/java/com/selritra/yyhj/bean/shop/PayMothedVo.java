/*
 * Holds the platform's per-method availability as three ints with plain accessors; a value of 0
 * hides that method's row, and a field that is never set is already 0.
 */
package com.selritra.yyhj.bean.shop;

/**
 * Which payment methods the platform offers: 0 hides the method's row.
 */
public class PayMothedVo {

    private int ali;
    private int union;
    private int wx;

    public int getAli() {
        return ali;
    }

    public void setAli(int ali) {
        this.ali = ali;
    }

    public int getUnion() {
        return union;
    }

    public void setUnion(int union) {
        this.union = union;
    }

    public int getWx() {
        return wx;
    }

    public void setWx(int wx) {
        this.wx = wx;
    }
}
