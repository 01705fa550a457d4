/*
 * One cash-out record: service charge and cash-out amounts as primitive longs, an int status and a
 * creation time string.
 */
package com.selritra.yyhj.bean.account;

public class CashChild {
    /**
     * Primitive longs, so an unset amount reads as 0 and never null.
     */
    private long serviceChargeMoney;
    private long takeCashMoney;
    /**
     * An int status whose values this class does not define.
     */
    private int takeCashStatus;
    private String createTime;

    public long getServiceChargeMoney() {
        return serviceChargeMoney;
    }

    public void setServiceChargeMoney(long serviceChargeMoney) {
        this.serviceChargeMoney = serviceChargeMoney;
    }

    public long getTakeCashMoney() {
        return takeCashMoney;
    }

    public void setTakeCashMoney(long takeCashMoney) {
        this.takeCashMoney = takeCashMoney;
    }

    public int getTakeCashStatus() {
        return takeCashStatus;
    }

    public void setTakeCashStatus(int takeCashStatus) {
        this.takeCashStatus = takeCashStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
