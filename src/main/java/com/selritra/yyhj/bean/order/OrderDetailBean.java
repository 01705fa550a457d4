/*
 * Holds one order's detail: its code, a raw status string beside a StatusEnum text-and-value pair,
 * the product lines, three long amounts, a remaining-time value and the receiver's contact fields.
 * The getters and setters store and return values unchanged and compute nothing, so the amounts
 * are never checked against each other or against the products.
 */
package com.selritra.yyhj.bean.order;

import java.util.List;

public class OrderDetailBean {
    private String orderCode;
    /**
     * orderStatus and orderStatusEnum are set separately, so nothing here keeps them in step, and
     * either can be null.
     */
    private String orderStatus;
    private StatusEnum orderStatusEnum;
    /**
     * getOrderProductInfos returns the stored list itself; it is null until set.
     */
    private List<OrderProductInfo> orderProductInfos;
    private long discountAmount;
    private long postageAmount;
    /**
     * Stored as received, not derived from product prices, postage and discount.
     */
    private long totalAmount;
    /**
     * A boxed Long, unlike the long amounts, so it can be null; unboxing null into a long throws
     * NullPointerException.
     */
    private Long surplusCancleTime;
    private String receiverName;
    private String receiverPhone;
    private String receiverAddress;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public StatusEnum getOrderStatusEnum() {
        return orderStatusEnum;
    }

    public void setOrderStatusEnum(StatusEnum orderStatusEnum) {
        this.orderStatusEnum = orderStatusEnum;
    }

    public List<OrderProductInfo> getOrderProductInfos() {
        return orderProductInfos;
    }

    public void setOrderProductInfos(List<OrderProductInfo> orderProductInfos) {
        this.orderProductInfos = orderProductInfos;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public long getPostageAmount() {
        return postageAmount;
    }

    public void setPostageAmount(long postageAmount) {
        this.postageAmount = postageAmount;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Long getSurplusCancleTime() {
        return surplusCancleTime;
    }

    public void setSurplusCancleTime(Long surplusCancleTime) {
        this.surplusCancleTime = surplusCancleTime;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }
}
