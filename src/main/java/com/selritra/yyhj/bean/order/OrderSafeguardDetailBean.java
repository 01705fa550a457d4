/*
 * Holds one after-sale case together with its order. The first group of fields describes the case:
 * its code, a StatusEnum status, an int type, reason and explanation text, an amount, voucher
 * string lists, the affected product, an express number, and an appeal reason. The second group
 * repeats the order view of OrderDetailBean: order code and status, product lines and three
 * amounts. All accessors store and return values as given, with no checks and nothing derived.
 */
package com.selritra.yyhj.bean.order;

import java.util.List;

public class OrderSafeguardDetailBean {
    private String aftersaleCode;
    /**
     * Kept apart from orderStatusEnum, so the case status and the order status can differ; both
     * are null until set.
     */
    private StatusEnum aftersaleStatusEnum;
    /**
     * A plain int with default 0 and no range check.
     */
    private int aftersaleType;
    private String aftersaleReason;
    private String aftersaleExplian;
    /**
     * A long amount stored as given. Nothing here checks it against totalAmount or against the
     * affected product's price times count.
     */
    private long aftersaleAmount;
    /**
     * The three voucher lists are independent and each is null until set. The getters return the
     * stored lists, so a caller's change shows here.
     */
    private List<String> aftersaleVouchers;
    /**
     * An OrderProductInfo like those in orderProductInfos, but set separately, so it need not be
     * the same object as any list entry.
     */
    private OrderProductInfo aftersaleProductInfo;
    private String expressNumber;
    private List<String> expressVouchers;
    private String appealReason;
    private List<String> appealVouchers;
    private String orderCode;
    private StatusEnum orderStatusEnum;
    /**
     * The same list shape that OrderDetailBean holds, filled separately from it.
     */
    private List<OrderProductInfo> orderProductInfos;
    private long discountAmount;
    private long postageAmount;
    /**
     * Not computed here from the discount, the postage or the product lines.
     */
    private long totalAmount;

    public String getAftersaleCode() {
        return aftersaleCode;
    }

    public void setAftersaleCode(String aftersaleCode) {
        this.aftersaleCode = aftersaleCode;
    }

    public StatusEnum getAftersaleStatusEnum() {
        return aftersaleStatusEnum;
    }

    public void setAftersaleStatusEnum(StatusEnum aftersaleStatusEnum) {
        this.aftersaleStatusEnum = aftersaleStatusEnum;
    }

    public int getAftersaleType() {
        return aftersaleType;
    }

    public void setAftersaleType(int aftersaleType) {
        this.aftersaleType = aftersaleType;
    }

    public String getAftersaleReason() {
        return aftersaleReason;
    }

    public void setAftersaleReason(String aftersaleReason) {
        this.aftersaleReason = aftersaleReason;
    }

    public String getAftersaleExplian() {
        return aftersaleExplian;
    }

    public void setAftersaleExplian(String aftersaleExplian) {
        this.aftersaleExplian = aftersaleExplian;
    }

    public long getAftersaleAmount() {
        return aftersaleAmount;
    }

    public void setAftersaleAmount(long aftersaleAmount) {
        this.aftersaleAmount = aftersaleAmount;
    }

    public List<String> getAftersaleVouchers() {
        return aftersaleVouchers;
    }

    public void setAftersaleVouchers(List<String> aftersaleVouchers) {
        this.aftersaleVouchers = aftersaleVouchers;
    }

    public OrderProductInfo getAftersaleProductInfo() {
        return aftersaleProductInfo;
    }

    public void setAftersaleProductInfo(OrderProductInfo aftersaleProductInfo) {
        this.aftersaleProductInfo = aftersaleProductInfo;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public List<String> getExpressVouchers() {
        return expressVouchers;
    }

    public void setExpressVouchers(List<String> expressVouchers) {
        this.expressVouchers = expressVouchers;
    }

    public String getAppealReason() {
        return appealReason;
    }

    public void setAppealReason(String appealReason) {
        this.appealReason = appealReason;
    }

    public List<String> getAppealVouchers() {
        return appealVouchers;
    }

    public void setAppealVouchers(List<String> appealVouchers) {
        this.appealVouchers = appealVouchers;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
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
}
