/*
 * Four string values of one SKU, each stored and returned unchanged by its getter and setter.
 */
package com.selritra.yyhj.bean.goods;

/**
 * One SKU of own goods in BaseGoodsDetail.sku. price is in cents.
 */
public class GoodsInfo {

    private String attr;
    private String price;
    /**
     * Stock counts are text here while GoodsListInfo keeps them as long, so moving values between
     * the two needs a parse, which fails on null or non-numeric text.
     */
    private String stock;
    private String totalStock;

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(String totalStock) {
        this.totalStock = totalStock;
    }
}
