/*
 * A shop holding an id, a name, a logo address and the payPasswordMobile string, each with a plain
 * getter and setter.
 */
package com.selritra.yyhj.bean.account;

public class ShopBean {
    private String id;
    private String name;
    private String logoUrl;
    /**
     * Only stored and returned here; nothing in this class reads or checks it.
     */
    private String payPasswordMobile;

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

    public String getPayPasswordMobile() {
        return payPasswordMobile;
    }

    public void setPayPasswordMobile(String payPasswordMobile) {
        this.payPasswordMobile = payPasswordMobile;
    }
}
