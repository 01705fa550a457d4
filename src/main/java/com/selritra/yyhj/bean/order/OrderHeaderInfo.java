/*
 * Holds the header fields of one listed order: id, order code, status text and an int flag.
 */
package com.selritra.yyhj.bean.order;

public class OrderHeaderInfo {
    private String id;
    private String orderCode;
    private String orderStatus;
    /**
     * An int flag that defaults to 0; this class does not copy it to or from the product rows.
     */
    private int isAftersale;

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

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getIsAftersale() {
        return isAftersale;
    }

    public void setIsAftersale(int isAftersale) {
        this.isAftersale = isAftersale;
    }
}
