package com.selritra.yyhj.widget.listener;

import android.view.View;

import com.selritra.yyhj.widget.FlowTagLayout;

/**
 * A tap on one tag of a FlowTagLayout: the layout, the tag's view and its adapter position.
 */
public interface OnTagClickListener {
    void onTagClick(FlowTagLayout parent, View view, int position);
}
