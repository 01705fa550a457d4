package com.selritra.yyhj.bean;

/**
 * A supplier order list row holding an id, an order code and an amount, with plain accessors.
 */
public class SupplierDataListBean {
    private String id;
    private String orderCode;
    /**
     * A boxed Long, so it stays null until set, and unboxing it then throws.
     */
    private Long amount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }
}
