/*
 * Plain holder of a name, an int order count and a boxed Long amount, each passed through its
 * getter and setter unchanged.
 */
package com.selritra.yyhj.bean.data;

/**
 * One goods row of the after-sale statistics; refundAmount is in cents.
 */
public class SafeFiveGoodsBean {

    private String productName;
    private int orderCount;
    /**
     * Boxed Long, unlike the int count, so it stays null until set, and unboxing it before then
     * throws NullPointerException.
     */
    private Long refundAmount;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public Long getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(Long refundAmount) {
        this.refundAmount = refundAmount;
    }
}
