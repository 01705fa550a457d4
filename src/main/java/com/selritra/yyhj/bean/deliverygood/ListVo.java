/*
 * Flat row of one delivery record: ids, product display fields, status flags and two stock counts,
 * each with a getter and setter that store values as given.
 */
package com.selritra.yyhj.bean.deliverygood;

/**
 * One delivery record row. orderStatus: 0 to ship, 1 in transit, 2 signed, 3 received.
 */
public class ListVo {

    private String id;
    private String orderCode;
    private String productPic;
    /**
     * Plain int with no range check, so a value outside 0 to 3 is stored unchanged and left to the
     * reader to handle.
     */
    private int orderStatus;
    /**
     * int flag rather than boolean; any int is accepted as given.
     */
    private int isAftersale;
    private String productName;
    /**
     * surplusStock and totalStock are independent ints, and nothing here keeps surplus within 0 to
     * totalStock; setting 12 and 10 is accepted.
     */
    private int surplusStock;
    private int totalStock;
    private String productSpec;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getIsAftersale() {
        return isAftersale;
    }

    public void setIsAftersale(int isAftersale) {
        this.isAftersale = isAftersale;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getSurplusStock() {
        return surplusStock;
    }

    public void setSurplusStock(int surplusStock) {
        this.surplusStock = surplusStock;
    }

    public int getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(int totalStock) {
        this.totalStock = totalStock;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }
}
