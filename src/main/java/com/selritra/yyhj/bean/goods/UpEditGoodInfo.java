/*
 * Holds the goods id, its category and a list of UpEditGoodsSkuInfo; the list is kept by
 * reference, so edits made to it after setSku show through getSku.
 */
package com.selritra.yyhj.bean.goods;

import java.util.List;

/**
 * Edited goods, sent as JSON under "json".
 */
public class UpEditGoodInfo {

    private String id;
    private String categoryId;
    private List<UpEditGoodsSkuInfo> sku;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public List<UpEditGoodsSkuInfo> getSku() {
        return sku;
    }

    public void setSku(List<UpEditGoodsSkuInfo> sku) {
        this.sku = sku;
    }
}
