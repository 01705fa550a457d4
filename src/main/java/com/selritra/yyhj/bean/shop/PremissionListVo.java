package com.selritra.yyhj.bean.shop;

/**
 * A role: its id, name and the number of sub-accounts in it.
 */
public class PremissionListVo {

    private String id;
    private String name;
    private int numb;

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

    public int getNumb() {
        return numb;
    }

    public void setNumb(int numb) {
        this.numb = numb;
    }
}
