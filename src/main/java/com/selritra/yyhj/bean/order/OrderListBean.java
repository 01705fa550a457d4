/*
 * Holds one order in a list: id, code, status, an int flag, a single product, a product list,
 * postage and total.
 */
package com.selritra.yyhj.bean.order;

import java.util.List;

public class OrderListBean {
    private String id;
    private String orderCode;
    private String orderStatus;
    private int isAftersale;
    /**
     * orderProduct and orderProducts are set separately, so the single product need not equal any
     * list entry. Both are null until set.
     */
    private OrderProductInfo orderProduct;
    private List<OrderProductInfo> orderProducts;
    /**
     * The long amounts default to 0, so an unset postage reads as 0.
     */
    private long postageAmount;
    /**
     * Stored as given; it is not summed from orderProducts here.
     */
    private long totalAmount;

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

    public OrderProductInfo getOrderProduct() {
        return orderProduct;
    }

    public void setOrderProduct(OrderProductInfo orderProduct) {
        this.orderProduct = orderProduct;
    }

    public List<OrderProductInfo> getOrderProducts() {
        return orderProducts;
    }

    public void setOrderProducts(List<OrderProductInfo> orderProducts) {
        this.orderProducts = orderProducts;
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
