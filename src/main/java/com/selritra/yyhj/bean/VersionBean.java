/*
 * Version details: an int update type, a version code and name as strings, a download address and
 * a remark, with plain accessors.
 */
package com.selritra.yyhj.bean;

public class VersionBean {
    /**
     * An int whose values are not defined in this class.
     */
    private int updateType;
    /**
     * The version code is a string, so comparing it with a number first needs it parsed.
     */
    private String versionCode;
    private String versionName;
    private String downLoadUrl;
    private String remark;

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
