package com.selritra.yyhj.bean.goods;

/**
 * A goods title found by a goods search.
 */
public class SearchGoodsTitle {

    private String goodsTitle;

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }
}
