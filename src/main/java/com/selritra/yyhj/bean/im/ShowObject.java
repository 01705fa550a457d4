/*
 * Holds a text and value string pair; the KeyWordBean and NoKeyWordBean samples nest this same
 * shape under their key object.
 */
package com.selritra.yyhj.bean.im;

public class ShowObject {
    private String showText;

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public String getShowValue() {
        return showValue;
    }

    public void setShowValue(String showValue) {
        this.showValue = showValue;
    }

    private String showValue;
}
