package com.selritra.yyhj.bean;

/**
 * A district in the address picker, under the city cityId.
 */
public class DistricBean {
    private int id;
    private int cityId;
    private String name;

    public DistricBean(int id, int cityId, String name) {
        this.id = id;
        this.cityId = cityId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getCityId() {
        return cityId;
    }

    public String getName() {
        return name;
    }
}
