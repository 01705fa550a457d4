/*
 * Stores business analysis figures: visit, order and payment counts and amounts, three conversion
 * rates, a per-user payment average and three BussinessFxChart series, all tagged with a queryDate
 * string. Nothing is derived inside the class; even userPayAvg and the rates are stored as given,
 * so they need not agree with the counts beside them.
 */
package com.selritra.yyhj.bean.data;

import java.util.List;

public class BussinessFxBean {

    /**
     * The conversion rates are Strings, so comparing or combining them as numbers needs parsing
     * first, and they keep whatever text was set.
     */
    private String cpConversionRate;
    /**
     * Amounts are boxed Long and read as null until set, while the int counts beside them default
     * to 0.
     */
    private Long createOrderAmount;
    private int createOrderUserCount;
    /**
     * Stored rather than computed, so it is not recalculated when payOrderAmount or
     * payOrderUserCount change.
     */
    private Long userPayAvg;
    private int payOrderUserCount;
    private Long payOrderAmount;
    private String vpConversionRate;
    private int payProductCount;
    private String vcConversionRate;
    private int visitCount;
    private String queryDate;
    /**
     * These field names begin with get, which is why their accessors carry a doubled prefix such
     * as getGetPayUserChartResults and setGetPayUserChartResults.
     */
    private List<BussinessFxChart> getPayUserChartResults;
    private List<BussinessFxChart> getPayProductChartResults;
    private List<BussinessFxChart> getPayAmountChartResults;

    public String getCpConversionRate() {
        return cpConversionRate;
    }

    public void setCpConversionRate(String cpConversionRate) {
        this.cpConversionRate = cpConversionRate;
    }

    public Long getCreateOrderAmount() {
        return createOrderAmount;
    }

    public void setCreateOrderAmount(Long createOrderAmount) {
        this.createOrderAmount = createOrderAmount;
    }

    public int getCreateOrderUserCount() {
        return createOrderUserCount;
    }

    public void setCreateOrderUserCount(int createOrderUserCount) {
        this.createOrderUserCount = createOrderUserCount;
    }

    public Long getPayOrderAmount() {
        return payOrderAmount;
    }

    public void setPayOrderAmount(Long payOrderAmount) {
        this.payOrderAmount = payOrderAmount;
    }

    public int getPayOrderUserCount() {
        return payOrderUserCount;
    }

    public void setPayOrderUserCount(int payOrderUserCount) {
        this.payOrderUserCount = payOrderUserCount;
    }

    public int getPayProductCount() {
        return payProductCount;
    }

    public void setPayProductCount(int payProductCount) {
        this.payProductCount = payProductCount;
    }

    public Long getUserPayAvg() {
        return userPayAvg;
    }

    public void setUserPayAvg(Long userPayAvg) {
        this.userPayAvg = userPayAvg;
    }

    public String getVcConversionRate() {
        return vcConversionRate;
    }

    public void setVcConversionRate(String vcConversionRate) {
        this.vcConversionRate = vcConversionRate;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public String getVpConversionRate() {
        return vpConversionRate;
    }

    public void setVpConversionRate(String vpConversionRate) {
        this.vpConversionRate = vpConversionRate;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this bean's data.
     */
    public List<BussinessFxChart> getGetPayAmountChartResults() {
        return getPayAmountChartResults;
    }

    public void setGetPayAmountChartResults(List<BussinessFxChart> getPayAmountChartResults) {
        this.getPayAmountChartResults = getPayAmountChartResults;
    }

    public List<BussinessFxChart> getGetPayProductChartResults() {
        return getPayProductChartResults;
    }

    public void setGetPayProductChartResults(List<BussinessFxChart> getPayProductChartResults) {
        this.getPayProductChartResults = getPayProductChartResults;
    }

    public List<BussinessFxChart> getGetPayUserChartResults() {
        return getPayUserChartResults;
    }

    public void setGetPayUserChartResults(List<BussinessFxChart> getPayUserChartResults) {
        this.getPayUserChartResults = getPayUserChartResults;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}
