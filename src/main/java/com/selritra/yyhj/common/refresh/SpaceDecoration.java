/*
 * Puts equal padding on all four sides of every RecyclerView item.
 */
package com.selritra.yyhj.common.refresh;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceDecoration extends RecyclerView.ItemDecoration {

    int spacing = 0;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Neighbouring items each add their own offset, so a space of 8 gives 16 px between two
        // items but 8 px at the list edges.
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        outRect.top = spacing;
    }

    public SpaceDecoration(int space) {
        this.spacing = space;
    }
}
