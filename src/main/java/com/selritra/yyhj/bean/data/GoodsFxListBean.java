/*
 * Describes one goods row: id and name, page views, number paid, paid amount and a view-to-pay
 * ratio string, each with a plain getter and setter.
 */
package com.selritra.yyhj.bean.data;

public class GoodsFxListBean {
    private String goodsId;
    private String goodsName;
    private int pageViewCount;
    private int payNumberCount;
    /**
     * The only boxed number here, so it reads as null when unset, while the two int counts read as
     * 0.
     */
    private Long payAmountCount;
    /**
     * Stored as a String rather than computed from pageViewCount and payNumberCount, so it keeps
     * the last value set even when those counts change.
     */
    private String viewPayPropor;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getPageViewCount() {
        return pageViewCount;
    }

    public void setPageViewCount(int pageViewCount) {
        this.pageViewCount = pageViewCount;
    }

    public Long getPayAmountCount() {
        return payAmountCount;
    }

    public void setPayAmountCount(Long payAmountCount) {
        this.payAmountCount = payAmountCount;
    }

    public int getPayNumberCount() {
        return payNumberCount;
    }

    public void setPayNumberCount(int payNumberCount) {
        this.payNumberCount = payNumberCount;
    }

    public String getViewPayPropor() {
        return viewPayPropor;
    }

    public void setViewPayPropor(String viewPayPropor) {
        this.viewPayPropor = viewPayPropor;
    }
}
