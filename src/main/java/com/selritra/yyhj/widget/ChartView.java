/*
 * Draws a single-series line chart of BasicChartsListBean values, with a shaded area under the
 * line, a grid, time labels along the bottom and a tooltip for the touched point. Callers pass
 * data with setData and then call refresh, which derives the vertical scale, rebuilds the paints
 * and paths, and recomputes every point; onSizeChanged repeats the layout step once the view has a
 * size. setData thins the full list into displayList, which sets the grid columns, labels, dots
 * and touch targets. For "1D", "1M" and "12M" the line is instead a smooth curve through every
 * entry of dataList, placed in proportion between the columns. onDraw paints the paths and arrays
 * built earlier, and onTouchEvent flips the per-point highlighted flags and asks for a redraw.
 */
package com.selritra.yyhj.widget;

import android.content.Context;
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
import com.selritra.yyhj.bean.data.BasicChartsListBean;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ChartView extends View {

    private final int version = 1;

    private String valueType = "";

    /**
     * Static and set by each constructor; createTooltipBitmap reads it, so a ChartView must have
     * been built before that method is called.
     */
    private static Context appContext;
    /**
     * Pixels above the top grid line; gridHeight includes them, so the baseline sits at topMargin
     * + 4 * stepY.
     */
    private int topMargin = 30;
    /**
     * Value drawn on the middle grid line: points map 0 to the baseline and 2 * valueScale to the
     * top line. computeLabels replaces it unless its result rounds to 0.
     */
    float valueScale = 5;

    /**
     * 坐标轴尺寸
     */
    private float stepY;
    /**
     * Column spacing in pixels; the grid line width, text size, dot radii and touch box all scale
     * from it.
     */
    private float stepX;
    private float gridWidth;
    private float gridHeight;
    private float offsetX;
    private float offsetY;


    private PopupWindow popupWindow;

    /**
     * Y轴显示大小
     */
    private String[] labels = {"0", "150", "300", "450", "600"};
    private float textSize;
    private Paint gridPaint;
    private Paint textPaint;
    private Paint linePaint;
    private Paint pointPaint;
    private String[] colors;
    private Paint highlightPaint;
    private Paint fillPaint;
    private List<BasicChartsListBean> dataList = new ArrayList<>();
    private List<BasicChartsListBean> displayList = new ArrayList<>();
    /**
     * One x/y pair per displayList entry, resized by setData.
     */
    private float[][] points;
    /**
     * One x/y pair per dataList entry, filled only when timeScaled; getPointY reads it so the dots
     * sit on the curve.
     */
    private float[][] curvePoints;
    private Path linePath;       // 折线路径对象
    private Path fillPath;       // 阴影路径对象
    /**
     * At most one entry is 1 after onTouchEvent; drawPoints shows the tooltip for that index.
     */
    private int[] highlighted;   // 控制是否显示某个点的高亮信息
    private boolean animated;
    private String timeRange;

    /**
     * True for "1D", "1M" and "12M": the line becomes a cubic curve over dataList instead of
     * straight segments over displayList.
     */
    private boolean timeScaled = false;
    private Canvas canvas;

    // 文字测量结果
    Rect textBounds = new Rect();
    private int selectedIndex = -1;

    /**
     * Needs attrs, so it is built from layout XML. The measured size is still zero here, so the
     * layout done by initPaints is redone in onSizeChanged.
     */
    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context.getApplicationContext();
        initPaints();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Steps, paint sizes and point positions all derive from the measured size, so they are
     * recomputed whenever it changes.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateLayout();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        // Runs from the constructor and again on every refresh, so all paints and both paths are
        // replaced before updateLayout. The null checks only supply defaults until setData sizes
        // the arrays.
        if (displayList == null) {
            displayList = new ArrayList<>();
        }
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (points == null) {
            points = new float[7][2];
        }
        if (highlighted == null) {
            highlighted = new int[]{0, 0, 0, 0, 0, 0, 0};
        }
        // 初始化各类画笔
        colors = new String[]{"#4C6AFF"};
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

        // 初始化路径对象
        linePath = new Path();
        fillPath = new Path();

        // 调整坐标轴
        updateLayout();
    }

    /**
     * 更新坐标轴
     */
    private void updateLayout() {
        // The paths are reset before computePoints appends to them; without this, each layout pass
        // would add another copy of the line.
        linePath.reset();
        fillPath.reset();
        // 计算有效绘图区域大小
        int effectiveWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // 100 px at the bottom are left free for the time labels under the grid.
        int effectiveHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - 100;

        // 计算坐标轴步长
        stepY = effectiveHeight / 4f;
        // A 30 px margin on each side (offsetX) is removed before the width is split into
        // displayList.size() - 1 gaps. For example, width 660, no padding and 7 columns give stepX
        // 100 and gridWidth 600.
        stepX = (effectiveWidth - 60) / (float) (displayList.size() - 1);
        offsetX = 30;
        offsetY = 0;

        // 计算坐标轴大小
        gridWidth = stepX * (displayList.size() - 1);
        // With a measured height of 500 and no padding, effectiveHeight is 400, stepY is 100 and
        // gridHeight is 430, so the baseline sits 430 px from the top.
        gridHeight = stepY * 4 + topMargin;

        // 根据坐标轴计算各项画笔尺寸
        float lineWidth = stepX / 50;
        // With stepX 100 this gives a grid line width of 2 and a text size of about 16.7;
        // pointPaint's text size is 1.5 times that.
        textSize = stepX / 6;

        // 初始化网格画笔
        gridPaint.setStrokeWidth(lineWidth);
        gridPaint.setColor(Color.parseColor("#33FFFFFF"));

        // 初始化文字画笔
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);

        // 初始化数据点画笔
        pointPaint.setColor(Color.parseColor("#4C6AFF"));
        pointPaint.setStrokeWidth(4);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
        pointPaint.setTextSize(1.5f * textSize);

        // 高亮画笔
        highlightPaint.setColor(Color.WHITE);
        highlightPaint.setStrokeWidth(2);

        // 阴影画笔
        fillPaint.setColor(0x1AFFFFFF);
        fillPaint.setStyle(Paint.Style.FILL);

        // 折线画笔
        linePaint.setColor(Color.parseColor("#4C6AFF"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4);
        // 计算各项数据坐标点
        computePoints();
    }

    /**
     * Sets valueScale as a side effect, which refresh relies on before computePoints runs. The
     * values are sorted; the centre becomes two thirds of (min + max) and the step a quarter of
     * the range, both rounded to three decimals. For example, 100 and 300 give centre 266.667 and
     * step 50, so the labels are 166, 216, 266, 316 and 366. An empty list returns the current
     * labels and leaves valueScale unchanged.
     */
    private String[] computeLabels() {
        float[] showValues = new float[dataList.size()];
        if (dataList.size() == 0) return labels;
        for (int i = 0; i < dataList.size(); i++) {
            showValues[i] = Float.parseFloat(formatValue(dataList.get(i)));
        }
        Arrays.sort(showValues);
        float valueScale = (showValues[0] + showValues[dataList.size() - 1]) * 2 / 3f;
        valueScale = roundValue(valueScale);
        if (valueScale != 0) {
            this.valueScale = valueScale;
        }
        float step = roundValue((showValues[dataList.size() - 1] - showValues[0]) / 4);
        return new String[]{(int) (valueScale - 2 * step) + "", (int) (valueScale - step) + "", (int) valueScale + "", (int) (valueScale + step) + "", (int) (valueScale + step * 2) + ""};
    }

    /**
     * Returns the count as text for "注册量" and "订单量", and the count divided by 100 with two
     * decimals for "订单金额" (12345 becomes "123.45"). Any other valueType gives "0". US symbols keep
     * the dot decimal separator that Float.parseFloat expects.
     */
    private String formatValue(BasicChartsListBean basicChartsListBean) {
        if (valueType.equals("注册量")) {
            return basicChartsListBean.getCount() + "";
        } else if (valueType.equals("订单量")) {
            return basicChartsListBean.getCount() + "";
        } else if (valueType.equals("订单金额")) {
            long count = basicChartsListBean.getCount();
            return new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(count / 100.0);
        }
        return "0";
    }

    /**
     * 计算各个数据点的坐标
     */
    private void computePoints() {
        // Must run after updateLayout has set the steps and after valueScale is final. originY is
        // the baseline, the bottom grid line.
        if (dataList.size() != 0) {
            float originX = offsetX;
            float originY = offsetY + gridHeight;
            //此处是折线图数据点的位置
            if (timeScaled) {
            /* 贝塞尔曲线 */
                curvePoints = new float[dataList.size()][2];
                for (int i = 0; i < dataList.size(); i++) {

                    float value = Float.parseFloat(formatValue(dataList.get(i)));
                    // Same scale as the dots: y = originY - value * 2 * stepY / valueScale. With
                    // stepY 100 and valueScale 266.667, a value of 266.667 lands 200 px above the
                    // baseline, on the middle line.
                    curvePoints[i][1] = originY - Math.abs(value * 4 * stepY / (2 * valueScale));
                    // For 24 entries, indices 0..20 sit a quarter step apart, so index 20 falls on
                    // column 5, and 21..23 sit a third of a step apart, so index 23 lands on
                    // column 6. This matches the columns setData picks: 0, 4, ..., 20, 23.
                    if (timeRange.equals("1D")) {
                        //一天分为4段时间，每一段时间数据个数不一样
                        if (i <= 20) {
                            curvePoints[i][0] = originX + i * stepX / 4;
                        } else {
                            curvePoints[i][0] = originX + 5 * stepX + (i - 20) * stepX / 3;
                        }
                        if (i == 0) {
                            linePath.moveTo(curvePoints[i][0], curvePoints[i][1]);
                            fillPath.moveTo(curvePoints[i][0], curvePoints[i][1]);
                        } else if (i >= 1) {
                            // Both control points share the midpoint x and keep the y of their own
                            // end, giving a flat tangent at every data point and an S-shaped join
                            // between points.
                            float x = (curvePoints[i - 1][0] + curvePoints[i][0]) / 2;
                            linePath.cubicTo(x, curvePoints[i - 1][1], x, curvePoints[i][1], curvePoints[i][0], curvePoints[i][1]);
                            fillPath.cubicTo(x, curvePoints[i - 1][1], x, curvePoints[i][1], curvePoints[i][0], curvePoints[i][1]);

                            // After the last point, the fill path drops to the baseline and runs
                            // back to the left edge; drawing it with FILL closes it to the first
                            // point.
                            if (i == dataList.size() - 1) {
                                fillPath.lineTo(curvePoints[i][0], originY);
                                fillPath.lineTo(offsetX, originY);
                            }
                        }
                    } else if (timeRange.equals("1M")) {
                        //一月分为5段时间，每一段时间数据个数不一样
                        if (i <= 25) {
                            // For 30 entries, indices 0..25 sit a fifth of a step apart, so index
                            // 25 falls on column 5, and 26..29 sit a quarter apart, so index 29
                            // lands on column 6. This matches setData's picks: 0, 5, ..., 25, 29.
                            curvePoints[i][0] = originX + i * stepX / 5;
                        } else {
                            curvePoints[i][0] = originX + 5 * stepX + (i - 25) * stepX / 4;
                        }
                        if (i == 0) {
                            linePath.moveTo(curvePoints[i][0], curvePoints[i][1]);
                            fillPath.moveTo(curvePoints[i][0], curvePoints[i][1]);
                        } else if (i >= 1) {
                            float x = (curvePoints[i - 1][0] + curvePoints[i][0]) / 2;
                            linePath.cubicTo(x, curvePoints[i - 1][1], x, curvePoints[i][1], curvePoints[i][0], curvePoints[i][1]);
                            fillPath.cubicTo(x, curvePoints[i - 1][1], x, curvePoints[i][1], curvePoints[i][0], curvePoints[i][1]);
                            if (i == dataList.size() - 1) {
                                fillPath.lineTo(curvePoints[i][0], originY);
                                fillPath.lineTo(offsetX, originY);
                            }
                        }
                    } else if (timeRange.equals("12M")) {
                        //一年由12段时间组成，每一段时间数据个数不一样
                        if (i <= 10) {
                            // Indices 0..10 sit half a step apart, ending on column 5, and every
                            // later index is placed on column 6. With 12 entries, index 11
                            // therefore meets the last column chosen by setData (0, 2, ..., 10,
                            // 11).
                            curvePoints[i][0] = originX + i * stepX / 2;
                        } else {
                            curvePoints[i][0] = originX + 6 * stepX;
                        }
                        if (i == 0) {
                            linePath.moveTo(curvePoints[i][0], curvePoints[i][1]);
                            fillPath.moveTo(curvePoints[i][0], curvePoints[i][1]);
                        } else if (i >= 1) {
                            float x = (curvePoints[i - 1][0] + curvePoints[i][0]) / 2;
                            linePath.cubicTo(x, curvePoints[i - 1][1], x, curvePoints[i][1], curvePoints[i][0], curvePoints[i][1]);
                            fillPath.cubicTo(x, curvePoints[i - 1][1], x, curvePoints[i][1], curvePoints[i][0], curvePoints[i][1]);
                            if (i == dataList.size() - 1) {
                                fillPath.lineTo(curvePoints[i][0], originY);
                                fillPath.lineTo(offsetX, originY);
                            }
                        }
                    }
                }
            }

            // 线性数据点，假设横坐标按步长均匀分布
            for (int i = 0; i < displayList.size(); i++) {
                // 横坐标
                points[i][0] = originX + i * stepX;

                // 纵坐标
                float value = Float.parseFloat(formatValue(dataList.get(i)));
                // The same value-to-pixel mapping as the curve: valueScale lands on the middle
                // grid line and 2 * valueScale on the top one.
                points[i][1] = originY - Math.abs(value * 4 * stepY / (2 * valueScale));

                // 如果不按时间比例绘制，将各点直接连接起来
                if (!timeScaled) {
                    // Straight segments are built only when not timeScaled. Otherwise these points
                    // only feed the dots' x and the touch targets, while the curve supplies the
                    // line.
                    if (i == 0) {
                        linePath.moveTo(points[i][0], points[i][1]);          // 线
                        fillPath.moveTo(points[i][0], points[i][1]);          // 填充
                    } else {
                        linePath.lineTo(points[i][0], points[i][1]);          // 线
                        fillPath.lineTo(points[i][0], points[i][1]);          // 填充
                        if (i == displayList.size() - 1) {
                            fillPath.lineTo(points[i][0], originY);          // 填充
                            fillPath.lineTo(offsetX, originY);
                        }
                    }
                }

            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The draw order layers the output: grid and labels first, then the line and fill, then
        // the dots and tooltip on top.
        this.canvas = canvas;
        // 绘制坐标轴
        drawAxisLabels(canvas);

        // 绘制水平网格
        drawHorizontalGrid(canvas);

        // 绘制折现特征
        drawCurves(canvas);

        // 绘制数据点
        drawPoints(canvas);

    }

    /**
     * 绘制坐标
     *
     * @param canvas 绘图画布
     */
    private void drawAxisLabels(Canvas canvas) {
        // Draws one vertical grid line per display column, from the top of the grid down to the
        // baseline, with its time label 10 px below the baseline.
        for (int i = 0; i < displayList.size(); i++) {
            textPaint.getTextBounds(getTimeLabel(displayList.get(i)), 0, getTimeLabel(displayList.get(i)).length(), textBounds);
            // 绘制网格式坐标轴
            canvas.drawLine(offsetX + i * stepX,
                    offsetY,
                    offsetX + i * stepX,
                    offsetY + gridHeight,
                    gridPaint);
            // The first label is left-aligned on its line, the last is right-aligned and the rest
            // are centred, so the end labels stay inside the grid width.
            if (i == 0) {
                canvas.drawText(getTimeLabel(displayList.get(i)), offsetX + i * stepX, offsetY + gridHeight + textBounds.height() + 10, textPaint);
            } else if (i == displayList.size() - 1) {
                canvas.drawText(getTimeLabel(displayList.get(i)), (offsetX + i * stepX) - textBounds.width(), offsetY + gridHeight + textBounds.height() + 10, textPaint);
            } else {
                canvas.drawText(getTimeLabel(displayList.get(i)), (offsetX + i * stepX) - textBounds.width() / 2, offsetY + gridHeight + textBounds.height() + 10, textPaint);
            }
        }
    }

    private void drawHorizontalGrid(Canvas canvas) {
        // 绘制水平网格
        for (int i = 0; i < 5; i++) {
            // Five lines at topMargin + i * stepY; the last is the baseline at gridHeight, because
            // offsetY is 0.
            canvas.drawLine(offsetX, topMargin + i * stepY,
                    offsetX + gridWidth, topMargin + i * stepY, gridPaint);
        }
    }

    /**
     * 绘制折线图特征
     *
     * @param canvas 绘图画布
     */
    private void drawCurves(Canvas canvas) {
        // 绘制折现特征
        canvas.drawPath(linePath, linePaint);

        // 绘制阴影部分
        canvas.drawPath(fillPath, fillPaint);
    }

    /**
     * 绘制数据点
     *
     * @param canvas 绘图画布
     */
    private void drawPoints(Canvas canvas) {
        // 循环绘制数据点信息
        for (int i = 0; i < displayList.size(); i++) {
            // x comes from points, but y comes from getPointY, so with a time-scaled curve each
            // dot is placed on the curve.
            float x = points[i][0];
            float y = getPointY(i);
            pointPaint.setColor(Color.parseColor(colors[0]));
            // A coloured disc of radius stepX / 15 with a white disc of half that radius on top.
            // The colour is set back afterwards because the tooltip bitmap is drawn with the same
            // paint.
            canvas.drawCircle(x, y, stepX / 15, pointPaint);
            pointPaint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, stepX / 30, pointPaint);
            pointPaint.setColor(Color.parseColor(colors[0]));
            // 如果数据处于高亮状态
            if (highlighted[i] == 1) {
                // 绘制文本
                Bitmap bitmap = createTooltipBitmap("数值: " + formatValue(displayList.get(i)));

                // A new tooltip bitmap is built on each draw. It is raised 1.3 times its height
                // above the dot and shifted left by a third of its width at the first point, two
                // thirds at the last and half elsewhere, so it leans inward at the ends.
                if (i == 0) {
                    canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 3, y - bitmap.getHeight() * 1.3f, pointPaint);
                } else if (i == displayList.size() - 1) {
                    canvas.drawBitmap(bitmap, x - bitmap.getWidth() * 2 / 3, y - bitmap.getHeight() * 1.3f, pointPaint);
                } else {
                    canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2, y - bitmap.getHeight() * 1.3f, pointPaint);
                }
                // A vertical line from the dot down to the baseline marks the highlighted column.
                canvas.drawLine(offsetX + i * stepX,
                        y + offsetY,
                        offsetX + i * stepX,
                        offsetY + gridHeight,
                        highlightPaint);
            }
        }
    }

    /**
     * Decodes the chart_layer background and copies it into a mutable bitmap (ARGB_8888 when the
     * decoded config is null) so text can be drawn on it. The value is written in 10 dp text,
     * centred horizontally. The text baseline is ((height + textHeight) / 5) * 2 in integer maths;
     * for example, a 50 px high image and 20 px high text give 28.
     */
    public static Bitmap createTooltipBitmap(String value) {
        //屏幕密度
        float scale = appContext.getResources().getDisplayMetrics().density;
        //背景图片
        Bitmap bitmaBg;
        //获取背景图片
        bitmaBg = BitmapFactory.decodeResource(appContext.getResources(), R.mipmap.chart_layer);
        //复制为可变位图，以便在上面写文字
        bitmaBg = bitmaBg.copy(bitmaBg.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmaBg.getConfig(), true);

        //canvas的画布 用来在图片上写文字
        Canvas bgCanvas = new Canvas(bitmaBg);
        //文字的画笔
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //画笔颜色
        mPaint.setColor(Color.parseColor("#4D7CFF"));
        //文字大小
        mPaint.setTextSize((int) (10 * scale));
        // 画笔的宽高
        Rect bounds = new Rect();
        //计算画笔宽高
        mPaint.getTextBounds(value, 0, value.length(), bounds);
        //画布宽高
        int canvasWidth = bitmaBg.getWidth();
        int canvasHeight = bitmaBg.getHeight();
        //文字开始的坐标
        int bgbx = (canvasWidth - bounds.width()) / 2;
        int bgby = ((canvasHeight + bounds.height()) / 5) * 2;
        bgCanvas.drawText(value, bgbx, bgby, mPaint);
        return bitmaBg;
    }

    /**
     * Every touch action, not only a tap, is tested against a box reaching half a step in each
     * direction around each dot; with stepX and stepY of 100, the box spans 50 px on either side.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 获取点击坐标
        float x = event.getX();
        float y = event.getY();
        // 点击状态
        boolean isClicked = false;

        // 循环判断所有的点击点，更新 highlighted状态
        for (int i = 0; i < displayList.size(); i++) {
            float pointX = points[i][0];
            float pointY = getPointY(i);

            // 检查点击的 x,y 坐标点是否在数值点内部
            if (Math.abs(x - pointX) < stepX / 2 && Math.abs(y - pointY) < stepY / 2) {
                // The first point hit becomes the only highlighted one and the event is consumed.
                // Points tested before it were already cleared by the else branch.
                isClicked = true;
                highlighted[i] = 1;
                for (int j = 0; j < displayList.size(); j++) {
                    if (i != j) {
                        highlighted[j] = 0;
                    }
                }


                // invalidate must be called on the main thread, so other threads use
                // postInvalidate instead.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    //UI线程
                    invalidate();
                } else {
                    //非UI线程
                    postInvalidate();
                }
                return isClicked;
            } else {
                highlighted[i] = 0;
                // 如果当前线程是主线程
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    //UI线程
                    invalidate();
                } else {
                    //非UI线程
                    postInvalidate();
                }
            }
        }
        // When no point is hit, every flag is now 0 and the base View decides whether the event is
        // consumed.
        isClicked = super.onTouchEvent(event);
        return isClicked;
    }


    /**
     * When time-scaled, returns the curve y of the first dataList entry whose getTime equals the
     * display entry's, so the dot sits on the curve. With no match, or when not time-scaled,
     * returns the straight-line y from points.
     */
    private float getPointY(int i) {
        //获取当前坐标的Y
        float pointY;
        if (timeScaled) {
            for (int j = 0; j < dataList.size(); j++) {
                if (displayList.get(i).getTime().equals(dataList.get(j).getTime())) {
                    pointY = curvePoints[j][1];
                    return pointY;
                }
            }
        }
        pointY = points[i][1];
        return pointY;
    }

    /**
     * Takes part of the time string by range: the last two characters for "1D", characters 5 to 9
     * for "7D" and "1M", and characters 2 to 6 for "6M" and "12M". A string too short for its
     * range, or any other range, gives an empty label.
     */
    private String getTimeLabel(BasicChartsListBean basicChartsListBean) {
        //获得X轴的时间标签
        if (timeRange.equals("1D")) {
            if (basicChartsListBean.getTime().length() > 1) {
                return basicChartsListBean.getTime().substring(basicChartsListBean.getTime().length() - 2);
            }
        } else if (timeRange.equals("7D") || timeRange.equals("1M")) {
            if (basicChartsListBean.getTime().length() >= 10) {
                return basicChartsListBean.getTime().substring(5, 10);
            }
        } else if (timeRange.equals("6M") || timeRange.equals("12M")) {
            if (basicChartsListBean.getTime().length() >= 7) {
                return basicChartsListBean.getTime().substring(2, 7);
            }
        }
        return "";
    }

    /**
     * Rounds to three decimals through DecimalFormat (half-even by default) with US symbols. A
     * value below 1 formats like ".500", so a leading 0 is added before parsing.
     */
    private float roundValue(float valueScale) {
        DecimalFormat decimalFormat = new DecimalFormat("###.000", DecimalFormatSymbols.getInstance(Locale.US));//格式化设置
        String s = decimalFormat.format(valueScale);
        if (s.startsWith(".")) {
            s = "0" + s;
        }
        return Float.parseFloat(s);
    }

    /**
     * Same three-decimal formatting as roundValue, but it returns the text and uses the default
     * locale's symbols; null or empty input gives "0.000".
     */
    private String formatNumber(String formatString) {
        if (TextUtils.isEmpty(formatString)) {
            return "0.000";
        }
        float valueScale = Float.parseFloat(formatString);
        DecimalFormat decimalFormat = new DecimalFormat("###.000");//格式化设置
        String s = decimalFormat.format(valueScale);
        if (s.startsWith(".")) {
            s = "0" + s;
        }
        return s;
    }

    /**
     * Stores the list by reference, plus the options, but neither lays out nor redraws; refresh
     * must follow. timeRange and valueType must not be null, because they are compared with
     * equals.
     */
    public void setData(List<BasicChartsListBean> dataList, String timeRange, String valueType) {
        this.dataList = dataList;
        this.timeRange = timeRange;
        this.valueType = valueType;
        //数据格式化，ui绘制点位置采用时间点等比例，只适用于1天、1月、12月进行等比缩放，其他不做处理
        if (timeRange.equals("1D")) {
            // For "1D", every fourth entry becomes a column, and the last entry is appended when
            // it was not picked and fewer than 7 columns exist. For example, 24 entries give
            // columns 0, 4, 8, 12, 16, 20 and 23.
            timeScaled = true;
            displayList.clear();
            for (int i = 0; i < dataList.size(); i++) {
                if (i % 4 == 0) {
                    displayList.add(dataList.get(i));
                }
            }
            if (displayList.size() < 7 && dataList.size() > 0 && (dataList.size() - 1) % 4 != 0) {
                displayList.add(dataList.get(dataList.size() - 1));
            }
        } else if (timeRange.equals("1M")) {
            // (i + 1) % 5 == 1 keeps indices 0, 5, 10 and so on; 30 entries give 0, 5, 10, 15, 20,
            // 25 plus the last one, 29.
            timeScaled = true;
            displayList.clear();
            for (int i = 0; i < dataList.size(); i++) {
                if ((i + 1) % 5 == 1) {
                    displayList.add(dataList.get(i));
                }
            }
            if (displayList.size() < 7 && dataList.size() > 0 && (dataList.size() - 1) % 5 != 0) {
                displayList.add(dataList.get(dataList.size() - 1));
            }
        } else if (timeRange.equals("12M")) {
            // Keeps every other entry: 12 entries give 0, 2, 4, 6, 8, 10 plus 11.
            timeScaled = true;
            displayList.clear();
            for (int i = 0; i < dataList.size(); i++) {
                if ((i + 1) % 2 == 1) {
                    displayList.add(dataList.get(i));
                }
            }
            if (displayList.size() < 7 && dataList.size() > 0 && (dataList.size() - 1) % 2 != 0) {
                displayList.add(dataList.get(dataList.size() - 1));
            }
        } else {
            // Any other range, such as "7D" or "6M", shows every entry as its own column, joined
            // by straight segments.
            timeScaled = false;
            displayList.clear();
            for (int i = 0; i < dataList.size(); i++) {
                displayList.add(dataList.get(i));
            }
        }
        // Both arrays are resized to the new column count, which also clears any highlighted
        // point.
        points = new float[displayList.size()][2];
        highlighted = new int[displayList.size()];
    }

    /**
     * Order matters here. computeLabels sets valueScale before initPaints rebuilds the paths
     * through updateLayout and computePoints. Then a new layout pass and a redraw are requested,
     * and postInvalidate works from any thread.
     */
    public void refresh() {
        labels = computeLabels();
        initPaints();
        requestLayout();
        postInvalidate();
    }
}
