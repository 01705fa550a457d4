/*
 * Carries a market goods detail on top of the inherited BaseDataInfo fields: name, SPU id,
 * picture, description, delivery text, an int isExist, sale and stock totals, and a GoodsSkuInfo
 * list. Accessors only read or replace fields.
 */
package com.selritra.yyhj.bean.market;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

/**
 * @explain:市场货源详情数据基类
 */
public class MarketGoodsDetailInfo extends BaseDataInfo{

    /**
     * Stored as a raw int; which values mean what is not defined in this class.
     */
    private int isExist;
    /**
     * totalStock and saleAmount are long here, whereas GoodsSkuInfo keeps its stock and saleAmount
     * as strings, so summing SKU values into these needs parsing.
     */
    private long totalStock;
    private String delivery;
    private String descrip;
    private String goodsName;
    private String goodsSpuId;
    private String picUrl;
    private long saleAmount;

    /**
     * Null until setMarketGoodsSkus is called; each entry is a GoodsSkuInfo.
     */
    private List<GoodsSkuInfo> marketGoodsSkus;

    public int getIsExist() {
        return isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getDescrip() {
        return descrip;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSpuId() {
        return goodsSpuId;
    }

    public void setGoodsSpuId(String goodsSpuId) {
        this.goodsSpuId = goodsSpuId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public long getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(long saleAmount) {
        this.saleAmount = saleAmount;
    }

    public long getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(long totalStock) {
        this.totalStock = totalStock;
    }

    public List<GoodsSkuInfo> getMarketGoodsSkus() {
        return marketGoodsSkus;
    }

    public void setMarketGoodsSkus(List<GoodsSkuInfo> marketGoodsSkus) {
        this.marketGoodsSkus = marketGoodsSkus;
    }
}
