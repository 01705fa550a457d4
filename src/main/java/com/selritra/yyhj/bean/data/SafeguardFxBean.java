/*
 * Summarises after-sales with a total count, a summed Long amount and two detail lists, one of
 * SafeFiveGoodsBean and one of SafeFiveReasonBean. The totals are stored apart from the lists, so
 * they are not recomputed from list contents, and nothing here limits how long the lists are.
 */
package com.selritra.yyhj.bean.data;

import java.util.List;

public class SafeguardFxBean {
    private int countAftersaleTotal ;
    /**
     * A Long that reads as null until set, while countAftersaleTotal defaults to 0.
     */
    private Long sumAftersaleAmount;
    private List<SafeFiveGoodsBean> queryAftersaleProductResults;
    /**
     * The getters return the stored lists themselves, so a caller that adds or removes entries
     * changes this object's data.
     */
    private List<SafeFiveReasonBean> queryAftersaleReasonResults;

    public int getCountAftersaleTotal() {
        return countAftersaleTotal;
    }

    public void setCountAftersaleTotal(int countAftersaleTotal) {
        this.countAftersaleTotal = countAftersaleTotal;
    }

    public List<SafeFiveGoodsBean> getQueryAftersaleProductResults() {
        return queryAftersaleProductResults;
    }

    public void setQueryAftersaleProductResults(List<SafeFiveGoodsBean> queryAftersaleProductResults) {
        this.queryAftersaleProductResults = queryAftersaleProductResults;
    }

    public List<SafeFiveReasonBean> getQueryAftersaleReasonResults() {
        return queryAftersaleReasonResults;
    }

    public void setQueryAftersaleReasonResults(List<SafeFiveReasonBean> queryAftersaleReasonResults) {
        this.queryAftersaleReasonResults = queryAftersaleReasonResults;
    }

    public Long getSumAftersaleAmount() {
        return sumAftersaleAmount;
    }

    public void setSumAftersaleAmount(Long sumAftersaleAmount) {
        this.sumAftersaleAmount = sumAftersaleAmount;
    }
}
