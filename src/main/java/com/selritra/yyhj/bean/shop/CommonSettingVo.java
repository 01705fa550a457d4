/*
 * Carries the shop's order settings between the settings screen and the server as plain text
 * fields with getters and setters. Nothing is parsed or checked here: a day count stays a string,
 * and every field is null until its setter runs.
 */
package com.selritra.yyhj.bean.shop;

/**
 * The shop's order settings: day counts for each rule, the payment countdown as "days-hours-minutes",
 * and the return/exchange receiving address.
 */
public class CommonSettingVo {

    /**
     * Each of the first five fields is a number of days kept as text, such as "7", so any
     * arithmetic on it needs a parse first.
     */
    private String confirmOrderTime;
    private String refundTime;
    private String sellOutTime;
    private String returnOrderTime;
    private String productEvaluate;
    /**
     * One string holds three units separated by hyphens: "1-2-30" reads as one day, two hours and
     * thirty minutes.
     */
    private String unpaidTime;
    /**
     * The three fields from here down together form where returns and exchanges go: the receiver,
     * the address and the contact.
     */
    private String consignee;
    private String returnedAddress;
    private String returnedContactWay;

    public String getConfirmOrderTime() {
        return confirmOrderTime;
    }

    public void setConfirmOrderTime(String confirmOrderTime) {
        this.confirmOrderTime = confirmOrderTime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getSellOutTime() {
        return sellOutTime;
    }

    public void setSellOutTime(String sellOutTime) {
        this.sellOutTime = sellOutTime;
    }

    public String getReturnOrderTime() {
        return returnOrderTime;
    }

    public void setReturnOrderTime(String returnOrderTime) {
        this.returnOrderTime = returnOrderTime;
    }

    public String getProductEvaluate() {
        return productEvaluate;
    }

    public void setProductEvaluate(String productEvaluate) {
        this.productEvaluate = productEvaluate;
    }

    public String getUnpaidTime() {
        return unpaidTime;
    }

    public void setUnpaidTime(String unpaidTime) {
        this.unpaidTime = unpaidTime;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getReturnedAddress() {
        return returnedAddress;
    }

    public void setReturnedAddress(String returnedAddress) {
        this.returnedAddress = returnedAddress;
    }

    public String getReturnedContactWay() {
        return returnedContactWay;
    }

    public void setReturnedContactWay(String returnedContactWay) {
        this.returnedContactWay = returnedContactWay;
    }
}
