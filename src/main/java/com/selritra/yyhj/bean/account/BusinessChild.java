/*
 * One business record: revenue and business amounts as primitive longs, a creation time string and
 * a type taken from StatusEnum.
 */
package com.selritra.yyhj.bean.account;

import com.selritra.yyhj.bean.order.StatusEnum;

public class BusinessChild {
    /**
     * Primitive longs default to zero, unlike the boxed Long amounts in the supplier beans, so an
     * unset amount reads as 0 rather than null.
     */
    private long revenueMoney;
    private long businessMoney;
    private String createTime;
    /**
     * StatusEnum comes from the order package, where its constants are defined.
     */
    private StatusEnum businessTypeEnum;

    public long getRevenueMoney() {
        return revenueMoney;
    }

    public void setRevenueMoney(long revenueMoney) {
        this.revenueMoney = revenueMoney;
    }

    public long getBusinessMoney() {
        return businessMoney;
    }

    public void setBusinessMoney(long businessMoney) {
        this.businessMoney = businessMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public StatusEnum getBusinessTypeEnum() {
        return businessTypeEnum;
    }

    public void setBusinessTypeEnum(StatusEnum businessTypeEnum) {
        this.businessTypeEnum = businessTypeEnum;
    }
}
