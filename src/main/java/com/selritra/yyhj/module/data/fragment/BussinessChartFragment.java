/*
 * Shows one chart of business payment figures, chosen by the title passed to newInstance. The
 * fragment registers itself on RxBus when its layout id is requested. It then receives each
 * BussinessFxBean posted under the GET_BUSSINESS_CHARTS_SUCC tag on the main thread. The title
 * picks which total and which chart series from the bean go to the total label, the date label and
 * the chart view. It builds no presenter, so the bus is its only data source, and it unregisters
 * when its view is destroyed.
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
import com.selritra.yyhj.bean.data.BussinessFxBean;
import com.selritra.yyhj.bean.data.BussinessFxChart;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.widget.BussinessChartView;

import java.util.List;

public class BussinessChartFragment extends BaseLazyFragment {

    @BindView(R.id.chartview)
    BussinessChartView chartView;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_year)
    TextView tv_year;

    /**
     * Read from the arguments in initViews. It must be set before any event arrives, because
     * getChartsData calls equals on it.
     */
    private String title;
    /**
     * Copied from each event before showDateRange runs, since that method reads it to choose the
     * label format.
     */
    private String queryDate;

    public static BussinessChartFragment newInstance(String title) {
        BussinessChartFragment fragment = new BussinessChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Paired with the unregister call in onDestroyView.
        RxBus.get().register(this);
        return R.layout.fragment_business_chart;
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
     * A title matching none of the three labels leaves both labels untouched, yet the chart is
     * still refreshed.
     */
    @Subscribe(tags = @Tag("GET_BUSSINESS_CHARTS_SUCC"), thread = EventThread.MAIN_THREAD)
    public void getChartsData(BussinessFxBean bussinessFxBean){
        queryDate = bussinessFxBean.getQueryDate();
        if (title.equals("付款人数")){
            tv_total.setText(bussinessFxBean.getPayOrderUserCount()+"");
            showDateRange(bussinessFxBean.getGetPayUserChartResults());
            chartView.setData(bussinessFxBean.getGetPayUserChartResults(),queryDate, title);
        } else if (title.equals("付款件数")){
            tv_total.setText(bussinessFxBean.getPayProductCount()+"");
            showDateRange(bussinessFxBean.getGetPayProductChartResults());
            chartView.setData(bussinessFxBean.getGetPayProductChartResults(),queryDate, title);
        } else if (title.equals("付款金额")){
            // The amount goes through longValue before PriceFormatUtil formats it, and the yuan
            // sign is put in front.
            tv_total.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(bussinessFxBean.getPayOrderAmount().longValue()));
            showDateRange(bussinessFxBean.getGetPayAmountChartResults());
            chartView.setData(bussinessFxBean.getGetPayAmountChartResults(),queryDate, title);
        }
        chartView.refresh();
    }

    // "1D" shows month and day of the first point, otherwise the year or the span of years
    private void showDateRange(List<BussinessFxChart> list) {
        // With an empty list the year label keeps whatever it showed before, while the chart still
        // receives the empty list.
        if (list.isEmpty()) return;
        if (queryDate.equals("1D")){
            // The time text must hold the month at positions 0–1 and the day at 3–4, so a time
            // starting "AB-CD" gives "AB月CD日". A shorter string throws
            // StringIndexOutOfBoundsException.
            tv_year.setText(list.get(0).getTime().substring(0,2) + "月" + list.get(0).getTime().substring(3,5)+"日");
        } else {
            // Only the first four characters of the first and last points are compared, so points
            // in between never widen the range.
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
