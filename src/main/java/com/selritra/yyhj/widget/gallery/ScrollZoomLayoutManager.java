package com.selritra.yyhj.widget.gallery;

import android.view.View;

/**
 * A ViewPagerLayoutManager whose middle item is shown at maxScale, shrinking to normal size one
 * page away.
 */
public class ScrollZoomLayoutManager extends ViewPagerLayoutManager {

    private final float maxScale;

    public ScrollZoomLayoutManager(float maxScale, int itemSpace) {
        super(itemSpace);
        this.maxScale = maxScale;
    }

    @Override
    protected void setItemViewProperty(View itemView, float targetOffset) {
        float interval = getItemWidth() + getItemSpace();
        float distance = interval <= 0 ? 1f : Math.min(Math.abs(targetOffset) / interval, 1f);
        float scale = maxScale - (maxScale - 1f) * distance;
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }
}
