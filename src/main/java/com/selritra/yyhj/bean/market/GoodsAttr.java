package com.selritra.yyhj.bean.market;

import java.io.Serializable;

/**
 * One attribute value of a SKU (e.g. a colour or a size); kept Serializable because GoodsSkuInfo
 * lists are passed between screens as an intent extra.
 */
public class GoodsAttr implements Serializable {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
