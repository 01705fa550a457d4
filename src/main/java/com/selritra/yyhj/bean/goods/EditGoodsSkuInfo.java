/*
 * Holds one SKU of the edit form with every value, including prices and stock counts, as a String;
 * getters and setters store and return them unchanged, with no parsing or checks.
 */
package com.selritra.yyhj.bean.goods;

/**
 * One SKU of the goods being edited. Prices and retail bounds are in cents.
 */
public class EditGoodsSkuInfo {

    private String id;
    private String attribute;
    /**
     * Because price and the retail bounds are text, nothing here ensures price lies between
     * minRetailPrice and maxRetailPrice, and a caller comparing them must parse first, since "900"
     * sorts after "1000" as text.
     */
    private String price;
    /**
     * stock and totalStock are separate strings with no check that stock stays at or below
     * totalStock.
     */
    private String stock;
    private String totalStock;
    private String minRetailPrice;
    private String maxRetailPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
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

    public String getMinRetailPrice() {
        return minRetailPrice;
    }

    public void setMinRetailPrice(String minRetailPrice) {
        this.minRetailPrice = minRetailPrice;
    }

    public String getMaxRetailPrice() {
        return maxRetailPrice;
    }

    public void setMaxRetailPrice(String maxRetailPrice) {
        this.maxRetailPrice = maxRetailPrice;
    }
}
