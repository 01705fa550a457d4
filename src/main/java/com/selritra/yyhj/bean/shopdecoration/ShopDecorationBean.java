/*
 * Holds the chosen template as a boxed Integer type and a colour string; the type is null until
 * set, and the colour is kept as text rather than parsed into a number.
 */
package com.selritra.yyhj.bean.shopdecoration;

/**
 * The shop's template: type 1 e-commerce, 2 traditional, 3 simple; the colour as "#RRGGBB".
 */
public class ShopDecorationBean {

    private Integer templateType;
    private String templateColour;

    public Integer getTemplateType() {
        return templateType;
    }

    public void setTemplateType(Integer templateType) {
        this.templateType = templateType;
    }

    public String getTemplateColour() {
        return templateColour;
    }

    public void setTemplateColour(String templateColour) {
        this.templateColour = templateColour;
    }
}
