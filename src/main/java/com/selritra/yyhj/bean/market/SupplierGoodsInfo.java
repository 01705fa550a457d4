/*
 * Holds one market goods item as six Strings: SPU id, name, picture address, price, maxProfile and
 * a delete flag; getters and setters store and return them unchanged.
 */
package com.selritra.yyhj.bean.market;

/**
 * One market (supply chain) goods item in the market grid. price is in cents.
 */
public class SupplierGoodsInfo {

    private String goodsSpuId;
    private String goodsName;
    private String picUrl;
    /**
     * Price is text in cents, so showing it in whole units means parsing and dividing by 100,
     * turning "2590" into 25.90.
     */
    private String price;
    private String maxProfile;
    /**
     * The delete flag is a String rather than a boolean or int, so any test on it compares text.
     */
    private String isDelete;

    public String getGoodsSpuId() {
        return goodsSpuId;
    }

    public void setGoodsSpuId(String goodsSpuId) {
        this.goodsSpuId = goodsSpuId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMaxProfile() {
        return maxProfile;
    }

    public void setMaxProfile(String maxProfile) {
        this.maxProfile = maxProfile;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }
}
