/*
 * Holds a customer analysis snapshot for queryDate: int totals for page views, registrations and
 * payments, plus a CustomChart series for each. Values are only stored and returned; the totals
 * are not derived from the series.
 */
package com.selritra.yyhj.bean.data;

import java.util.List;

public class CustomFxbean {
    private String queryDate;
    /**
     * Each field starts with a single lowercase letter before an uppercase one, so the accessors
     * keep that letter lowercase, as in getaPageViewCount and setaPageViewCount.
     */
    private int aPageViewCount;
    private int bRegisterCount;
    private int cPayCount;
    private List<CustomChart> igetPageViewCountChartResults;
    private List<CustomChart> igetRegisterCountChartResults;
    /**
     * The accessor pairs come in a different order from these fields, but each pair reads and
     * writes only its own list.
     */
    private List<CustomChart> igetPayCountChartResults;

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public int getaPageViewCount() {
        return aPageViewCount;
    }

    public void setaPageViewCount(int aPageViewCount) {
        this.aPageViewCount = aPageViewCount;
    }

    public int getbRegisterCount() {
        return bRegisterCount;
    }

    public void setbRegisterCount(int bRegisterCount) {
        this.bRegisterCount = bRegisterCount;
    }

    public int getcPayCount() {
        return cPayCount;
    }

    public void setcPayCount(int cPayCount) {
        this.cPayCount = cPayCount;
    }

    public List<CustomChart> getIgetPageViewCountChartResults() {
        return igetPageViewCountChartResults;
    }

    public void setIgetPageViewCountChartResults(List<CustomChart> igetPageViewCountChartResults) {
        this.igetPageViewCountChartResults = igetPageViewCountChartResults;
    }

    public List<CustomChart> getIgetPayCountChartResults() {
        return igetPayCountChartResults;
    }

    public void setIgetPayCountChartResults(List<CustomChart> igetPayCountChartResults) {
        this.igetPayCountChartResults = igetPayCountChartResults;
    }

    public List<CustomChart> getIgetRegisterCountChartResults() {
        return igetRegisterCountChartResults;
    }

    public void setIgetRegisterCountChartResults(List<CustomChart> igetRegisterCountChartResults) {
        this.igetRegisterCountChartResults = igetRegisterCountChartResults;
    }
}
