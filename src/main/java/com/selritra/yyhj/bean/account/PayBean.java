/*
 * Records whether a payment password is set, as one boolean that stays false until setSetPayPwd is
 * called.
 */
package com.selritra.yyhj.bean.account;

public class PayBean {
    private boolean isSetPayPwd;

    public boolean isSetPayPwd() {
        return isSetPayPwd;
    }

    public void setSetPayPwd(boolean setPayPwd) {
        isSetPayPwd = setPayPwd;
    }
}
