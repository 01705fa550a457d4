package com.selritra.yyhj.widget.gallery;

import android.support.v7.widget.RecyclerView;

/**
 * When a swipe comes to rest, scrolls on so that the nearest page sits in the middle.
 */
public class GalleryScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE
                || !(recyclerView.getLayoutManager() instanceof ViewPagerLayoutManager)) {
            return;
        }
        int dx = ((ViewPagerLayoutManager) recyclerView.getLayoutManager()).getOffsetToCenter();
        if (dx != 0) {
            recyclerView.smoothScrollBy(dx, 0);
        }
    }
}
