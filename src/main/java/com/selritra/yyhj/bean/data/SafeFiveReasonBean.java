/*
 * Holds one after-sale reason row: the reason text, the refunded amount as a Long, the order count
 * as an int and a double proportion.
 */
package com.selritra.yyhj.bean.data;

public class SafeFiveReasonBean {

    private String aftersaleReason;
    private Long refundAmount;
    private int orderCount;
    /**
     * Stored as given; nothing here ties it to orderCount or checks that it lies in a range such
     * as 0 to 1 or 0 to 100.
     */
    private double proportion;

    public String getAftersaleReason() {
        return aftersaleReason;
    }

    public void setAftersaleReason(String aftersaleReason) {
        this.aftersaleReason = aftersaleReason;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public double getProportion() {
        return proportion;
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
    }

    public Long getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(Long refundAmount) {
        this.refundAmount = refundAmount;
    }
}
