/*
 * Pairs a display text with an int value for a status. The two are set separately, so nothing
 * keeps them matched, and showValue defaults to 0.
 */
package com.selritra.yyhj.bean.order;

public class StatusEnum {
    private String showText;
    private int showValue;

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public int getShowValue() {
        return showValue;
    }

    public void setShowValue(int showValue) {
        this.showValue = showValue;
    }
}
