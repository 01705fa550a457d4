/*
 * Draws a line chart of CustomChart counts across a time range, with a grid, x labels, ring
 * markers and a value bubble for a tapped point. Callers pass data to setData and then call
 * refreshData. setData keeps every 4th, 5th or 2nd item, plus the last, as sample points for the
 * 1D, 1M and 12M ranges, and keeps all items otherwise. refreshData derives the y scale from the
 * data and rebuilds the paints, layout and paths. In sampled mode the curve passes through every
 * raw item while markers and labels sit only on the samples. onSizeChanged re-runs the layout, and
 * onTouchEvent chooses which sample onDraw shows with a bubble.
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

import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.data.CustomChart;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CustomerChartView extends View {
    /**
     * Screen x and y of each sample point. It has seven rows until setData resizes it to the size
     * of sampledCharts.
     */
    private          float[][]             points;
    private          String[]              colors;             // 折线颜色
    private          String[]              yLabels = {"0", "150", "300", "450", "600"};            // 坐标轴y和label
    private          Paint                 linePaint;          // 折线画笔
    private          Paint                 fillPaint;          // 填充画笔
    private          Paint                 pointPaint;         // 点画笔
    private          Paint                 textPaint;          // 文字画笔
    private          Paint                 gridPaint;          // 网格画笔
    private          Paint                 highlightPaint;     // 选中画笔
    private          float                 marginLeft;
    private          float                 marginTop;
    private          float                 gridWidth;
    private          float                 axisHeight;
    private          float                 stepX;
    private          float                 stepY;
    private          float                 labelSize;
    /**
     * Raw items from setData; the caller's list is stored as is, not copied.
     */
    private          List<CustomChart>     charts = new ArrayList<>();
    private          Path                  linePath;
    private          Path                  fillPath;
    /**
     * Holds 1 for the single selected sample and 0 for the rest, and is indexed like
     * sampledCharts.
     */
    private          int[]                 selectedFlags;      // 选中的标志
    Rect                                    labelBounds = new Rect();
    private          String                dataType = "";      // 数据类型:访客数，新增用户，成交用户
    private          String                timeRange;           // 时间范围
    private static   Context               appContext;         //应用上下文
    /**
     * Filled only in sampled mode, with one row per raw item, so row j matches charts.get(j).
     */
    private float[][] allPoints; //用来保存全部数据计算的坐标
    /**
     * True for the 1D, 1M and 12M ranges, where the curve is drawn through every raw item rather
     * than through the samples.
     */
    private boolean sampled=false;
    /**
     * The items that each get a marker, a vertical grid line and an x label.
     */
    private List<CustomChart> sampledCharts=new ArrayList<>();
    private int lastIndex = -1;
    private final int mode = 1;
    /**
     * Space above the top grid row; it is added to every grid row and to axisHeight.
     */
    private int topOffset = 30;
    /**
     * The value that maps to the middle grid row. It stays 5 until buildYLabels finds a nonzero
     * midpoint.
     */
    float yScale = 5;
    public CustomerChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stored statically as the application context, so createLabelBitmap can reach the
        // resources.
        appContext=context.getApplicationContext();
        initViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeLayout();
    }
    /**
     * Runs from the constructor and from every refreshData. The null guards only fill points and
     * selectedFlags on first use, so arrays sized by setData survive, while paints and paths are
     * rebuilt each time.
     */
    private void initViews() {
        if(sampledCharts == null){
            sampledCharts = new ArrayList<>();
        }
        if(charts == null){
            charts = new ArrayList<>();

        }
        if(points == null){
            points = new float[7][2];

        }
        if(selectedFlags == null){
            selectedFlags = new int[]{0,0,0,0,0,0,0};

        }
        colors = new String[]{"#4C6AFF"};
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        linePath = new Path();
        fillPath = new Path();
        computeLayout();
    }

    /**
     * 计算界面参数
     */

    private void computeLayout() {
        // Paths are cleared first so that repeated layouts do not append a second curve.
        linePath.reset();
        fillPath.reset();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // The 100 px taken off before dividing into four rows, less the 30 px topOffset, leaves 70
        // px under the axis for x labels. For example, a content height of 500 gives stepY 100 and
        // an axis bottom at 430.
        stepY = (getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - 100) / 4f; // 每一格的Y轴间隔
        // Samples are spread across the width minus 30 px on each side. For example, a width of
        // 660 with 7 samples gives stepX 100.
        stepX = (float) (width - 60)/(sampledCharts.size() - 1) ; //根据数据点数计算每一步的X轴间隔
        marginLeft = 30;
        marginTop = 0;
        gridWidth = (sampledCharts.size() - 1) * stepX;      //网格宽度
        axisHeight = 4*stepY + topOffset;        //坐标轴y
        // Stroke and text sizes follow stepX, so a 100 px step gives 2 px grid lines and labels of
        // about 16.7 px.
        float strokeWidth = stepX / 50;
        labelSize = stepX / 6;
        gridPaint.setStrokeWidth(strokeWidth);
        gridPaint.setColor(0x33FFFFFF);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(labelSize);
        pointPaint.setColor(0xFF4C6AFF);
        pointPaint.setStrokeWidth(4f);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
        pointPaint.setTextSize(1.5f*labelSize);
        highlightPaint.setColor(0xFFFFFFFF);
        highlightPaint.setStrokeWidth(2f);
        fillPaint.setColor(0x1AFFFFFF); //半透明
        fillPaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(0xFF4C6AFF);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4f); //粗细
        buildPaths();

    }
    /**
     * Sorts the current values and builds five integer labels centred on two thirds of min plus
     * max, spaced a quarter of the range apart. Empty data returns the existing labels unchanged.
     */
    private String[] buildYLabels(){
        float[] yLables = new float[charts.size()];
        float maxValue;
        float halfStep;
        if(charts.size()==0) return yLabels;
        for(int i=0; i< charts.size(); i++){
            yLables[i] = Float.parseFloat(formatValue(charts.get(i)));
        }
        Arrays.sort(yLables);
        // For min 0 and max 300 this gives 200, which also becomes yScale, so 200 sits on the
        // middle grid row.
        maxValue = roundValue((yLables[0]+yLables[charts.size()-1])*2/3); //保留3位小数
        if(maxValue != 0){
            yScale = maxValue;
        }
        // The 0.01 keeps the step positive when all values are equal. For min 0 and max 300 it
        // becomes 75.01.
        halfStep = roundValue((yLables[charts.size()-1]-yLables[0])/4+0.01f);
        // Continuing the example, the labels truncate to 49, 124, 200, 275 and 350.
        return new String[]{"" + (int) (maxValue-2*halfStep),"" + (int) (maxValue-halfStep),"" + (int) maxValue,"" + (int) (maxValue+halfStep),"" + (int) (maxValue+2*halfStep)};
    }
    /**
     * 根据数据类型（访客数，新增用户，成交用户）选择相应的数据进行测量
     * @param chart
     * @return
     */
    private String formatValue(CustomChart chart){
        if(dataType.equals("访客数")){
            return chart.getCount()+"";
        }else if(dataType.equals("新增用户")){
            return chart.getCount()+"";
        }else if(dataType.equals("成交用户")){
            return chart.getCount()+"";
        }
        return "0";
    }

    /**
     * 构造折线和填充路径
     */
    private void buildPaths() {
        // Both paths must already be reset by computeLayout, since points are appended here.
        if(charts.size()==0) return; //数据为空时直接返回
        float y0;
        float startX = marginLeft; //起点
        // The bottom grid row, since marginTop is 0 and axisHeight is 4*stepY+30; values rise from
        // it.
        float startY = marginTop + axisHeight;
        if(sampled){  //记录全部数据坐标
            allPoints = new float[charts.size()][2];
            for (int i = 0; i < charts.size(); i++) {
                y0 = Float.parseFloat(formatValue(charts.get(i)));
                // Height above the base is |value|*2*stepY/yScale. For example, with yScale 200
                // and stepY 100, a value of 300 sits 300 px up, on the second grid row from the
                // top.
                allPoints[i][1] = startY - Math.abs(y0 * 4 * stepY / (yScale * 2)); //float小数比例缩放
                // Raw items are packed so that sampled ones land on the sample columns. With 24
                // items, items 0 to 20 step by stepX/4, putting item 20 at 5*stepX, and items 21
                // to 23 step by stepX/3, putting item 23 at 6*stepX, the seventh sample column.
                if(timeRange.equals("1D")) {//24小时插值简略绘法
                    if (i <= 20) {
                        allPoints[i][0] = startX + i * stepX / 4;
                    } else {
                        allPoints[i][0] = stepX * 5 + startX + (i - 20) * stepX / 3;
                    }
                    if (i == 0) {
                        linePath.moveTo(allPoints[i][0], allPoints[i][1]);
                        fillPath.moveTo(allPoints[i][0], allPoints[i][1]);
                    } else if (i >= 1) { //绘制贝塞尔曲线，相邻2个点作曲线算法
                        float float_x = (allPoints[i - 1][0] + allPoints[i][0]) / 2;
                        linePath.cubicTo(float_x, allPoints[i - 1][1], float_x, allPoints[i][1], allPoints[i][0], allPoints[i][1]);
                        fillPath.cubicTo(float_x, allPoints[i - 1][1], float_x, allPoints[i][1], allPoints[i][0], allPoints[i][1]);
                        // After the last point the fill drops to the base and returns to the
                        // start; FILL style closes the shape.
                        if (i == charts.size() - 1) {
                            fillPath.lineTo(allPoints[i][0], startY);
                            fillPath.lineTo(startX, startY);
                        }
                    }
                }else if(timeRange.equals("1M")){
                    // With 30 items, items 0 to 25 step by stepX/5 up to 5*stepX, and items 26 to
                    // 29 step by stepX/4 up to 6*stepX, the column of the appended last sample.
                    if (i <= 25) {
                        allPoints[i][0] = startX + i * stepX / 5;
                    } else {
                        allPoints[i][0] = stepX * 5 + startX + (i - 25) * stepX / 4;
                    }
                    if(i==0){
                        linePath.moveTo(allPoints[i][0], allPoints[i][1]);
                        fillPath.moveTo(allPoints[i][0], allPoints[i][1]);
                    } else if (i >= 1) { //绘制贝塞尔曲线，相邻2个点作曲线算法
                        float float_x = (allPoints[i - 1][0] + allPoints[i][0]) / 2;
                        linePath.cubicTo(float_x, allPoints[i - 1][1], float_x, allPoints[i][1], allPoints[i][0], allPoints[i][1]);
                        fillPath.cubicTo(float_x, allPoints[i - 1][1], float_x, allPoints[i][1], allPoints[i][0], allPoints[i][1]);
                        if (i == charts.size() - 1) {
                            fillPath.lineTo(allPoints[i][0], startY);
                            fillPath.lineTo(startX, startY);
                        }
                    }
                }else  if(timeRange.equals("12M")){
                    // With 12 items, items 0 to 10 step by stepX/2 up to 5*stepX, and every later
                    // item is placed at 6*stepX.
                    if (i <= 10) {
                        allPoints[i][0] = startX + i * stepX / 2;
                    } else {
                        allPoints[i][0] = 6 * stepX + startX;
                    }
                    if(i==0){
                        linePath.moveTo(allPoints[i][0], allPoints[i][1]);
                        fillPath.moveTo(allPoints[i][0], allPoints[i][1]);
                    } else if (i >= 1) { //绘制贝塞尔曲线，相邻2个点作曲线算法
                        float float_x = (allPoints[i - 1][0] + allPoints[i][0]) / 2;
                        linePath.cubicTo(float_x, allPoints[i - 1][1], float_x, allPoints[i][1], allPoints[i][0], allPoints[i][1]);
                        fillPath.cubicTo(float_x, allPoints[i - 1][1], float_x, allPoints[i][1], allPoints[i][0], allPoints[i][1]);
                        if (i == charts.size() - 1) {
                            fillPath.lineTo(allPoints[i][0], startY);
                            fillPath.lineTo(startX, startY);
                        }
                    }
                }
            }
        }
        // This sets each sample's x. In sampled mode only that x is drawn, because getPointY takes
        // y from allPoints.
        for (int i = 0; i < sampledCharts.size(); i++) {
            points[i][0] = startX + i*stepX;
            // Reads charts at the sample index; without sampling, charts and sampledCharts hold
            // the same items in the same order.
            y0 = Float.parseFloat(formatValue(charts.get(i)));
            points[i][1] = startY - Math.abs(y0*4*stepY/(yScale*2));
            if (!sampled) {
                if (i == 0) {
                    linePath.moveTo(points[i][0], points[i][1]);
                    fillPath.moveTo(points[i][0], points[i][1]);
                } else {
                    // Without sampling, straight segments join the points instead of curves.
                    linePath.lineTo(points[i][0], points[i][1]);
                    fillPath.lineTo(points[i][0], points[i][1]);
                    if (i == sampledCharts.size() - 1) {
                        fillPath.lineTo(points[i][0], startY);
                        fillPath.lineTo(startX, startY);
                    }
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line is drawn before the fill, so the translucent fill lies over it, and the markers
        // come last so they sit on top.
        drawXAxis(canvas);
        drawGrid(canvas);
        drawPaths(canvas);
        drawPoints(canvas);
    }

    /**
     *
     * @param canvas
     * 画X轴
     */
    private void drawXAxis(Canvas canvas) {
        for (int j = 0; j < sampledCharts.size(); j++) {
            // The label bounds are measured first because label width sets its alignment.
            textPaint.getTextBounds(getXLabel(sampledCharts.get(j)), 0, getXLabel(sampledCharts.get(j)).length(), labelBounds);
            canvas.drawLine(marginLeft + stepX * j, marginTop, marginLeft + stepX * j, marginTop + axisHeight, gridPaint);
            if (j == 0) { //起点
                // The first label starts at its line, the last ends at its line, and middle labels
                // are centred. Each baseline sits the label height plus 10 px below the axis.
                canvas.drawText(getXLabel(sampledCharts.get(j)), marginLeft + stepX * j , marginTop + axisHeight + labelBounds.height() + 10, textPaint);
            }else if (j == sampledCharts.size()-1){ //终点
                canvas.drawText(getXLabel(sampledCharts.get(j)), marginLeft + stepX * j - labelBounds.width(), marginTop + axisHeight + labelBounds.height() + 10, textPaint);
            }else { //中间点
                canvas.drawText(getXLabel(sampledCharts.get(j)), marginLeft + stepX * j - labelBounds.width() / 2, marginTop + axisHeight + labelBounds.height() + 10, textPaint);
            }
        }
    }

    //画网格
    private void drawGrid(Canvas canvas) {
        // Five rows at 30 + k*stepY; the last row coincides with the axis bottom and the fill
        // base.
        for (int k = 0; k < 5; k++) {
            float y = k * stepY + topOffset;
            float stopX = marginLeft + gridWidth;
            canvas.drawLine(marginLeft,   y, stopX, y, gridPaint);
        }
    }

    //画线路径和填充路径
    private void drawPaths(Canvas canvas) {
        canvas.drawPath(linePath, linePaint);
        canvas.drawPath(fillPath, fillPaint);
    }


    //画数据点
    private void drawPoints(Canvas canvas) {
        // A ring is drawn as a colored disc of radius stepX/15 under a white disc of radius
        // stepX/30, for example about 6.7 px and 3.3 px at a 100 px step.
        for (int m = 0; m <sampledCharts.size(); m++) {
            float x = points[m][0];
            float y = getPointY(m);
            pointPaint.setColor(Color.parseColor(colors[0]));
            canvas.drawCircle(x, y, stepX / 15, pointPaint);
            pointPaint.setColor(0xFFFFFFFF);
            canvas.drawCircle(x, y, stepX / 30, pointPaint);
            // The color is restored because pointPaint is also used for the bubble bitmap and the
            // next marker.
            pointPaint.setColor(Color.parseColor(colors[0]));
            if (selectedFlags[m] == 1) {
                // The bubble bitmap is decoded again on every draw while a sample is selected.
                Bitmap textBitmap = createLabelBitmap("数值: "+formatValue(sampledCharts.get(m)));
                // The bubble's left edge is at a third of its width left of the point for the
                // first sample, two thirds for the last and half for the middle ones. Its top is
                // 1.3 bitmap heights above the point.
                if (m == 0) {
                canvas.drawBitmap(textBitmap, x - textBitmap.getWidth() / 3, y-textBitmap.getHeight()*1.3f,pointPaint);
                }else if (m == sampledCharts.size()-1){ //终点
                    canvas.drawBitmap(textBitmap, x - textBitmap.getWidth()*2 / 3, y-textBitmap.getHeight()*1.3f,pointPaint);
                }else { //中间点
                canvas.drawBitmap(textBitmap, x - textBitmap.getWidth() / 2, y-textBitmap.getHeight()*1.3f,pointPaint);
                }
                // This x equals points[m][0], because startX is marginLeft. The line runs from the
                // point down to the axis.
                canvas.drawLine(marginLeft + stepX * m, y+marginTop, marginLeft + stepX * m, (marginTop + axisHeight), highlightPaint);
            }
        }
    }

    /**
     * Needs appContext, which is set by constructing any CustomerChartView first. Each call
     * returns a new bitmap with the text centred on the background image.
     */
    public  static Bitmap createLabelBitmap(String text) {
        final float scale = appContext.getResources().getDisplayMetrics().density;
        Bitmap bmp = BitmapFactory.decodeResource(appContext.getResources(),R.mipmap.chart_layer);
        Bitmap.Config bitmapConfig = bmp.getConfig();
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // Decoded resources are immutable, and a Canvas needs a mutable bitmap, so the image is
        // copied first.
        bmp = bmp.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bmp);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#4D7CFF"));
        // Converts 10 dp to pixels using the screen density.
        textPaint.setTextSize((int) (10 * scale));
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        int x = (bmp.getWidth() - bounds.width()) / 2;
        int bmpHeight = bmp.getHeight();
        // The integer baseline is (text height + bitmap height)/5*2. For example, 20 and 80 give
        // 100/5*2 = 40.
        int r = (bounds.height() + bmpHeight) / 5*2;
        canvas.drawText(text, x, r,textPaint);
        return bmp;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        //指定区域
        for (int i = 0; i < sampledCharts.size(); i++) {
            float px = points[i][0];
            float py =  getPointY(i);
            float xValue = Math.abs(x - px);
            float yValue = Math.abs(y - py);
            // A hit needs the touch within half a step on each axis. Samples are checked in index
            // order, so the first hit wins and the event is consumed.
            if (xValue < stepX / 2) {
                if ((yValue < stepY / 2)) {
                    selectedFlags[i] = 1;
                    for (int j = 0; j < sampledCharts.size(); j++) {
                        if (i != j) {
                            selectedFlags[j] = 0;
                        }
                    }
                    // invalidate works only on the main thread; from any other thread the redraw
                    // is posted instead.
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        invalidate();
                    } else {
                        postInvalidate();
                    }
                    return true;
                }
            }
            // Each missed sample is cleared; if none is hit, all flags end at 0 and the event goes
            // to the default handling.
            selectedFlags[i] = 0;
            if (Looper.getMainLooper() == Looper.myLooper()) {
                invalidate();
            } else {
                postInvalidate();
            }

        }

        return super.onTouchEvent(event);
    }

    /**
     * In sampled mode the y comes from the first raw item whose time equals the sample's time.
     * Without a match, and without sampling, the y stored in points is used.
     */
    private float getPointY(int i){
        //抽样时从全部数据的坐标中查找同一时间点的y坐标
        if(sampled){
                for (int j = 0; j < charts.size(); j++) {
                    if (sampledCharts.get(i).getTime().equals(charts.get(j).getTime())) {
                        return allPoints[j][1] ;
                    }
                }
        }
        return points[i][1];
    }
    /*
    根据时间段截取x轴的小标签
     */
    private String getXLabel(CustomChart customChart){
        if(timeRange.equals("1D")){

            if(customChart.getTime().length()>1) {
                return customChart.getTime().substring(customChart.getTime().length() - 2);
            }

        }else if(timeRange.equals("7D")||timeRange.equals("1M")){

            if(customChart.getTime().length()>=10) {
                return customChart.getTime().substring(5, 10);
            }

        }else if(timeRange.equals("6M")||timeRange.equals("12M")){

            if(customChart.getTime().length()>=7) {
                return customChart.getTime().substring(2, 7);
            }

        }
        return "";
    }
    /**
     * 保留3位小数
     * @param f
     * @return
     */
    private float roundValue(float f){
        // US symbols make the decimal separator a dot so Float.parseFloat can read the result in
        // any locale. Rounding uses the DecimalFormat default, half-even.
        DecimalFormat df=new DecimalFormat("###.000", new DecimalFormatSymbols(Locale.US));
        StringBuilder builder = new StringBuilder(df.format(f));

        // The pattern has no required integer digit, so 0.5 formats to ".500", which becomes
        // "0.500" here.
        if(builder.toString().startsWith(".")){
            return Float.parseFloat("0"+builder.toString());
        }
        return Float.parseFloat(builder.toString());
    }
    /**
     * 保留3位小数
     * @param string
     * @return
     */
    private String formatNumber(String string){
        String result;
        // Null or empty input gives "0.000". Otherwise the number is formatted with the default
        // locale's symbols.
        if(TextUtils.isEmpty(string)){
            result = "0.000";
        }else {
            float f = Float.parseFloat(string);
            DecimalFormat df = new DecimalFormat("###.000");
            StringBuilder builder = new StringBuilder(df.format(f));
            if(builder.toString().startsWith(".")){
                return "0"+builder.toString();
            }
            result = builder.toString();
        }
        return result;
    }
    /**
     * Must be followed by refreshData, which lays out and draws the new data. time must not be
     * null, since every range check calls equals on it.
     */
    public void setData(List<CustomChart> customCharts,String time,String selectedDataType) {
        this.charts=customCharts;
        this.timeRange = time;
        this.dataType = selectedDataType;
        if(timeRange.equals("1D")){
            sampled=true;
            sampledCharts.clear();
            for(int i=0;i<customCharts.size();i++){
                // Keeps items 0, 4, 8 and so on. With 24 items it takes 0 to 20 and then adds item
                // 23 below, giving 7 samples.
                if(i%4==0){//每4个取1个
                    sampledCharts.add(customCharts.get(i));
                }
            }
            // The last item is appended only when it was not already taken and there are fewer
            // than 7 samples.
            if(sampledCharts.size()<7 && customCharts.size()>0 && (customCharts.size()-1)%4 != 0){
                sampledCharts.add(customCharts.get(customCharts.size()-1));
            }
        }else if(timeRange.equals("1M")){
            sampled=true;
            sampledCharts.clear();
            for(int i=0;i<customCharts.size();i++){
                // (i+1)%5==1 holds exactly when i%5==0, so items 0, 5, 10 and so on are kept.
                if((i+1)%5 ==1){//每5个取1个
                    sampledCharts.add(customCharts.get(i));
                }
            }
            if(sampledCharts.size()<7 && customCharts.size()>0 && (customCharts.size()-1)%5 != 0){
                sampledCharts.add(customCharts.get(customCharts.size()-1));
            }
        }else if(timeRange.equals("12M")){
            sampled=true;
            sampledCharts.clear();
            for(int i=0;i<customCharts.size();i++){
                // Keeps the even indexes 0, 2, 4 and so on.
                if((i+1)%2 ==1){//每2个取1个
                    sampledCharts.add(customCharts.get(i));
                }
            }
            if(sampledCharts.size()<7 && customCharts.size()>0 && (customCharts.size()-1)%2 != 0){
                sampledCharts.add(customCharts.get(customCharts.size()-1));
            }
        }else {
            sampled=false;
            sampledCharts.clear();
            for(int i=0;i<customCharts.size();i++){
                sampledCharts.add(customCharts.get(i));
            }
        }
        // Both arrays are resized to the new samples, which also clears any selection.
        points = new float[sampledCharts.size()][2];
        selectedFlags = new int[sampledCharts.size()];
    }

    /**
     * Order matters: buildYLabels sets yScale before initViews reaches buildPaths, which uses it
     * to place points.
     */
    public void refreshData(){
        yLabels = buildYLabels();
        initViews();
        requestLayout();
        postInvalidate();
    }
}
