/*
 * Holds one buyer review: reviewer name and icon, a level, the review text, a picture list and two
 * time strings.
 */
package com.selritra.yyhj.bean.order;

import java.util.List;

public class EvaluateInfo {
    private String userName;
    private String iconPic;
    /**
     * The level is text, so any rating must be parsed before numeric use.
     */
    private String level;
    private String evaluation;
    /**
     * getPictures returns the stored list itself, so a caller's change shows here. It is null
     * until set, so check it before looping.
     */
    private List<String> pictures;
    /**
     * createTime and buyTime are separate strings; nothing here orders or compares them.
     */
    private String createTime;
    private String buyTime;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIconPic() {
        return iconPic;
    }

    public void setIconPic(String iconPic) {
        this.iconPic = iconPic;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }
}
