package com.selritra.yyhj.bean;

/**
 * A supplier row holding only its code and a string status, each with a plain getter and setter.
 */
public class SupplierListBean {
    private String supplierCode;
    private String status;

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
