/*
 * Draws a line-and-area chart of BussinessFxChart values, with one vertical gridline, x label and
 * dot per displayed entry, five horizontal gridlines, and a value marker over the dot the user
 * taps. setData chooses the displayed entries and whether the curve is drawn through every raw
 * entry ("sampled") according to the period. refresh then computes the vertical scale and rebuilds
 * paints and paths through init, updateLayout and buildPath; onSizeChanged repeats the layout step
 * for a new size. The drawing and touch code read the shared step sizes, scale, point arrays and
 * selection flags that those steps fill in, so setData must run before refresh.
 */
package com.selritra.yyhj.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.data.BussinessFxChart;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Geometry is in pixels. Display item i sits at x = offsetX + i * stepX, and a value maps to a
 * height above the bottom gridline in proportion to value / scale.
 */
public class BussinessChartView extends View {

    /**
     * One flag per display item, where 1 means its value marker and highlight line are drawn;
     * onTouchEvent keeps at most one flag set.
     */
    private int[] selectedStates;
    private Paint linePaint;
    private Paint gridPaint;
    private Paint pointPaint;
    private Paint textPaint;
    private Paint highlightPaint;

    private float offsetX;
    private float offsetY;
    private float chartWidth;
    private float chartHeight;
    private float stepX;
    private float stepY;
    private float textSize;
    /**
     * x/y pixel position per display item; the y is only used when the series is not sampled.
     */
    private float[][] points;
    private Path linePath;
    private Paint fillPaint;
    private Path fillPath;
    /**
     * True for periods "1D", "1M" and "12M", where the curve runs through every dataList entry
     * while only every few entries get a dot and label.
     */
    private boolean sampled = false;
    /**
     * x/y per dataList entry, filled only in sampled mode; getPointY looks dots up here by
     * matching time.
     */
    private float[][] samplePoints;
    /**
     * Subset of dataList that gets gridlines, labels, dots and touch targets.
     */
    private List<BussinessFxChart> displayItems = new ArrayList<>();
    private String period;
    /**
     * Fallback returned by computeYLabels when there is no data.
     */
    private String[] yLabels = {"0","150","300","450","600"};
    private List<BussinessFxChart> dataList = new ArrayList<>();
    private String[] colors;
    /**
     * Static so that the static createMarkerBitmap can reach resources; it is set by the
     * constructor, so a view must exist before a marker can be built.
     */
    private static Context appContext;
    private String dataType = "";
    /**
     * Reused for every label measurement to avoid allocating in onDraw.
     */
    Rect textBounds = new Rect();
    private int selectedIndex = -1;

    private final int mode = 1;

    /**
     * Pixel gap above the top horizontal gridline; it is added to chartHeight so the bottom
     * gridline and the curve's baseline coincide.
     */
    private int topMargin = 30;

    private boolean flagA;
    // 弹窗相关
    private PopupWindow popupWindow;


    public BussinessChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The application context is stored instead of the given context so the static field does
        // not hold an activity.
        appContext = context.getApplicationContext();
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Measured width and height only become valid here, so the step sizes and paths are
        // recomputed for the new size.
        updateLayout();
    }

    /**
     * Fields are allocated only when null, so calling this again from refresh keeps the lists,
     * points and selectedStates set by setData while paints and paths are recreated and restyled.
     */
    private void init() {
        // 初始化参数

        if (null == displayItems) {
            displayItems = new ArrayList<>();
        }

        if (null == dataList) {
            dataList = new ArrayList<>();
        }

        if (null == points) {
            points = new float[7][2];
        }
        if (null == selectedStates) {
            selectedStates = new int[]{0, 0, 0, 0, 0, 0, 0};
        }
        colors = new String[]{
                "#4C6AFF",
        };
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        pointPaint = new Paint();
        gridPaint = new Paint();
        textPaint = new Paint();
        highlightPaint = new Paint();

        fillPaint = new Paint();
        pointPaint.setAntiAlias(true);
        gridPaint.setAntiAlias(true);
        textPaint.setAntiAlias(true);
        highlightPaint.setAntiAlias(true);
        fillPaint.setAntiAlias(true);

        linePath = new Path();
        fillPath = new Path();

        updateLayout();
    }

    /**
     * Derives all sizes from the measured size: for a 660x500 view with no padding and 7 display
     * items, stepX = 600 / 6 = 100, stepY = 400 / 4 = 100, chartHeight = 430, text size about 16.7
     * and gridline width 2.
     */
    private void updateLayout() {
        linePath.reset();
        fillPath.reset();
        int totalWidth = getMeasuredWidth() - (getPaddingLeft() + getPaddingRight());
        int totalHeight = getMeasuredHeight() - (getPaddingTop() + getPaddingBottom());
        stepY = (totalHeight - 100) * 1.0f / 4; // 图表区域y轴等份
        stepX = (totalWidth - 60) * 1.0f / (displayItems.size() - 1); // 图表区域x轴等份
        offsetX = 30;
        offsetY = 0;
        chartWidth = (displayItems.size() -1) * stepX;
        chartHeight = stepY * 4 + topMargin;
        float lineWidth = stepX / 50;
        textSize = stepX / 6;
        gridPaint.setStrokeWidth(lineWidth);
        gridPaint.setColor(0x33FFFFFF);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
        pointPaint.setColor(0xff4C6AFF);
        pointPaint.setStrokeWidth(4);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
        pointPaint.setTextSize(textSize * 1.5f);
        highlightPaint.setColor(0xffffffff);
        highlightPaint.setStrokeWidth(2);
        fillPaint.setColor(0x1AFFFFFF);
        fillPaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(0xff4C6AFF);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4);
        buildPath();
    }

    /**
     * Value that maps to the middle gridline; it starts at 5 and is replaced by computeYLabels
     * whenever the computed centre is non-zero, otherwise the previous scale is kept.
     */
    float scale = 5;
    /**
     * Sorts the parsed values and takes two thirds of (min + max) as the centre value and a
     * quarter of the range plus 0.01 as the step. Values 30 and 90 give a centre of 80, a step of
     * 15.01 and labels "49", "64", "80", "95", "110", since each label is truncated by the int
     * cast.
     */
    private String[] computeYLabels() {
        float[] array = new float[dataList.size()];
        if (dataList.size() == 0) return yLabels;
        for (int i = 0 ; i < dataList.size() ; i++) {
            array[i] = Float.parseFloat(getValueText(dataList.get(i)));
        }
        Arrays.sort(array);
        float minValue = (array[0] + array[dataList.size() - 1]) * 2 / 3;
        minValue = roundToThreeDecimals(minValue);
        // 防止误触0
        if (minValue != 0) {
            scale = minValue;
        }
        float middleStepValue =  (array[dataList.size() - 1] - array[0]) / 4 + 0.01f;
        middleStepValue = roundToThreeDecimals(middleStepValue);
        String[] tempArray = new String[]{
                (int) (minValue - 2 * middleStepValue) + "",
                (int) (minValue - middleStepValue) + "",
                (int) minValue + "",
                (int) (minValue + middleStepValue) + "",
                (int) (minValue + 2 * middleStepValue) + "",
        };
        return tempArray;
    }

    /**
     * Only the three listed dataType values yield data; any other type makes every value "0".
     * Amounts are divided by 100 and printed with two decimals in Locale.ROOT, so 12345 becomes
     * "123.45" and always uses '.' for Float.parseFloat.
     */
    private String getValueText(BussinessFxChart fxChart) {
        return dataType.equals("付款人数") ? fxChart.getCount() + "": dataType.equals("付款件数")?fxChart.getCount() + "": dataType.equals("付款金额")? new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(fxChart.getAmount().longValue() / 100.0): "0";
    }

    /**
     * Appends to linePath and fillPath, so it relies on updateLayout having reset both just
     * before.
     */
    private void buildPath() {
        if (dataList.size() == 0) return;
        float minValue = offsetX;
        float zeroY = offsetY + chartHeight;
        if (sampled) {
            samplePoints = new float[dataList.size()][2];
            for (int i=0; i<dataList.size(); i++) {
                float value = Float.parseFloat(getValueText(dataList.get(i)));
                // y = zeroY - |value| * 2 * stepY / scale, so a value equal to scale reaches the
                // middle gridline and twice scale reaches the top; with scale 80, stepY 100 and
                // chartHeight 430, a value of 90 lands at y = 430 - 225 = 205.
                samplePoints[i][1] = zeroY - Math.abs((value * 4 * stepY) / (scale * 2f));
                if (period.equals("1D")) {
                   // Four raw entries per stepX up to index 20, then three per stepX, so for 24
                   // entries index 20 sits at 5 * stepX and index 23 at 6 * stepX, matching
                   // display items 0, 4, ..., 20 and 23 from setData.
                   if (i <= 20) {
                            samplePoints[i][0] = minValue + i * stepX / 4;
                   } else {
                       samplePoints[i][0] = minValue + 5 * stepX + (i - 20) * stepX / 3;
                   }
                    if (i == 0) {
                        linePath.moveTo(samplePoints[i][0], samplePoints[i][1]);
                        fillPath.moveTo(samplePoints[i][0], samplePoints[i][1]);
                    } else if (i >= 1) {
                        // Both control points share the midpoint x, which leaves each segment flat
                        // at both ends and keeps the curve from overshooting the neighbouring
                        // samples.
                        float controlX1 = (samplePoints[i-1][0] + samplePoints[i][0]) / 2;
                        linePath.cubicTo(controlX1, samplePoints[i-1][1], controlX1, samplePoints[i][1], samplePoints[i][0], samplePoints[i][1]);
                        fillPath.cubicTo(controlX1, samplePoints[i-1][1], controlX1, samplePoints[i][1], samplePoints[i][0], samplePoints[i][1]);
                        if (i == dataList.size() - 1 ) {
                            // The fill outline drops to the baseline and runs back to the left
                            // edge; a filled path closes the remaining gap to the first point
                            // itself.
                            fillPath.lineTo(samplePoints[i][0], zeroY);
                            fillPath.lineTo(minValue, zeroY);
                        }
                    }
                } else if (period.equals("1M")) {

                    // Five entries per stepX up to index 25, then four, so a 30-entry series puts
                    // index 29 at 6 * stepX, on the last display item.
                    if (i <= 25) {
                        samplePoints[i][0] = minValue + i * stepX / 5;
                    } else {
                        samplePoints[i][0] = minValue + 5 * stepX + (i - 25) * stepX / 4;
                    }
                    if (i == 0) {
                        linePath.moveTo(samplePoints[i][0], samplePoints[i][1]);
                        fillPath.moveTo(samplePoints[i][0], samplePoints[i][1]);
                    } else if (i >= 1) {
                        float controlX1 = (samplePoints[i-1][0] + samplePoints[i][0]) / 2;
                        linePath.cubicTo(controlX1, samplePoints[i-1][1], controlX1, samplePoints[i][1], samplePoints[i][0], samplePoints[i][1]);
                        fillPath.cubicTo(controlX1, samplePoints[i-1][1], controlX1, samplePoints[i][1], samplePoints[i][0], samplePoints[i][1]);
                        if (i == dataList.size() - 1 ) {
                            fillPath.lineTo(samplePoints[i][0], zeroY);
                            fillPath.lineTo(minValue, zeroY);
                        }
                    }

                } else if (period.equals("12M")) {
                    // Two entries per stepX up to index 10; every later index is pinned to 6 *
                    // stepX, so with 12 entries index 11 meets the last display item.
                    if (i <= 10) {
                        samplePoints[i][0] = minValue + i * stepX / 2;
                    } else {
                        samplePoints[i][0] = minValue + 6 * stepX ;
                    }
                    if (i == 0) {
                        linePath.moveTo(samplePoints[i][0], samplePoints[i][1]);
                        fillPath.moveTo(samplePoints[i][0], samplePoints[i][1]);
                    } else if (i >= 1) {
                        float controlX1 = (samplePoints[i-1][0] + samplePoints[i][0]) / 2;
                        linePath.cubicTo(controlX1, samplePoints[i-1][1], controlX1, samplePoints[i][1], samplePoints[i][0], samplePoints[i][1]);
                        fillPath.cubicTo(controlX1, samplePoints[i-1][1], controlX1, samplePoints[i][1], samplePoints[i][0], samplePoints[i][1]);
                        if (i == dataList.size() - 1 ) {
                            fillPath.lineTo(samplePoints[i][0], zeroY);
                            fillPath.lineTo(minValue, zeroY);
                        }
                    }
                }
            }
        }
        // Reads dataList at the display index; when not sampled displayItems mirrors dataList, so
        // the indices agree, and when sampled only the x stored here is used.
        for (int i = 0; i < displayItems.size(); i++) {
            float value =  Float.parseFloat(getValueText(dataList.get(i)));
            points[i][0] = offsetX + i * stepX;
            points[i][1] =  offsetY + chartHeight - Math.abs((value * 4 * stepY)/ (scale * 2f));
            // In sampled mode the smooth curve already exists, so only dot positions are recorded
            // and no straight polyline is added.
            if (sampled) continue;
            if (i == 0) {
                linePath.moveTo(points[i][0], points[i][1]);
                fillPath.moveTo(points[i][0], points[i][1]);
            } else {
                linePath.lineTo(points[i][0], points[i][1]);
                fillPath.lineTo(points[i][0], points[i][1]);
                if (i == displayItems.size() - 1 ) {
                    fillPath.lineTo(points[i][0], zeroY);
                    fillPath.lineTo(offsetX, zeroY);
                }
            }
        }
    }

    private Canvas lastCanvas;
    /**
     * Draw order sets layering: gridlines and labels first, then the curve and its translucent
     * fill, then dots and markers on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        lastCanvas = canvas;
        // 绘制表格线和标签
        drawXAxis(canvas);
        drawGrid(canvas);
        drawLines(canvas);
        drawPoints(canvas);
    }

    /**
     * Labels sit textBounds.height() + 10 below the bottom gridline; the first is left-aligned at
     * its line, the last ends at its line and the rest are centred so no label runs past either
     * end of the chart.
     */
    private void drawXAxis(Canvas canvas) {
        for (int i = 0; i < displayItems.size(); i++) {
            textPaint.getTextBounds(getXLabel(displayItems.get(i)), 0, getXLabel(displayItems.get(i)).length(), textBounds);
            if (i == 0) {
                // 竖线
                canvas.drawLine(offsetX + i * stepX, offsetY, offsetX + i * stepX, offsetY + chartHeight, gridPaint);
                // x轴刻度值
                canvas.drawText(getXLabel(displayItems.get(i)), offsetX + i * stepX, offsetY + chartHeight + textBounds.height() + 10, textPaint);
            } else if (i == displayItems.size() - 1) {
                // 竖线
                canvas.drawLine(offsetX + i * stepX, offsetY, offsetX + i * stepX, offsetY + chartHeight, gridPaint);
                // x轴刻度值
                canvas.drawText(getXLabel(displayItems.get(i)), offsetX + i * stepX - textBounds.width(), offsetY + chartHeight + textBounds.height() + 10, textPaint);
            } else {
                // 竖线
                canvas.drawLine(offsetX + i * stepX, offsetY, offsetX + i * stepX, offsetY + chartHeight, gridPaint);
                // x轴刻度值
                canvas.drawText(getXLabel(displayItems.get(i)), offsetX + i * stepX - textBounds.width() / 2, offsetY + chartHeight + textBounds.height() + 10, textPaint);
            }
        }
    }

    /**
     * Five lines, covering four stepY intervals, from topMargin to chartHeight across the full
     * chart width.
     */
    private void drawGrid(Canvas canvas) {
        // 横线
        for (int i = 0; i < 5; i++) {
            canvas.drawLine(offsetX, i * stepY + topMargin, offsetX + chartWidth, i * stepY + topMargin, gridPaint);
        }
    }

    private void drawLines(Canvas canvas) {
        canvas.drawPath(linePath, linePaint);
        canvas.drawPath(fillPath, fillPaint);
    }

    /**
     * Each dot is a blue disc of radius stepX / 15 with a white centre of radius stepX / 30, about
     * 6.7 and 3.3 pixels when stepX is 100.
     */
    private void drawPoints(Canvas canvas) {
        for (int i = 0; i < displayItems.size(); i++) {
            float x = points[i][0];
            float y = getPointY(i);
            pointPaint.setColor(Color.parseColor(colors[0]));
            canvas.drawCircle(x, y, stepX / 15, pointPaint); // 外圈
            pointPaint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, stepX / 30, pointPaint); // 内圈
            pointPaint.setColor(Color.parseColor(colors[0]));
            // 选中点：数值标记和竖线
            if (selectedStates[i] == 1) {
                // The marker text uses the display item's own value, and a new bitmap is decoded
                // and built on every draw while a point is selected.
                Bitmap markerBitmap = createMarkerBitmap("数值: " + getValueText(displayItems.get(i)));
                // The marker is raised 1.3 bitmap heights above the dot and shifted less at the
                // first point and more at the last so it stays inside the view.
                if (i == 0) {
                    canvas.drawBitmap(markerBitmap, x - markerBitmap.getWidth() / 3, y - markerBitmap.getHeight() * 1.3f, pointPaint);
                } else {
                    if (i == displayItems.size() - 1) {
                        canvas.drawBitmap(markerBitmap, x - markerBitmap.getWidth() * 2 / 3, y - markerBitmap.getHeight() * 1.3f, pointPaint);
                    } else {
                        canvas.drawBitmap(markerBitmap, x - markerBitmap.getWidth() / 2, y - markerBitmap.getHeight() * 1.3f, pointPaint);
                    }
                }
                canvas.drawLine(offsetX + i * stepX, y + offsetY, offsetX + i * stepX, offsetY + chartHeight,  highlightPaint);
            }
        }


    }

    /**
     * Text is 10 density-independent pixels, centred horizontally. Its baseline y = (bitmap height
     * + text height) / 5 * 2 uses integer division first, so a 60-pixel bitmap and 20-pixel text
     * give 80 / 5 * 2 = 32.
     */
    public static Bitmap createMarkerBitmap(String text) {
        Resources resources = appContext.getResources();
        float scale = resources.getDisplayMetrics().density;
        Bitmap bitmap =
                BitmapFactory.decodeResource(resources,
                        R.mipmap.chart_layer);

        Bitmap.Config bitmapConfig = bitmap.getConfig();

        // 设置bitmap可编辑
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }

        // Drawing requires a mutable bitmap, so the decoded resource is copied with the mutable
        // flag, using ARGB_8888 when the source reports no config.
        bitmap = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#4D7CFF"));
        // 影响水印宽度的因素：字体大小、内容
        int textSize = (int) (10 * scale);
        paint.setTextSize(textSize);

        Rect boundsRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), boundsRect);

        // 计算文字所在矩形可以左上角原点x坐标

        int x = (bitmap.getWidth() - boundsRect.width()) / 2;
        int y = (bitmap.getHeight()  + boundsRect.height()) / 5 * 2;

        canvas.drawText(text,x,y,paint);
        return bitmap;
    }

    /**
     * A touch hits a display point when it is within half a step of it on both axes. A hit selects
     * that point, clears the others and consumes the event. Points checked before the hit were
     * already cleared, and a touch that misses every point clears all flags and falls through to
     * the default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        for (int i = 0; i < displayItems.size(); i++) {
            float pointX = points[i][0];
            float pointY = getPointY(i);
            if (Math.abs(touchX - pointX) < stepX / 2 && Math.abs(touchY - pointY) < (stepY / 2)) {
                selectedStates[i] = 1;
                for (int k = 0; k < displayItems.size(); k++) {
                    if (i != k) {
                        selectedStates[k] = 0;
                    }
                }
                // invalidate may only be called on the main thread, so other threads use
                // postInvalidate.
                if (Looper.getMainLooper()==Looper.myLooper()){
                    invalidate();
                }else{
                    postInvalidate();
                }
                return true;
            } else {
                selectedStates[i] = 0;
                if (Looper.getMainLooper()==Looper.myLooper()){
                    invalidate();
                }else{
                    postInvalidate();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * In sampled mode the dot is placed on the curve by finding the first dataList entry whose
     * time equals the display item's time; if none matches it falls back to points.
     */
    private float getPointY(int i) {
        if (sampled) {
            for (int k = 0; k < dataList.size(); k++) {
                if (displayItems.get(i).getTime().equals(dataList.get(k).getTime())) {
                    return samplePoints[k][1];
                }
            }
        }
        return points[i][1];
    }

    /**
     * 1D uses the last two characters of the time, 7D and 1M use characters 5 to 9 (MM-dd from a
     * yyyy-MM-dd text), and 6M and 12M use characters 2 to 6 (yy-MM from yyyy-MM). Shorter times
     * and other periods give an empty label.
     */
    private String getXLabel(BussinessFxChart bussinessFxChart) {
        if (period.equals("1D")) {
            if (bussinessFxChart.getTime().length() > 1) {
                return bussinessFxChart.getTime().substring((bussinessFxChart.getTime().length() - 2));
            }
        } else if (period.equals("7D") || period.equals("1M")) {
            if (bussinessFxChart.getTime().length() >= 10) {
                return bussinessFxChart.getTime().substring(5, 10);
            }
        } else if (period.equals("6M") || period.equals("12M")) {
            if (bussinessFxChart.getTime().length() >= 7) {
                return bussinessFxChart.getTime().substring(2, 7);
            }
        }
        return "";
    }

    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    // 保留三位小数
    private float roundToThreeDecimals(float value) {
        // DecimalFormat rounds half-even, so 12.34567 becomes "12.346"; "###" prints no leading
        // zero for values below 1, so 0.5 first gives ".500" and is prefixed to "0.500".
        DecimalFormat df = new DecimalFormat("###.000", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String result = df.format(value);
        result = result.startsWith(".") ? "0" + result : result;
        return Float.parseFloat(result);
    }

    /**
     * Null or empty input yields "0.000". Unlike roundToThreeDecimals, this uses the default
     * locale's symbols, so the decimal separator follows the device locale.
     */
    private String formatValue(String value) {
        String result = "";
        if (TextUtils.isEmpty(value)) {
            result = "0.000";
        } else {
            float tempValue = Float.parseFloat(value);
            DecimalFormat df = new DecimalFormat("###.000");
            result = df.format(tempValue);
            result = result.startsWith(".") ? "0" + result : result;
        }
        return result;
    }
    
    /**
     * Only stores data and chooses display items; nothing is laid out or redrawn until refresh.
     * period must not be null, since it is compared with equals right away.
     */
    public void setData(List<BussinessFxChart> dataList, String period, String dataType) {
        this.dataList = dataList;
        this.period = period;
        this.dataType = dataType;

        // Every 4th entry is shown, plus the last entry when fewer than 7 are chosen and the last
        // index is not a multiple of 4; for 24 entries that gives indices 0, 4, 8, 12, 16, 20 and
        // 23.
        if (period.equals("1D")) {
            sampled = true;
            displayItems.clear();
            for (int i = 0 ; i < dataList.size() ; i++) {
                if (i % 4 == 0) {
                    displayItems.add(dataList.get(i));
                }
            }
            if (displayItems.size() < 7 && dataList.size() > 0 && (dataList.size() - 1) % 4 != 0) {
                displayItems.add(dataList.get(dataList.size() - 1));
            }
        } else
        if (period.equals("1M")) {
           sampled = true;
            displayItems.clear();
            for (int i = 0 ; i < dataList.size() ; i++) {
                // (i + 1) % 5 == 1 picks indices 0, 5, 10 and so on; 30 entries give 0 to 25 plus
                // 29.
                if ((i + 1) % 5 == 1) {
                    displayItems.add(dataList.get(i));
                }
            }
            if (displayItems.size() < 7 && dataList.size() > 0 && (dataList.size() - 1) % 5 != 0) {
                displayItems.add(dataList.get(dataList.size() - 1));
            }
        } else if (period.equals("12M")) {
            sampled = true;
            displayItems.clear();
            for (int i = 0 ; i < dataList.size() ; i++) {
                if ((i + 1) % 2 == 1) {
                    displayItems.add(dataList.get(i));
                }
            }
            if (displayItems.size() < 7 && dataList.size() > 0 && (dataList.size() - 1) % 2 != 0) {
                displayItems.add(dataList.get(dataList.size() - 1));
            }
        } else {
            sampled = false;
            displayItems.clear();
            for (int i = 0 ; i < dataList.size() ; i++) {
                displayItems.add(dataList.get(i));
            }
        }
        // Both arrays are resized to the display count, which also clears any selection; this must
        // happen before buildPath, which fills points by display index.
        this.points = new float[displayItems.size()][2];
        this.selectedStates = new int[displayItems.size()];
    }


    /**
     * Rebuilds in dependency order: the new scale first, then paints and paths from it, then a
     * fresh layout pass and a redraw.
     */
    public void refresh() {
        this.yLabels = computeYLabels();
        init();
        requestLayout();
        postInvalidate();
    }
}
