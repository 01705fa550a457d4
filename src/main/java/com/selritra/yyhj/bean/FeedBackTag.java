/*
 * A feedback tag holding an id, a name and a selection flag stored as an int, each with a plain
 * getter and setter.
 */
package com.selritra.yyhj.bean;

public class FeedBackTag {
    private int id;
    private String name;
    /**
     * Selection is held as an int rather than a boolean, and this class gives no meaning to its
     * values.
     */
    private int isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
