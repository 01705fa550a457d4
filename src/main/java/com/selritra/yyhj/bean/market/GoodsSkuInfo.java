/*
 * Describes one SKU of a market goods item: price, stock, retail and profit ranges, sales, picture
 * and a list of GoodsAttr details. Every scalar is a String, so any sum or comparison needs
 * parsing by the caller, and each accessor only reads or replaces its field.
 */
package com.selritra.yyhj.bean.market;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also serializes the skuDetails list, so that list and its
 * GoodsAttr entries must be serializable at that time or writing fails with
 * NotSerializableException.
 */
public class GoodsSkuInfo implements Serializable{
    /**
     * allStock and stock are separate strings; this class does not derive one from the other.
     */
    private String allStock;
    private String price;
    private String attr;
    /**
     * Profit and retail each come as separate min and max strings; nothing here keeps min at or
     * below max.
     */
    private String maxProfit;
    private String maxRetail;
    private String minProfit;
    private String minRetail;
    private String saleAmount;
    private String skuId;
    private String skuPic;
    private String stock;

    private List<GoodsAttr> skuDetails;
    public String getAllStock() {
        return allStock;
    }

    public void setAllStock(String allStock) {
        this.allStock = allStock;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getMaxProfit() {
        return maxProfit;
    }

    public void setMaxProfit(String maxProfit) {
        this.maxProfit = maxProfit;
    }

    public String getMaxRetail() {
        return maxRetail;
    }

    public void setMaxRetail(String maxRetail) {
        this.maxRetail = maxRetail;
    }

    public String getMinProfit() {
        return minProfit;
    }

    public void setMinProfit(String minProfit) {
        this.minProfit = minProfit;
    }

    public String getMinRetail() {
        return minRetail;
    }

    public void setMinRetail(String minRetail) {
        this.minRetail = minRetail;
    }

    public String getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(String saleAmount) {
        this.saleAmount = saleAmount;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public List<GoodsAttr> getSkuDetails() {
        return skuDetails;
    }

    public void setSkuDetails(List<GoodsAttr> skuDetails) {
        this.skuDetails = skuDetails;
    }
}
