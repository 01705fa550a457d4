/*
 * Builds a vertical pair of a 22dp icon and an 11sp label in code. setIconAndText fills both.
 * Overriding setSelected keeps the label colour in step with the view's selected state.
 */
package com.selritra.yyhj.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selritra.yyhj.R;

/**
 * One tab of the bottom navigation: an icon above a label. The label turns blue while the tab is
 * selected; the screen swaps the icon itself through {@link #iconView}.
 */
public class NavBottomButton extends LinearLayout {

    public ImageView iconView;
    private TextView textView;

    public NavBottomButton(Context context) {
        // The one- and two-argument constructors chain down to the three-argument one, where all
        // the building happens.
        this(context, null);
    }

    public NavBottomButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavBottomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        // 22dp is converted to pixels for the current screen density.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22,
                getResources().getDisplayMetrics());
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(iconSize, iconSize));
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Applied once at construction so the label starts in the unselected colour before
        // setSelected is ever called.
        updateTextColor();
    }

    public void setIconAndText(int iconRes, String text) {
        iconView.setImageResource(iconRes);
        textView.setText(text);
    }

    @Override
    public void setSelected(boolean selected) {
        // super runs first so that isSelected(), read in updateTextColor, already returns the new
        // state.
        super.setSelected(selected);
        updateTextColor();
    }

    private void updateTextColor() {
        textView.setTextColor(ContextCompat.getColor(getContext(),
                isSelected() ? R.color.common_blue : R.color.font_middle));
    }
}
