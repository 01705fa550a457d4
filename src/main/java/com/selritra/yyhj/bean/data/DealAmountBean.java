/*
 * Keeps paymentNew and paymentOld as primitive doubles that default to 0.0 and can hold fractions;
 * nothing here compares them.
 */
package com.selritra.yyhj.bean.data;

public class DealAmountBean {
    private double paymentNew;
    private double paymentOld;

    public double getPaymentNew() {
        return paymentNew;
    }

    public void setPaymentNew(double paymentNew) {
        this.paymentNew = paymentNew;
    }

    public double getPaymentOld() {
        return paymentOld;
    }

    public void setPaymentOld(double paymentOld) {
        this.paymentOld = paymentOld;
    }
}
