package com.selritra.yyhj.bean;

/**
 * A city in the address picker, under the province provinceId.
 */
public class CityBean {
    private int id;
    private int provinceId;
    private String name;

    public CityBean(int id, int provinceId, String name) {
        this.id = id;
        this.provinceId = provinceId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getName() {
        return name;
    }
}
