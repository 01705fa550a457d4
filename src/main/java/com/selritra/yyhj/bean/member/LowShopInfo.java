/*
 * Holds one lower-level shop row as four String fields with plain getters and setters and no
 * checks.
 */
package com.selritra.yyhj.bean.member;

/**
 * One lower-level shop row. status: 0 open, 1 closed, 2 offline, 3 not certified.
 */
public class LowShopInfo {

    private String id;
    private String name;
    /**
     * Kept as text, so it is shown as given and must be parsed before any sum.
     */
    private String totalSales;
    /**
     * A String, so the codes above must be compared as text, for example "0" and not the number 0;
     * a blank or unknown value matches none.
     */
    private String status;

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

    public String getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(String totalSales) {
        this.totalSales = totalSales;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
