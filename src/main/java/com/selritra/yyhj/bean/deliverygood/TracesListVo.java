/*
 * Pair of strings for one entry of LogisticsVo.traces.
 */
package com.selritra.yyhj.bean.deliverygood;

/**
 * One logistics trace: when and where the parcel was handled.
 */
public class TracesListVo {

    /**
     * Time is kept as text, so ordering traces by it depends on the string format, not on a parsed
     * date.
     */
    private String acceptTime;
    private String acceptStation;

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }
}
