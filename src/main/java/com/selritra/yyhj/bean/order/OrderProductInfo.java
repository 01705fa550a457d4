/*
 * Holds one product line of an order and offers two ways to build it. The empty constructor leaves
 * every field at its default, while the five-argument one sets count, name, price, picture and
 * spec. Either way, id, sendStatus, isEva, isAftersale, aftersaleId and productStatusEnum stay
 * null or 0 until their setters run. OrderDetailBean, OrderListBean and OrderSafeguardDetailBean
 * hold these objects.
 */
package com.selritra.yyhj.bean.order;

public class OrderProductInfo {
    private String id;
    private int productCount;
    private String productName;
    /**
     * The unit price as a long. A caller multiplies it by productCount for a line total, for
     * example 3 × 990 = 2970.
     */
    private long productPrice;
    private String productPic;
    private String productSpec;
    private String sendStatus;
    /**
     * An int flag defaulting to 0, with no range check.
     */
    private int isEva;
    private int isAftersale;
    private String aftersaleId;
    /**
     * Set separately from sendStatus, so the two can disagree.
     */
    private StatusEnum productStatusEnum;

    /**
     * Declaring the other constructor removes Java's implicit default one, so this explicit
     * no-argument constructor is what allows an empty instance filled by setters.
     */
    public OrderProductInfo() {
    }

    /**
     * Leaves the status, evaluation and after-sale fields unset. For example, isEva and
     * isAftersale read 0 and productStatusEnum reads null.
     */
    public OrderProductInfo(int productCount, String productName, long productPrice, String productPic, String productSpec) {
        this.productCount = productCount;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productPic = productPic;
        this.productSpec = productSpec;
    }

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

    public String getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }

    public int getIsEva() {
        return isEva;
    }

    public void setIsEva(int isEva) {
        this.isEva = isEva;
    }

    public int getIsAftersale() {
        return isAftersale;
    }

    public void setIsAftersale(int isAftersale) {
        this.isAftersale = isAftersale;
    }

    public String getAftersaleId() {
        return aftersaleId;
    }

    public void setAftersaleId(String aftersaleId) {
        this.aftersaleId = aftersaleId;
    }

    public StatusEnum getProductStatusEnum() {
        return productStatusEnum;
    }

    public void setProductStatusEnum(StatusEnum productStatusEnum) {
        this.productStatusEnum = productStatusEnum;
    }
}
