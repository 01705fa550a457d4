package com.selritra.yyhj.bean;

import android.widget.ImageView;

/**
 * One image load for GlideLoader: the source (a local resource or a URL), the view it goes into,
 * and its shape (circle, rounded corners with a radius in dp, or plain) and whether it is
 * center-cropped.
 */
public class GlideInfo {

    private boolean localImage;
    private int resourceId;
    private String url;
    private ImageView target;
    private boolean circle;
    private boolean round;
    private int roundSize;
    private boolean centerCrop;

    public boolean isLocalImage() {
        return localImage;
    }

    public void setLocalImage(boolean localImage) {
        this.localImage = localImage;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ImageView getTarget() {
        return target;
    }

    public void setTarget(ImageView target) {
        this.target = target;
    }

    public boolean isCircle() {
        return circle;
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public boolean isRound() {
        return round;
    }

    public void setRound(boolean round) {
        this.round = round;
    }

    public int getRoundSize() {
        return roundSize;
    }

    public void setRoundSize(int roundSize) {
        this.roundSize = roundSize;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public void setCenterCrop(boolean centerCrop) {
        this.centerCrop = centerCrop;
    }
}
