/*
 * Holds one int status with a getter and setter; this class defines none of its values.
 */
package com.selritra.yyhj.bean;

public class NotifyBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
