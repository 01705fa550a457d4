package com.selritra.yyhj.bean.market;

/**
 * A market category; id 0 stands for the "全部" entry that the market screen adds itself.
 */
public class GoodsClassicInfo {

    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
