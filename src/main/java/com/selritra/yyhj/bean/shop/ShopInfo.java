/*
 * Holds the shop's settings as one field per value, with plain getters and setters and no checks
 * or defaults. Every field is a String except status, which is a boxed Integer: it can be null,
 * and unboxing a null status to compare it with 0 to 3 throws NullPointerException, so check it
 * first.
 */
package com.selritra.yyhj.bean.shop;

/**
 * The shop's own settings as /seller/m/shopSet/query returns them. status: 0 open, 1 closed for the
 * day, 2 offline, 3 not verified. The last four fields are the owner's real-name certification.
 */
public class ShopInfo {

    /**
     * The shop's id is text, so compare ids with equals rather than ==.
     */
    private String id;
    private String name;
    private String logoUrl;
    private String url;
    /**
     * A code from 0 to 3 as listed above; no other value is given a meaning here, and null means
     * no status was set.
     */
    private Integer status;
    private String depict;
    /**
     * operator and the five contact fields after it are optional strings that stay null until set.
     */
    private String operator;
    private String phone;
    private String txQq;
    private String txWx;
    private String email;
    private String mobile;
    /**
     * The certification fields hold only text: the card number is a String, so leading zeros and
     * any letters in it survive unchanged, and the two image fields are strings as well.
     */
    private String turename;
    private String idcardnum;
    private String idcardfrontimg;
    private String idcardbackimg;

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

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTxQq() {
        return txQq;
    }

    public void setTxQq(String txQq) {
        this.txQq = txQq;
    }

    public String getTxWx() {
        return txWx;
    }

    public void setTxWx(String txWx) {
        this.txWx = txWx;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTurename() {
        return turename;
    }

    public void setTurename(String turename) {
        this.turename = turename;
    }

    public String getIdcardnum() {
        return idcardnum;
    }

    public void setIdcardnum(String idcardnum) {
        this.idcardnum = idcardnum;
    }

    public String getIdcardfrontimg() {
        return idcardfrontimg;
    }

    public void setIdcardfrontimg(String idcardfrontimg) {
        this.idcardfrontimg = idcardfrontimg;
    }

    public String getIdcardbackimg() {
        return idcardbackimg;
    }

    public void setIdcardbackimg(String idcardbackimg) {
        this.idcardbackimg = idcardbackimg;
    }
}
