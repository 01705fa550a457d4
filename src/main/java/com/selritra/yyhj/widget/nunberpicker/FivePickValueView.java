package com.selritra.yyhj.widget.nunberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * A row of five wheel pickers (for example year, month, day, hour, minute). Like PickValueView,
 * each wheel holds three slots: the previous, selected and next value, and scrolling re-centres
 * it, so the values wrap endlessly. Every change reports the five selected values.
 */
public class FivePickValueView extends LinearLayout implements NumberPicker.OnValueChangeListener {

    public interface OnSelectedChangeListener {
        void onValueSelected(FivePickValueView view, Object first, Object second, Object third,
                             Object fourth, Object fifth);
    }

    private static final int COLUMNS = 5;
    private static final int SLOTS = 3;

    private final CommonNumberPicker[] pickers = new CommonNumberPicker[COLUMNS];
    private final Object[][] values = new Object[COLUMNS][];
    private final Object[][] displayed = new Object[COLUMNS][SLOTS];
    private OnSelectedChangeListener selectListener;

    public FivePickValueView(Context context) {
        super(context);
        initViews(context);
    }

    public FivePickValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public FivePickValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < COLUMNS; i++) {
            CommonNumberPicker picker = new CommonNumberPicker(context);
            picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(this);
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            pickers[i] = picker;
        }
    }

    /**
     * Fills the five wheels; each default may be null, in which case the first value is selected.
     */
    public void setValueData(Object[] firstData, Object first, Object[] secondData, Object second,
                             Object[] thirdData, Object third, Object[] fourthData, Object fourth,
                             Object[] fifthData, Object fifth) {
        resetColumnData(first, 0, firstData);
        resetColumnData(second, 1, secondData);
        resetColumnData(third, 2, thirdData);
        resetColumnData(fourth, 3, fourthData);
        resetColumnData(fifth, 4, fifthData);
    }

    /**
     * Gives one wheel (0 to 4) new values and selects the default. The listener is not called.
     */
    public void resetColumnData(Object defaultValue, int column, Object[] data) {
        values[column] = data;
        if (data == null || data.length == 0) {
            return;
        }
        pickers[column].setDisplayedValues(null);
        pickers[column].setMinValue(0);
        pickers[column].setMaxValue(SLOTS - 1);
        updatePicker(defaultValue != null ? defaultValue : data[0], column);
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener selectListener) {
        this.selectListener = selectListener;
    }

    // Shows the previous, selected and next value (wrapping around) with the selection in the
    // middle slot.
    private void updatePicker(Object selected, int column) {
        Object[] data = values[column];
        Object[] disp = displayed[column];
        String[] texts = new String[SLOTS];
        if (data instanceof Integer[] && isAscendingRun(data)) {
            int first = (Integer) data[0];
            int last = (Integer) data[data.length - 1];
            int span = last - first + 1;
            for (int i = 0; i < SLOTS; i++) {
                int value = (Integer) selected - (1 - i);
                while (value < first) {
                    value += span;
                }
                while (value > last) {
                    value -= span;
                }
                disp[i] = value;
                texts[i] = String.valueOf(value);
            }
        } else {
            int index = 0;
            for (int i = 0; i < data.length; i++) {
                if (data[i].equals(selected)) {
                    index = i;
                    break;
                }
            }
            for (int i = 0; i < SLOTS; i++) {
                int n = ((index - (1 - i)) % data.length + data.length) % data.length;
                disp[i] = data[n];
                texts[i] = String.valueOf(data[n]);
            }
        }
        pickers[column].setDisplayedValues(texts);
        pickers[column].setValue(1);
        pickers[column].postInvalidate();
    }

    // True when the integers rise by exactly one from each value to the next.
    private static boolean isAscendingRun(Object[] data) {
        for (int i = 1; i < data.length; i++) {
            if ((Integer) data[i] != (Integer) data[i - 1] + 1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        for (int i = 0; i < COLUMNS; i++) {
            if (picker == pickers[i] && values[i] != null && values[i].length > 0) {
                updatePicker(displayed[i][newVal], i);
            }
        }
        if (selectListener != null) {
            selectListener.onValueSelected(this, displayed[0][1], displayed[1][1], displayed[2][1],
                    displayed[3][1], displayed[4][1]);
        }
    }
}
