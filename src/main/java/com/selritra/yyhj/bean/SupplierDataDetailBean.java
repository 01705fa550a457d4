/*
 * One supplier order line: order code, goods name, count, amount and creation time, each with a
 * plain getter and setter.
 */
package com.selritra.yyhj.bean;

public class SupplierDataDetailBean {
    private String orderCode;
    private String goodsName;
    /**
     * goodsNum and amount are boxed Integer and Long, so they stay null until set, and unboxing a
     * null value into an int or long throws.
     */
    private Integer goodsNum;
    private Long amount;
    /**
     * The creation time is a plain string; nothing here parses it.
     */
    private String createTime;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Integer getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(Integer goodsNum) {
        this.goodsNum = goodsNum;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
