/*
 * Three strings, a key and province and city codes, each with a plain getter and setter.
 */
package com.selritra.yyhj.bean;

public class RegisterBean {
    private String key;
    /**
     * Province and city are string codes here, while ProvinceBean and CityBean use int ids, so
     * matching the two needs a conversion.
     */
    private String provinceCode;
    private String cityCode;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
