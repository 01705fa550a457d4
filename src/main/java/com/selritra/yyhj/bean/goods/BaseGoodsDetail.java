/*
 * Carries one goods record on top of the inherited BaseDataInfo fields: title, category,
 * description, image URLs, an SPU id, a status code, two stock totals, a min and max retail price,
 * and a GoodsInfo list under sku. Field names mirror the keys of the sample payload in the class
 * comment, and each accessor only reads or replaces its field.
 */
package com.selritra.yyhj.bean.goods;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

public class BaseGoodsDetail extends BaseDataInfo {



    /**
     * adUrl : [string]
     * categoryName : string
     * describe : string
     * goodsTitle : string
     * maxRetailPrice : string
     * minRetailPrice : string
     * spuId : string
     * status : 0
     * stockSum : 0
     * sku : [{"attr":"string","skuId":"string","sd":"string","skuStatus":0,"skuTitle":"string","stock":"string","price":"string"}]
     * totalStockSum : 0
     */

    private List<String> adUrl;
    private String categoryName;
    /**
     * Both retail price bounds are strings, as in the sample, so any comparison or arithmetic
     * needs parsing first, and nothing here keeps the minimum at or below the maximum.
     */
    private String describe;
    private String goodsTitle;
    private String maxRetailPrice;
    private String minRetailPrice;
    private String spuId;
    /**
     * The sample shows 0; no status codes are named or checked in this class.
     */
    private int status;
    /**
     * Both stock counts are long and stay 0 until set; nothing here ties stockSum to totalStockSum
     * or to the per-SKU stock strings.
     */
    private long stockSum;
    private long totalStockSum;
    /**
     * In the sample each sku entry carries attr, skuId, skuStatus, skuTitle, price and stock, with
     * price and stock as strings.
     */
    private List<GoodsInfo> sku;

    public List<String> getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(List<String> adUrl) {
        this.adUrl = adUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getMaxRetailPrice() {
        return maxRetailPrice;
    }

    public void setMaxRetailPrice(String maxRetailPrice) {
        this.maxRetailPrice = maxRetailPrice;
    }

    public String getMinRetailPrice() {
        return minRetailPrice;
    }

    public void setMinRetailPrice(String minRetailPrice) {
        this.minRetailPrice = minRetailPrice;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getStockSum() {
        return stockSum;
    }

    public void setStockSum(long stockSum) {
        this.stockSum = stockSum;
    }

    public long getTotalStockSum() {
        return totalStockSum;
    }

    public void setTotalStockSum(long totalStockSum) {
        this.totalStockSum = totalStockSum;
    }

    public List<GoodsInfo> getSku() {
        return sku;
    }

    public void setSku(List<GoodsInfo> sku) {
        this.sku = sku;
    }
}
