package com.selritra.yyhj.bean.shopdecoration;

/**
 * One template in the gallery: its picture URI and template type.
 */
public class GrallyBean {

    private String pic;
    private int type;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
