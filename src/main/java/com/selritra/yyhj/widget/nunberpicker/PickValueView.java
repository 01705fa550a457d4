/*
 * A compound view of up to three wheel pickers, where each wheel has only three slots holding the
 * previous, selected and next value of its own list, wrapping at both ends. A setValueData
 * overload sets the mode (one, two or three columns), stores the lists and defaults, and calls
 * refreshPickers. refreshPickers hides unused columns, fills the displayed arrays and centres each
 * wheel through updatePicker. When the user scrolls, onValueChange recentres the moved wheel on
 * the value it landed on and reports the three middle slots to the listener. Steps and unit labels
 * also trigger a full refresh, and setTitle adds the title row above the pickers on its first
 * call.
 */
package com.selritra.yyhj.widget.nunberpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

@SuppressWarnings("unused")
public class PickValueView extends LinearLayout implements
		NumberPicker.OnValueChangeListener {

	/**
	 * Receives the middle-slot value of each column after every scroll; columns outside the
	 * current mode pass whatever their displayed array last held, which is null if that column was
	 * never filled.
	 */
	public interface OnSelectedChangeListener {
		void onSelectedChanged(PickValueView picker, Object newLeft,
							   Object newMiddle, Object newRight);
	}

	private Context context;
	/**
	 * Number of visible columns, set only by the setValueData overloads; refreshPickers shows all
	 * three columns for any value other than 1 or 2, but fills the right column only when it is 3.
	 */
	private int mode = 1;
	private LinearLayout titleLine;
	private TextView titleLeft;
	private TextView titleMiddle;
	private TextView titleRight;
	private CommonNumberPicker leftPicker;
	private CommonNumberPicker middlePicker;
	private CommonNumberPicker rightPicker;
	private TextView unitLeft;
	private TextView unitMiddle;
	private TextView unitRight;

	/**
	 * Each wheel gets exactly three positions, 0 to 2, whatever the length of its value list.
	 */
	final private int columnCount = 3;
	/**
	 * Full value list of a column: an Integer[] is read as a stepped range from its first to its
	 * last element, and any other array is searched with equals and shown as Strings.
	 */
	private Object[] leftValues;

	private Object[] middleValues;

	private Object[] rightValues;

	private Object leftDefault;
	private Object middleDefault;
	private Object rightDefault;
	/**
	 * Values now shown in the three wheel slots, with index 1 as the selection; onValueChange maps
	 * the wheel's new position back to a value through these arrays.
	 */
	private Object[] leftDisplayed = new Object[columnCount];
	private Object[] middleDisplayed = new Object[columnCount];
	private Object[] rightDisplayed = new Object[columnCount];

	/**
	 * Gap between neighbouring values, used only when the column's list is an Integer[].
	 */
	private int leftStep = 1;
	private int middleStep = 1;
	private int rightStep = 1;

	private OnSelectedChangeListener selectListener;

	public PickValueView(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	public PickValueView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	public PickValueView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initViews();
	}

	/**
	 * Builds the title row, which is not attached until setTitle runs, and the picker row of
	 * picker and unit pairs from left to right; every picker reports its changes to this view.
	 */
	private void initViews() {
		titleLine = new LinearLayout(context);
		LayoutParams params1 = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		params1.setMargins(0, 0, 0, dp2px(12));//设置间距
		titleLine.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		titleLine.setOrientation(HORIZONTAL);
		titleLeft = new TextView(context);
		titleMiddle = new TextView(context);
		titleRight = new TextView(context);
		LayoutParams params = new LayoutParams(0,
				LayoutParams.WRAP_CONTENT, 1);
		// One weight-1 params object is shared by the three titles, so they split the row evenly.
		for (TextView tv : new TextView[] { titleLeft, titleMiddle, titleRight }) {
			tv.setLayoutParams(params);
			tv.setGravity(Gravity.CENTER);
			tv.setTextColor(Color.parseColor("#3434EE"));//设置标题颜色
		}
		titleLine.addView(titleLeft);
		titleLine.addView(titleMiddle);
		titleLine.addView(titleRight);

		LinearLayout pickerLine = new LinearLayout(context);
		pickerLine.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		pickerLine.setOrientation(HORIZONTAL);
		pickerLine.setGravity(Gravity.CENTER);
		leftPicker = new CommonNumberPicker(context);
		middlePicker = new CommonNumberPicker(context);
		rightPicker = new CommonNumberPicker(context);
		unitLeft = new TextView(context);
		unitMiddle = new TextView(context);
		unitRight = new TextView(context);
		// Each picker gets its own params object because the three margins differ.
		params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
		params.setMargins(dp2px(0), 0, 15, 0); //设置间距
		leftPicker.setLayoutParams(params);
		params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
		params.setMargins(dp2px(0), 0, 15, 0); //设置间距
		middlePicker.setLayoutParams(params);
		params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
		params.setMargins(dp2px(15), 0, 30, 0); //设置间距
		rightPicker.setLayoutParams(params);
		unitLeft.setGravity(Gravity.CENTER);
		unitRight.setGravity(Gravity.CENTER);
		unitMiddle.setGravity(Gravity.CENTER);
		for (CommonNumberPicker p : new CommonNumberPicker[] { leftPicker,
				middlePicker, rightPicker }) {
			// Blocking descendant focus stops the wheel's inner edit field from taking focus, so
			// values change only by scrolling.
			p.setDescendantFocusability(CommonNumberPicker.FOCUS_BLOCK_DESCENDANTS);
			p.setOnValueChangedListener(this);
		}
		pickerLine.addView(leftPicker);
		pickerLine.addView(unitLeft);
		pickerLine.addView(middlePicker);
		pickerLine.addView(unitMiddle);
		pickerLine.addView(rightPicker);
		pickerLine.addView(unitRight);

		// Only the picker row is added here; setTitle later inserts the title row at index 0 so
		// that it sits above.
		this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		this.setOrientation(VERTICAL);
		this.addView(pickerLine);
	}

	/**
	 * Visibility is reset first, so a call with a higher mode brings back columns that an earlier
	 * call hid.
	 */
	private void refreshPickers() {
		middlePicker.setVisibility(VISIBLE);
		rightPicker.setVisibility(VISIBLE);
		unitMiddle.setVisibility(VISIBLE);
		unitRight.setVisibility(VISIBLE);
		if (mode == 1) {
			middlePicker.setVisibility(GONE);
			rightPicker.setVisibility(GONE);
			unitMiddle.setVisibility(GONE);
			unitRight.setVisibility(GONE);
		} else if (mode == 2) {
			rightPicker.setVisibility(GONE);
			unitRight.setVisibility(GONE);
		}
		// A null or empty list leaves that wheel untouched. A shorter list is padded to three
		// slots with -9999, so {5, 6} gives {5, 6, -9999}; updatePicker overwrites these slots
		// right after.
		if (leftValues != null && leftValues.length != 0) {
			if (leftValues.length < columnCount) {
				for (int i = 0; i < leftValues.length; i++) {
					leftDisplayed[i] = leftValues[i];
				}
				for (int i = leftValues.length; i < columnCount; i++) {
					leftDisplayed[i] = -9999;
				}
			} else {

				for (int i = 0; i < columnCount; i++) {
					leftDisplayed[i] = leftValues[i];
				}
			}

			// Three positions are enough because updatePicker always puts the wheel back on
			// position 1.
			leftPicker.setMinValue(0);
			leftPicker.setMaxValue(2);
			// Without a default, the first list element becomes the selection, because the
			// displayed array was just refilled from the list.
			if (leftDefault != null) {
				updateLeft(leftDefault);
			} else {
				updateLeft(leftDisplayed[0]);
			}
		}

		// The middle column is filled in modes 2 and 3, and the right column only in mode 3.
		if (mode == 2 || mode == 3) {
			if (middleValues != null && middleValues.length != 0) {
				if (middleValues.length < columnCount) {
					for (int i = 0; i < middleValues.length; i++) {
						middleDisplayed[i] = middleValues[i];
					}
					for (int i = middleValues.length; i < columnCount; i++) {
						middleDisplayed[i] = -9999;
					}
				} else {

					for (int i = 0; i < columnCount; i++) {
						middleDisplayed[i] = middleValues[i];
					}
				}

				middlePicker.setMinValue(0);
				middlePicker.setMaxValue(2);
				if (middleDefault != null) {
					updateMiddle(middleDefault);
				} else {
					updateMiddle(middleDisplayed[0]);
				}
			}
		}

		if (mode == 3) {
			if (rightValues != null && rightValues.length != 0) {
				if (rightValues.length < columnCount) {
					for (int i = 0; i < rightValues.length; i++) {
						rightDisplayed[i] = rightValues[i];
					}
					for (int i = rightValues.length; i < columnCount; i++) {
						rightDisplayed[i] = -9999;
					}
				} else {

					for (int i = 0; i < columnCount; i++) {
						rightDisplayed[i] = rightValues[i];
					}
				}

				rightPicker.setMinValue(0);
				rightPicker.setMaxValue(2);
				if (rightDefault != null) {
					updateRight(rightDefault);
				} else {
					updateRight(rightDisplayed[0]);
				}
			}
		}
	}

	private void updateLeft(Object newDefault) {
		updatePicker(newDefault, 0);
	}

	private void updateMiddle(Object newDefault) {
		updatePicker(newDefault, 1);
	}

	private void updateRight(Object newDefault) {
		updatePicker(newDefault, 2);
	}

	// Shows the previous, selected and next value (wrapping around) with the selection in the middle slot.
	private void updatePicker(Object newDefault, int which) {
		// which selects the column: 0 is left, 1 is middle and any other value is right.
		CommonNumberPicker pk = null;
		Object[] disp = null;
		Object[] values = null;
		int st = 1;
		if (which == 0) {
			pk = leftPicker;
			disp = leftDisplayed;
			values = leftValues;
			st = leftStep;
		} else if (which == 1) {
			pk = middlePicker;
			disp = middleDisplayed;
			values = middleValues;
			st = middleStep;
		} else {
			pk = rightPicker;
			disp = rightDisplayed;
			values = rightValues;
			st = rightStep;
		}
		String[] texts = new String[columnCount];
		// An Integer list is treated as a range: slot i holds newDefault + (i - 1) * step and
		// wraps by the range height, last - first + step. For {0..59} with step 1 and default 0,
		// slot 0 is -1, which is below 0, so it becomes -1 + 60 = 59, and the wheel shows 59, 0,
		// 1.
		if (values instanceof Integer[]) {
			for (int i = 0; i < columnCount; i++) {
				disp[i] = (Integer) newDefault - (1 - i) * st;
				int height = (Integer) values[values.length - 1]
						- (Integer) values[0] + st;
				if ((Integer) disp[i] < (Integer) values[0]) {
					disp[i] = (Integer) disp[i] + height;
				}
				if ((Integer) disp[i] > (Integer) values[values.length - 1]) {
					disp[i] = (Integer) disp[i] - height;
				}
				texts[i] = "" + disp[i];
			}
		} else {
			// Any other array is searched with equals; if the default is not found, index stays 0
			// and the first element is selected.
			int index = 0;
			for (int i = 0; i < values.length; i++) {
				if (values[i].equals(newDefault)) {
					index = i;
					break;
				}
			}
			for (int i = 0; i < columnCount; i++) {
				// Neighbours wrap once in either direction, so with 4 values and index 0 the slots
				// use indices 3, 0 and 1. Each element is cast to String for the wheel text.
				int n = index - (1 - i);
				if (n < 0) {
					n += values.length;
				}
				if (n >= values.length) {
					n -= values.length;
				}
				disp[i] = values[n];
				texts[i] = (String) values[n];
			}
		}

		// The wheel rests on position 1 after every update, so one scroll step always lands on
		// slot 0 or 2 and the wheel can keep turning within three positions.
		pk.setDisplayedValues(texts);
		pk.setValue(1);
		pk.postInvalidate();
	}

	/**
	 * The slot the wheel stopped on becomes the new selection, and the update rebuilds the three
	 * slots around it.
	 */
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		if (picker == leftPicker) {
			updateLeft(leftDisplayed[newVal]);
		} else if (picker == middlePicker) {
			updateMiddle(middleDisplayed[newVal]);
		} else if (picker == rightPicker) {
			updateRight(rightDisplayed[newVal]);
		}

		// The listener runs after the recentre, so index 1 of each displayed array already holds
		// the new selection.
		if (selectListener != null) {
			selectListener.onSelectedChanged(this, leftDisplayed[1],
					middleDisplayed[1], rightDisplayed[1]);
		}
	}

	/**
	 * Middle and right lists set by an earlier call are kept but hidden.
	 */
	public void setValueData(Object[] leftData, Object left) {
		this.mode = 1;
		this.leftValues = leftData;
		leftDefault = left;
		refreshPickers();
	}

	public void setValueData(Object[] leftData, Object left,
			Object[] middleData, Object middle) {
		this.mode = 2;
		this.leftValues = leftData;
		leftDefault = left;
		this.middleValues = middleData;
		middleDefault = middle;
		refreshPickers();
	}

	public void setValueData(Object[] leftData, Object left,
			Object[] middleData, Object middle, Object[] rightData,
			Object right) {
		this.mode = 3;
		this.leftValues = leftData;
		leftDefault = left;
		this.middleValues = middleData;
		middleDefault = middle;
		this.rightValues = rightData;
		rightDefault = right;
		refreshPickers();
	}

	/**
	 * Each step setter calls refreshPickers, which recomputes every column from its stored default
	 * or first element, so a selection made by scrolling is replaced.
	 */
	public void setLeftStep(int step) {
		leftStep = step;
		refreshPickers();
	}

	public void setMiddleStep(int step) {
		middleStep = step;
		refreshPickers();
	}

	public void setRightStep(int step) {
		rightStep = step;
		refreshPickers();
	}

	/**
	 * A null title hides that label, and the remaining labels then share the row by weight.
	 */
	public void setTitle(String left, String middle, String right) {
		if (titleLine.getParent() == null) {
			addView(titleLine, 0);
		}
		if (left != null) {
			titleLeft.setVisibility(VISIBLE);
			titleLeft.setText(left);
		} else {
			titleLeft.setVisibility(GONE);
		}
		if (middle != null) {
			titleMiddle.setVisibility(VISIBLE);
			titleMiddle.setText(middle);
		} else {
			titleMiddle.setVisibility(GONE);
		}
		if (right != null) {
			titleRight.setVisibility(VISIBLE);
			titleRight.setText(right);
		} else {
			titleRight.setVisibility(GONE);
		}
		postInvalidate();
	}

	public void setUnitLeft(String unit) {
		setUnit(unit, 0);
	}

	public void setmUnitMiddle(String unit) {
		setUnit(unit, 1);
	}

	public void setUnitRight(String unit) {
		setUnit(unit, 2);
	}

	/**
	 * A null unit shows a single space instead of clearing the label; refreshPickers then resets
	 * the selections as the step setters do.
	 */
	private void setUnit(String unit, int which) {
		TextView unitView = null;
		if (which == 0) {
			unitView = unitLeft;
		} else if (which == 1) {
			unitView = unitMiddle;
		} else {
			unitView = unitRight;
		}
		if (unit != null) {
			unitView.setText(unit);
		} else {
			unitView.setText(" ");
		}
		refreshPickers();
	}

	public void setOnSelectedChangeListener(
			OnSelectedChangeListener selectListener) {
		this.selectListener = selectListener;
	}

	/**
	 * Converts dp to pixels, rounded to nearest: 15 dp at density 1.5 gives 22.5 + 0.5 = 23.
	 */
	private int dp2px(int dp) {
		float dpi = context.getResources().getDisplayMetrics().density;
		return (int) (dp * dpi + 0.5f);
	}
}
