package com.selritra.yyhj.bean.market;

/**
 * One SKU of the goods being added: the market SKU id, its attribute text and the price in cents.
 */
public class AddGoodSkuInfo {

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
