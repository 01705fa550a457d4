/*
 * Holds one product line under an order with plain getters and setters. OrderGoodsItem extends it,
 * and OrderPayInfo keeps a list of these.
 */
package com.selritra.yyhj.bean.order;

public class OrderChildBean {
    private String id;
    private int productCount;
    private String productName;
    /**
     * The unit price as a long. A line total is productPrice times productCount, for example 2 ×
     * 1500 = 3000. That product is not stored here.
     */
    private long productPrice;
    private String productPic;
    /**
     * Free-text spec, shown as given.
     */
    private String productSpec;
    /**
     * An int flag defaulting to 0; its values are not checked.
     */
    private int isAftersale;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public long getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(long productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public int getIsAftersale() {
        return isAftersale;
    }

    public void setIsAftersale(int isAftersale) {
        this.isAftersale = isAftersale;
    }
}
