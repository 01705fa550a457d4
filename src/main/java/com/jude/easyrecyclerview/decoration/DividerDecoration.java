package com.jude.easyrecyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * 分割线的建造者
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    // 分割线
    private ColorDrawable mColorDrawable;
    // 分割线尺寸
    private int mHeight;
    // 分割线距离左(上)边距离
    private int mPaddingLeft;
    // 分割线距离右(下)边距离
    private int mPaddingRight;
    // 是否绘制最后一项的分割线
    private boolean mDrawLastItem = true;
    // 是否绘制头部和尾部的分割线
    private boolean mDrawHeaderFooter = false;

    /**
     * 分割线建造者
     *
     * @param color       分割线颜色
     * @param dividerSize 分割线尺寸
     */
    public DividerDecoration(int color, int dividerSize) {
        // mPaddingLeft and mPaddingRight stay 0, so the line spans the whole padded width (vertical) or height
        // (horizontal).
        mColorDrawable = new ColorDrawable(color);
        this.mHeight = dividerSize;
    }

    /**
     * 分割线建造者
     *
     * @param color       分割线颜色
     * @param dividerSize 分割线尺寸
     * @param startOffset 分割线距离左(上)边距离
     * @param endOffset   分割线距离右(下)边距离
     */
    public DividerDecoration(int color, int dividerSize, int startOffset, int endOffset) {
        mColorDrawable = new ColorDrawable(color);
        this.mHeight = dividerSize;
        this.mPaddingLeft = startOffset;
        this.mPaddingRight = endOffset;
    }

    /**
     * 设置是否绘制最后一项的分割线
     */
    public void setDrawLastItem(boolean showLastDivider) {
        this.mDrawLastItem = showLastDivider;
    }

    /**
     * 设置是否绘制头部和尾部的分割线
     */
    public void setDrawHeaderFooter(boolean showHeaderFooterDivider) {
        this.mDrawHeaderFooter = showHeaderFooterDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int headerCount = 0;
        int footerCount = 0;
        if (parent.getAdapter() instanceof RecyclerArrayAdapter) {
            headerCount = ((RecyclerArrayAdapter) parent.getAdapter()).getHeaderCount();
            footerCount = ((RecyclerArrayAdapter) parent.getAdapter()).getFooterCount();
        }
        // 0 equals LinearLayoutManager.HORIZONTAL, so any other layout manager type is treated as
        // horizontal.
        int orientation = 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            orientation = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getOrientation();
        } else if (layoutManager instanceof GridLayoutManager) {
            orientation = ((GridLayoutManager) parent.getLayoutManager()).getOrientation();
        } else if (layoutManager instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        }

        // Space goes below (vertical) or to the right (otherwise) of every non-header, non-footer
        // item, including the last one, because mDrawLastItem only controls drawing. With mDrawHeaderFooter set, headers and
        // footers get the space too. A view with no adapter position (-1) gets none unless mDrawHeaderFooter is
        // set.
        if ((position >= headerCount && position < parent.getAdapter().getItemCount() - footerCount) || mDrawHeaderFooter) {
            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.bottom = mHeight;
            } else {
                outRect.right = mHeight;
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int headerCount = 0;
        int footerCount = 0;
        int allItemCount;
        if (parent.getAdapter() instanceof RecyclerArrayAdapter) {
            headerCount = ((RecyclerArrayAdapter) parent.getAdapter()).getHeaderCount();
            footerCount = ((RecyclerArrayAdapter) parent.getAdapter()).getFooterCount(); //暂不使用
            allItemCount = ((RecyclerArrayAdapter) parent.getAdapter()).getCount();
            allItemCount += headerCount;
        } else if (parent.getAdapter() != null) {
            allItemCount = parent.getAdapter().getItemCount();
        } else {
            return;
        }
        int orientation = 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            orientation = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getOrientation();
        } else if (layoutManager instanceof GridLayoutManager) {
            orientation = ((GridLayoutManager) parent.getLayoutManager()).getOrientation();
        } else if (layoutManager instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        }
        // 横向时left、right分别为分割线的上、下边界
        int left, right;
        // left/right run across the cross axis, inset by padding and the offsets. Example: width
        // 1080, padding 16 on each side, mPaddingLeft 20, mPaddingRight 30: the line spans 36 to 1034.
        if (orientation == LinearLayoutManager.VERTICAL) {
            left = parent.getPaddingLeft() + mPaddingLeft;
            right = parent.getWidth() - parent.getPaddingRight() - mPaddingRight;
        } else {
            left = parent.getPaddingTop() + mPaddingLeft;
            right = parent.getHeight() - parent.getPaddingBottom() - mPaddingRight;
        }

        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(child);
            // A child gets a divider if it is a regular item before the last one, if it is the
            // last one and mDrawLastItem is set, or if it is in the header or footer range and mDrawHeaderFooter is set.
            // Positions at or past allItemCount count as footer range.
            if ((adapterPosition >= headerCount && adapterPosition < allItemCount - 1)
                    || (adapterPosition == allItemCount - 1 && mDrawLastItem)
                    || ((adapterPosition < headerCount || adapterPosition >= allItemCount)
                    && mDrawHeaderFooter)) {//显示所有的情况
                int top;
                if (orientation == LinearLayoutManager.VERTICAL) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // Starts just past the child's bottom margin, inside the mHeight pixels that
                    // getItemOffsets reserved, so it does not cover the child.
                    top = child.getBottom() + params.bottomMargin;
                    int bottom = top + mHeight;
                    // One drawable is shared by every child, so its bounds must be set before each
                    // draw.
                    mColorDrawable.setBounds(left, top, right, bottom);
                    mColorDrawable.draw(canvas);
                } else {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int dividerLeft = child.getRight() + params.rightMargin;
                    int dividerRight = dividerLeft + mHeight;
                    mColorDrawable.setBounds(dividerLeft, left, dividerRight, right);
                    mColorDrawable.draw(canvas);
                }
            }
        }
    }
}
