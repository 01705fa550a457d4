/*
 * An id and name pair with no setters, so both are fixed once the constructor runs; CityBean
 * points to it through its provinceId.
 */
package com.selritra.yyhj.bean;

/**
 * A province in the address picker.
 */
public class ProvinceBean {
    private int id;
    private String name;

    public ProvinceBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
