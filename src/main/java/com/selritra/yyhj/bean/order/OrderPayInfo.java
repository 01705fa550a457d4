/*
 * Holds one order group for display: two amounts, a goods count, its product lines, an int flag
 * and two view-state booleans.
 */
package com.selritra.yyhj.bean.order;

import java.util.List;

public class OrderPayInfo {
    private String id;
    private long postageAmount;
    private long totalAmount;
    /**
     * Set separately from child, so goodsCount can differ from child.size(); nothing here keeps
     * them equal.
     */
    private int goodsCount;
    /**
     * getChild returns the stored list itself; it is null until setChild runs.
     */
    private List<OrderChildBean> child;
    private int isAftersale;
    /**
     * canFold and expand default to false, so a new object starts neither foldable nor expanded
     * until set.
     */
    private boolean canFold;
    private boolean expand;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public List<OrderChildBean> getChild() {
        return child;
    }

    public void setChild(List<OrderChildBean> child) {
        this.child = child;
    }

    public int getIsAftersale() {
        return isAftersale;
    }

    public void setIsAftersale(int isAftersale) {
        this.isAftersale = isAftersale;
    }

    public boolean isCanFold() {
        return canFold;
    }

    public void setCanFold(boolean canFold) {
        this.canFold = canFold;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
