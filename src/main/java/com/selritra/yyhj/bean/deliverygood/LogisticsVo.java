/*
 * One shipment inside ListItemDetailVo's list, carrying a carrier name, a waybill code and a list
 * of TracesListVo, all passed through getters and setters unchanged.
 */
package com.selritra.yyhj.bean.deliverygood;

import java.util.List;

/**
 * One shipment: the carrier, the waybill number and its traces.
 */
public class LogisticsVo {

    private String shipperName;
    private String logisticCode;
    /**
     * Kept by reference and null until set; the list order is whatever the caller supplied.
     */
    private List<TracesListVo> traces;

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public List<TracesListVo> getTraces() {
        return traces;
    }

    public void setTraces(List<TracesListVo> traces) {
        this.traces = traces;
    }
}
