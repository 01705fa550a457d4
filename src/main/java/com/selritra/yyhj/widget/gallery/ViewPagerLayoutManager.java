package com.selritra.yyhj.widget.gallery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays a RecyclerView's items out in one horizontal row like the pages of a ViewPager: every item
 * has the size of the first one, the current one sits in the middle and its neighbours follow at
 * item width plus itemSpace. Scrolling moves the row; with {@link GalleryScrollListener} it settles
 * on the nearest page. Subclasses style each item from its distance to the middle.
 */
public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager {

    public interface PageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final int itemSpace;
    private boolean infinite = true;
    private PageChangeListener pageChangeListener;
    private float offset;
    private int itemWidth;
    private int itemHeight;
    private int pendingPosition = RecyclerView.NO_POSITION;
    private int selectedPosition = 0;

    protected ViewPagerLayoutManager(int itemSpace) {
        this.itemSpace = itemSpace;
    }

    /**
     * Sets how far an item is from the middle, in pixels (negative to the left). Called on every
     * layout and scroll.
     */
    protected abstract void setItemViewProperty(View itemView, float targetOffset);

    /**
     * With infinite on (the default) the row wraps around from the last item to the first;
     * otherwise it stops at both ends.
     */
    public void setInfinite(boolean infinite) {
        if (this.infinite == infinite) {
            return;
        }
        this.infinite = infinite;
        requestLayout();
    }

    public void setOnPageChangeListener(PageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(first);
        itemHeight = getDecoratedMeasuredHeight(first);
        detachAndScrapView(first, recycler);
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = pendingPosition * (float) getInterval();
            selectedPosition = pendingPosition;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        offset = clampOffset(offset);
        layoutItems(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        float target = clampOffset(offset + dx);
        int consumed = Math.round(target - offset);
        offset = target;
        layoutItems(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int dx = Math.round(position * (float) getInterval() - offset);
        recyclerView.smoothScrollBy(dx, 0);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int position = getCurrentPosition();
            if (position != selectedPosition) {
                selectedPosition = position;
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }
        }
    }

    /**
     * The adapter position of the item nearest the middle.
     */
    public int getCurrentPosition() {
        int count = getItemCount();
        if (count == 0 || getInterval() == 0) {
            return 0;
        }
        int index = Math.round(offset / getInterval());
        return ((index % count) + count) % count;
    }

    /**
     * Pixels to scroll so that the item nearest the middle sits exactly in the middle.
     */
    public int getOffsetToCenter() {
        if (getInterval() == 0) {
            return 0;
        }
        return Math.round(Math.round(offset / getInterval()) * (float) getInterval() - offset);
    }

    private int getInterval() {
        return itemWidth + itemSpace;
    }

    private float clampOffset(float value) {
        if (infinite) {
            return value;
        }
        float max = (getItemCount() - 1) * (float) getInterval();
        return Math.max(0, Math.min(value, max));
    }

    private void layoutItems(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int interval = getInterval();
        if (count == 0 || interval <= 0) {
            return;
        }
        int width = getWidth();
        int baseLeft = (width - itemWidth) / 2;
        int top = (getHeight() - itemHeight) / 2;
        int firstIndex = (int) Math.floor((offset - baseLeft - itemWidth) / interval);
        int lastIndex = (int) Math.ceil((offset + width - baseLeft) / interval);
        if (!infinite) {
            firstIndex = Math.max(firstIndex, 0);
            lastIndex = Math.min(lastIndex, count - 1);
        } else if (lastIndex - firstIndex >= count) {
            // A short wrapping row shows each item once.
            lastIndex = firstIndex + count - 1;
        }
        for (int i = firstIndex; i <= lastIndex; i++) {
            int position = ((i % count) + count) % count;
            float targetOffset = i * (float) interval - offset;
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = Math.round(baseLeft + targetOffset);
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
            setItemViewProperty(view, targetOffset);
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    protected int getItemSpace() {
        return itemSpace;
    }

    protected int getItemWidth() {
        return itemWidth;
    }
}
