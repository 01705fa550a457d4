/*
 * Mutable holder of three int counts, each read and written only through its own getter and setter
 * with no checks, so a negative value is stored as given.
 */
package com.selritra.yyhj.bean.data;

/**
 * Goods status summary: on sale, sold out and taken down.
 */
public class GoodsFxStatusInfo {

    /**
     * Each count stays 0 until its setter is called, since int fields default to zero.
     */
    private int sellingCount;
    private int soldCount;
    private int downCount;

    public int getSellingCount() {
        return sellingCount;
    }

    public void setSellingCount(int sellingCount) {
        this.sellingCount = sellingCount;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public int getDownCount() {
        return downCount;
    }

    public void setDownCount(int downCount) {
        this.downCount = downCount;
    }
}
