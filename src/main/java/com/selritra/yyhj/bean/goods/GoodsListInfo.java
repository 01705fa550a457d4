/*
 * Holds one own-goods row with a String price, long stock counts and two int flags; getters and
 * setters store and return values unchanged, with no range checks.
 */
package com.selritra.yyhj.bean.goods;

/**
 * One row of own goods. status: 0 in warehouse, 1 on sale, 2 sold out, 3 and 4 delisted; price is in cents.
 */
public class GoodsListInfo {

    private String id;
    private String goodsTitle;
    private String picUrl;
    /**
     * Price is text while stock is numeric, so price needs parsing before any arithmetic; "1999"
     * cents is 19.99 once divided by 100.
     */
    private String price;
    private long stock;
    private long totalStock;
    /**
     * Any int is stored and values beyond 0 to 4 are not rejected; since 3 and 4 share one
     * meaning, code that maps status must handle both.
     */
    private int status;
    /**
     * Kept separately from status, and nothing here keeps the two consistent.
     */
    private int isPutaway;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getStock() {
        return stock;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    public long getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(long totalStock) {
        this.totalStock = totalStock;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsPutaway() {
        return isPutaway;
    }

    public void setIsPutaway(int isPutaway) {
        this.isPutaway = isPutaway;
    }
}
