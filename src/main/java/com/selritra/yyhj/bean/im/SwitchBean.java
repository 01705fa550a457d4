package com.selritra.yyhj.bean.im;

/**
 * Auto-reply switch; status 1 means on.
 */
public class SwitchBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
