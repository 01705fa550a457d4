package com.selritra.yyhj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring (donut) chart: each item is a slice whose size is its value over the whole, drawn
 * clockwise from the top in turn, with its label in the middle of the ring. Data comes in through
 * a {@link RingDataAdapter}.
 */
public class RingView extends View {

    private static final int[] COLORS = {
            Color.parseColor("#4D7CFF"), Color.parseColor("#FFC300"), Color.parseColor("#FA1919"),
            Color.parseColor("#2DBE60"), Color.parseColor("#8E44FF")};
    private static final int EMPTY_COLOR = Color.parseColor("#EEEEEE");

    private final List<String> labels = new ArrayList<>();
    private final List<Float> fractions = new ArrayList<>();
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RingView(Context context) {
        this(context, null);
    }

    public RingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(16 * density);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        float start = -90f;
        float drawn = 0f;
        for (int i = 0; i < fractions.size(); i++) {
            float sweep = fractions.get(i) * 360f;
            ringPaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sweep, false, ringPaint);
            start += sweep;
            drawn += sweep;
        }
        if (drawn < 360f) {
            ringPaint.setColor(EMPTY_COLOR);
            canvas.drawArc(oval, start, 360f - drawn, false, ringPaint);
        }
        float lineHeight = textPaint.getTextSize() * 1.4f;
        float y = getHeight() / 2f - (labels.size() - 1) * lineHeight / 2f;
        for (int i = 0; i < labels.size(); i++) {
            textPaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawText(labels.get(i), getWidth() / 2f, y, textPaint);
            y += lineHeight;
        }
    }

    /**
     * Reads each item's label and value; {@link #setData} puts them on the ring.
     */
    public abstract class RingDataAdapter<T> {

        public abstract String getLabel(T data);

        public abstract double getPercent(T data);

        /**
         * Shows the items, each as getPercent(item) / maxVal of the ring. A maxVal of 0 or less
         * draws an empty ring.
         */
        public void setData(double maxVal, List<T> list) {
            labels.clear();
            fractions.clear();
            if (list != null) {
                for (T item : list) {
                    labels.add(getLabel(item));
                    fractions.add(maxVal > 0 ? (float) (getPercent(item) / maxVal) : 0f);
                }
            }
            invalidate();
        }
    }
}
