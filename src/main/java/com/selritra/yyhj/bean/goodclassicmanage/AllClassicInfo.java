/*
 * Plain category row: an id, a name, a goods count, a sort order and a default flag, each with a
 * getter and setter that store values unchanged.
 */
package com.selritra.yyhj.bean.goodclassicmanage;

public class AllClassicInfo {
    private String id;
    private String name;
    private int goodsNum;
    /**
     * Sort order is a String, so sorting on it directly orders as text, putting "10" before "9".
     */
    private String sortOrder;
    /**
     * int flag rather than boolean, so any int is accepted as given.
     */
    private int isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
