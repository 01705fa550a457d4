/*
 * Adds a fixed gap below every RecyclerView item.
 */
package com.selritra.yyhj.common.refresh;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {

    int bottomSpacing = 0;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom is set, in pixels, so a space of 12 gives 12 px between items and after
        // the last one.
        outRect.bottom = bottomSpacing;
    }

    public BottomSpaceDecoration(int space) {
        this.bottomSpacing = space;
    }
}
