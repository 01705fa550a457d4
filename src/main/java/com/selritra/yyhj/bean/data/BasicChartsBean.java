/*
 * Gathers one query's headline totals and three chart series, each a list of BasicChartsListBean,
 * under the queryDate string; the class only stores and returns values. The int totals default to
 * 0, while cpayAmounts and the three lists stay null until set.
 */
package com.selritra.yyhj.bean.data;

import java.util.List;

public class BasicChartsBean {

    private int bregisterCount;
    private int dorderCount;
    /**
     * A Long, so it reads as null when unset, unlike the int totals next to it; unboxing it then
     * throws NullPointerException.
     */
    private Long cpayAmounts;
    /**
     * The three series share one element type, so the compiler cannot stop a list from being
     * passed to the wrong setter.
     */
    private List<BasicChartsListBean> jgetRegisterChartResults;
    private List<BasicChartsListBean> kgetPayAmountChartResults;
    private List<BasicChartsListBean> lgetOrderCountChartResults;
    /**
     * Kept as a String with no format enforced here.
     */
    private String queryDate;


    public int getBregisterCount() {
        return bregisterCount;
    }

    public void setBregisterCount(int bregisterCount) {
        this.bregisterCount = bregisterCount;
    }

    public int getDorderCount() {
        return dorderCount;
    }

    public void setDorderCount(int dorderCount) {
        this.dorderCount = dorderCount;
    }

    public Long getCpayAmounts() {
        return cpayAmounts;
    }

    public void setCpayAmounts(Long cpayAmounts) {
        this.cpayAmounts = cpayAmounts;
    }

    public List<BasicChartsListBean> getJgetRegisterChartResults() {
        return jgetRegisterChartResults;
    }

    public void setJgetRegisterChartResults(List<BasicChartsListBean> jgetRegisterChartResults) {
        this.jgetRegisterChartResults = jgetRegisterChartResults;
    }

    public List<BasicChartsListBean> getLgetOrderCountChartResults() {
        return lgetOrderCountChartResults;
    }

    public void setLgetOrderCountChartResults(List<BasicChartsListBean> lgetOrderCountChartResults) {
        this.lgetOrderCountChartResults = lgetOrderCountChartResults;
    }

    public List<BasicChartsListBean> getKgetPayAmountChartResults() {
        return kgetPayAmountChartResults;
    }

    public void setKgetPayAmountChartResults(List<BasicChartsListBean> kgetPayAmountChartResults) {
        this.kgetPayAmountChartResults = kgetPayAmountChartResults;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}
