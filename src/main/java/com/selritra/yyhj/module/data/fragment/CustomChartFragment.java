/*
 * Shows one customer chart, selected by the title given to newInstance. It is registered on RxBus
 * from the moment its layout id is requested. It receives each CustomFxbean posted under
 * GET_CUSTOMER_CHARTS_SUCC on the main thread, where the title chooses the total and the series
 * for the total label, the date label and the CustomerChartView. It has no presenter, and on view
 * destruction it unregisters and takes the chart out of its container.
 */
package com.selritra.yyhj.module.data.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseLazyFragment;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.data.CustomChart;
import com.selritra.yyhj.bean.data.CustomFxbean;
import com.selritra.yyhj.widget.CustomerChartView;

import java.util.List;

public class CustomChartFragment extends BaseLazyFragment {

    @BindView(R.id.chartview)
    CustomerChartView chartView;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_year)
    TextView tv_year;

    /**
     * Comes from the arguments in initViews. It must be non-null before getChartsData runs,
     * because that method calls equals on it.
     */
    private String title;
    /**
     * Each event overwrites it, and showDateRange depends on it being set first.
     */
    private String queryDate;

    public static CustomChartFragment newInstance(String title) {
        CustomChartFragment fragment = new CustomChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Paired with the unregister call in onDestroyView.
        RxBus.get().register(this);
        return R.layout.fragment_custom_chart;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View parentView) {
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onWidgetClick(View view) {

    }

    /**
     * All three totals are counts shown as plain numbers. The chart is redrawn through refreshData
     * even when the title matches none of the labels.
     */
    @Subscribe(tags = @Tag("GET_CUSTOMER_CHARTS_SUCC"), thread = EventThread.MAIN_THREAD)
    public void getChartsData(CustomFxbean customFxbean){
        queryDate = customFxbean.getQueryDate();
        if (title.equals("访客数")){
            tv_total.setText(customFxbean.getaPageViewCount()+"");
            showDateRange(customFxbean.getIgetPageViewCountChartResults());
            chartView.setData(customFxbean.getIgetPageViewCountChartResults(),queryDate, title);
        } else if (title.equals("新增用户")){
            tv_total.setText(customFxbean.getbRegisterCount()+"");
            showDateRange(customFxbean.getIgetRegisterCountChartResults());
            chartView.setData(customFxbean.getIgetRegisterCountChartResults(),queryDate, title);
        } else if (title.equals("成交用户")){
            tv_total.setText(customFxbean.getcPayCount()+"");
            showDateRange(customFxbean.getIgetPayCountChartResults());
            chartView.setData(customFxbean.getIgetPayCountChartResults(),queryDate, title);
        }
        chartView.refreshData();
    }

    // "1D" shows month and day of the first point, otherwise the year or the span of years
    private void showDateRange(List<CustomChart> list) {
        // Returns early on an empty series, so the label keeps its earlier text.
        if (list.isEmpty()) return;
        if (queryDate.equals("1D")){
            // For "1D" the first point's time needs at least five characters: positions 0–1 become
            // the month and 3–4 the day.
            tv_year.setText(list.get(0).getTime().substring(0,2) + "月" + list.get(0).getTime().substring(3,5)+"日");
        } else {
            // Only the first and last points are checked, so a series whose ends share a year
            // shows just that year.
            if (list.get(0).getTime().substring(0,4).equals(list.get(list.size()-1).getTime().substring(0,4))){
                tv_year.setText(list.get(0).getTime().substring(0,4)+"年");
            } else {
                tv_year.setText(list.get(0).getTime().substring(0,4)+"年" + "-"+list.get(list.size()-1).getTime().substring(0,4)+"年");
            }
        }
    }

    @Override
    protected BasePresenter buildPresenter() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
        if (chartView != null){
            linear.removeView(chartView);
        }
    }
}
