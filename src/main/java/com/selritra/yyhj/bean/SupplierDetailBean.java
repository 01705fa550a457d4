package com.selritra.yyhj.bean;

/**
 * A supplier's details: id, code, name, contact name, contact phone and status, all strings with
 * plain getters and setters.
 */
public class SupplierDetailBean {
    /**
     * The id and the code are separate fields; SupplierListBean carries only the code.
     */
    private String supplierId;
    private String supplierCode;
    private String supplierName;
    private String contactName;
    private String contactPhone;
    /**
     * Status is a string here, while NotifyBean and CashChild hold status as an int; nothing here
     * checks its values.
     */
    private String status;

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
