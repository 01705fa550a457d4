package com.selritra.yyhj.bean.goods;

import java.util.List;

/**
 * Edit form data of own goods: its category and SKUs.
 */
public class EditGoodInfo {

    private String categoryId;
    private List<EditGoodsSkuInfo> sku;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public List<EditGoodsSkuInfo> getSku() {
        return sku;
    }

    public void setSku(List<EditGoodsSkuInfo> sku) {
        this.sku = sku;
    }
}
