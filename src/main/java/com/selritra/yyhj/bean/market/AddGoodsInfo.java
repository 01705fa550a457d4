package com.selritra.yyhj.bean.market;

import java.util.List;

/**
 * Goods taken over from the market, sent as JSON under "json": own category, market goods id and SKUs.
 */
public class AddGoodsInfo {

    private String categoryId;
    private String goodsId;
    private List<AddGoodSkuInfo> sku;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public List<AddGoodSkuInfo> getSku() {
        return sku;
    }

    public void setSku(List<AddGoodSkuInfo> sku) {
        this.sku = sku;
    }
}
