/*
 * Holds one record's order fields, its single product's fields and a list of LogisticsVo
 * shipments, each of which holds its own TracesListVo entries. Getters and setters store and
 * return values without checks. The order status is kept twice, as a StatusEnum and as a raw int,
 * and nothing in this class keeps the two in step.
 */
package com.selritra.yyhj.bean.deliverygood;

import com.selritra.yyhj.bean.order.StatusEnum;

import java.util.List;

/**
 * A delivery record's detail: the order, its product (price in cents) and its shipments.
 */
public class ListItemDetailVo {

    private String orderCode;
    /**
     * Set independently of orderStatus, so a caller that changes one must set the other itself.
     */
    private StatusEnum orderStatusEnum;
    private int orderStatus;
    private int isAftersale;
    private String productName;
    private int productCount;
    private String productSpec;
    /**
     * long rather than int, so values past 2,147,483,647 still fit.
     */
    private long productPrice;
    private String productPic;
    /**
     * The setter keeps the caller's list reference, so later edits to that list show through the
     * getter; it is null until set, so callers check before iterating.
     */
    private List<LogisticsVo> orderTracesResults;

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

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getIsAftersale() {
        return isAftersale;
    }

    public void setIsAftersale(int isAftersale) {
        this.isAftersale = isAftersale;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public long getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(long productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public List<LogisticsVo> getOrderTracesResults() {
        return orderTracesResults;
    }

    public void setOrderTracesResults(List<LogisticsVo> orderTracesResults) {
        this.orderTracesResults = orderTracesResults;
    }
}
