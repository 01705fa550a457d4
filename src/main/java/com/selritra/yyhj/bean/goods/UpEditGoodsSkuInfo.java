/*
 * Three strings per SKU, each stored and returned unchanged; unlike EditGoodsSkuInfo it lacks the
 * stock and retail-bound fields.
 */
package com.selritra.yyhj.bean.goods;

/**
 * One edited SKU sent back with UpEditGoodInfo; price is in cents.
 */
public class UpEditGoodsSkuInfo {

    private String id;
    private String attribute;
    private String price;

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
}
