/*
 * Shows one basic statistics chart, chosen by the title given to newInstance. Once its layout id
 * is requested, the fragment is on RxBus and takes each BasicChartsBean posted under
 * GET_BASIC_CHARTS_SUCC on the main thread. The title decides which count or amount fills the
 * total label and which series goes to the date label and the ChartView. Without a presenter the
 * bus is its only input, and onDestroyView unregisters it and detaches the chart from its
 * container.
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
import com.selritra.yyhj.bean.data.BasicChartsBean;
import com.selritra.yyhj.bean.data.BasicChartsListBean;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.widget.ChartView;

import java.util.List;

public class ChartFragment extends BaseLazyFragment {

    @BindView(R.id.chartview)
    ChartView chartView;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_year)
    TextView tv_year;

    /**
     * Set from the "title" argument in initViews. getChartsData calls equals on it, so it must not
     * be null when an event arrives.
     */
    private String title;
    private String queryDate;

    public static ChartFragment newInstance(String title) {
        ChartFragment fragment = new ChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Paired with the unregister call in onDestroyView.
        RxBus.get().register(this);
        return R.layout.fragment_chart;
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
     * Labels are compared exactly. With no match nothing is set, but refresh still runs.
     */
    @Subscribe(tags = @Tag("GET_BASIC_CHARTS_SUCC"), thread = EventThread.MAIN_THREAD)
    public void getChartsData(BasicChartsBean basicChartsBean){
        // Stored first because showDateRange reads it to pick between the day format and the year
        // format.
        queryDate = basicChartsBean.getQueryDate();
        if (title.equals("注册量")){
            tv_total.setText("" + basicChartsBean.getBregisterCount());
            showDateRange(basicChartsBean.getJgetRegisterChartResults());
            chartView.setData(basicChartsBean.getJgetRegisterChartResults(),queryDate, title);
        } else if (title.equals("订单量")){
            tv_total.setText("" + basicChartsBean.getDorderCount());
            showDateRange(basicChartsBean.getLgetOrderCountChartResults());
            chartView.setData(basicChartsBean.getLgetOrderCountChartResults(),queryDate, title);
        } else if (title.equals("订单金额")){
            // Only the order amount gets the ¥ prefix and PriceFormatUtil formatting; the two
            // counts are shown as plain numbers.
            tv_total.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(basicChartsBean.getCpayAmounts().longValue()));
            showDateRange(basicChartsBean.getKgetPayAmountChartResults());
            chartView.setData(basicChartsBean.getKgetPayAmountChartResults(),queryDate, title);
        }
        chartView.refresh();
    }

    // "1D" shows month and day of the first point, otherwise the year or the span of years
    private void showDateRange(List<BasicChartsListBean> list) {
        // An empty series leaves the year label unchanged.
        if (list.isEmpty()) return;
        if (queryDate.equals("1D")){
            tv_year.setText(list.get(0).getTime().substring(0,2) + "月" + list.get(0).getTime().substring(3,5)+"日");
        } else {
            // When the first four characters of the first and last times match, one year is shown
            // with 年; otherwise both years are joined with a dash.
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
        // Removing the chart from linear runs only while the bound field is still set.
        if (chartView != null){
            linear.removeView(chartView);
        }
    }
}
