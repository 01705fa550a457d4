/*
 * A NumberPicker subclass that adds no behaviour of its own. It only forwards the three standard
 * view constructors, so it can be created in code or inflated from XML with a style.
 */
package com.selritra.yyhj.widget.nunberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The wheel used by PickValueView and FivePickValueView.
 */
public class CommonNumberPicker extends NumberPicker {

    public CommonNumberPicker(Context context) {
        super(context);
    }

    public CommonNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
