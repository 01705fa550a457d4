/*
 * Shows a customer analysis screen with two parts: a ring chart and amount figures comparing new
 * and existing customers' deal amounts, and three chart tabs in a view pager. Both data sets are
 * requested from CustomerChartPresenter with the current dateType, and the presenter answers
 * through the CustomerView callbacks. showDealAmount fills the ring and text views, while
 * showCustomCharts forwards its bean on RxBus and does not touch the fragments. A bottom popup
 * changes dateType and requests both data sets again. A scroll listener fades the header
 * background and shifts the title and icon tint from white to black as the page scrolls through
 * the header's height.
 */
package com.selritra.yyhj.module.data.activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.RingViewBean;
import com.selritra.yyhj.bean.data.CustomFxbean;
import com.selritra.yyhj.bean.data.DealAmountBean;
import com.selritra.yyhj.common.FragmentAdapter;
import com.selritra.yyhj.module.data.presenter.CustomerChartPresenter;
import com.selritra.yyhj.module.data.view.CustomerView;
import com.selritra.yyhj.module.data.fragment.CustomChartFragment;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.widget.NavigationLayout;
import com.selritra.yyhj.widget.RingView;
import com.selritra.yyhj.widget.popup.CommonPopup;
import com.selritra.yyhj.widget.gooddetail.GradationScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户分析
 */
public class CustomerFxActivity extends ZBaseActivity implements CustomerView {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.rel_top)
    RelativeLayout rel_top;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.navigation_bar)
    NavigationLayout navigation_bar;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.scrollView)
    GradationScrollView scrollView;

    @BindView(R.id.ringview)
    RingView ringView;

    @BindView(R.id.tv_old_customer_amount)
    TextView tv_old_customer_amount;

    @BindView(R.id.tv_new_customer_amount)
    TextView tv_new_customer_amount;

    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;

    @BindView(R.id.tv_percent_new_customer)
    TextView tv_percent_new_customer;

    @BindView(R.id.tv_percent_old_customer)
    TextView tv_percent_old_customer;


    private CommonPopup popupWindow;
    /**
     * Each entry gets one CustomChartFragment and one navigation tab, in this order, so adding a
     * title adds a page.
     */
    private String[] tabTitles = {"访客数", "新增用户", "成交用户"};
    /**
     * Rebuilt in initViews and cleared first, so a repeated call does not stack duplicate pages.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Holds two entries, new customers then existing customers, refilled on each showDealAmount
     * and handed to the ring view.
     */
    private List<RingViewBean> ringBeans = new ArrayList<>();
    /**
     * Sent with both requests and stamped onto each chart result when it arrives in
     * showCustomCharts.
     */
    private String dateType = "7D";//1D=最近1天、7D=最近7天、1M=最近1个月、12M=最近1年


    /**
     * The scroll range over which the header fades runs from scrollStart (0) to the header's
     * layout height, which initViews reads; titleAlpha runs from 0 to 255 across it.
     */
    private int scrollEnd = 0;
    private int scrollStart = 0;
    private int titleAlpha = 0;

    @Override
    protected BasePresenter createPresenter() {
        // 返回你的presenter实现对象
        return buildPresenter();
    }

    @Override
    public int getLayoutId() {
        // 返回你的布局layoutID
        return R.layout.activity_customer_fx;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View root) {

        tv_title.setText(getString((R.string.customer_fx)));
        iv_right.setBackgroundResource(R.mipmap.ic_shai_xuan);
        iv_right.setVisibility(View.VISIBLE);

        // Reads the height from the layout params, so the fade span is the header's declared
        // height, not a measured one.
        scrollEnd = rel_top.getLayoutParams().height;


        fragments.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(CustomChartFragment.newInstance(tabTitles[i]));
        }

        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));

        //缓存viewPager中的fragment，设置成3
        viewPager.setOffscreenPageLimit(3);

        //滑动标题
        navigation_bar.setViewPager(this, tabTitles, viewPager,
                R.color.color_white_80ffffff, R.color.white, 14, 14, 0, 52, false);
        navigation_bar.setNavLine(this, 2, R.color.white, 0);

    }

    @Override
    public void initListeners() {
        iv_back.setOnClickListener(this);
        iv_right.setOnClickListener(this);

        scrollView.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(GradationScrollView view, int x, int y, int oldx, int oldy) {

                // Maps the scroll position onto 0..255. The middle branch runs only when
                // scrollStart < scrollY <= scrollEnd, so its divisor is positive. For example,
                // with scrollEnd 200 and scrollY 100, 100 * 255 / 200 gives 127 by integer
                // division.
                if (view.getScrollY() <= scrollStart) {
                    titleAlpha = 0;
                } else if (view.getScrollY() > scrollEnd) {
                    titleAlpha = 255;
                } else {
                    titleAlpha = (view.getScrollY() - scrollStart) * 255 / (scrollEnd - scrollStart);
                }

                // The header background alpha moves opposite to titleAlpha while the title and
                // icons go from white to black. At titleAlpha 127 the background gets 128 and the
                // grey is rgb(128, 128, 128).
                if (titleAlpha <= 0) {
                    setViewAlpha(rel_top, 255);
                    tv_title.setTextColor(Color.argb(255, 255, 255, 255));
                    tintIcons(Color.parseColor("#ffffff"));
                } else if (titleAlpha >= 255) {
                    setViewAlpha(rel_top, 0);
                    tv_title.setTextColor(Color.argb(255, 0, 0, 0));
                    tintIcons(Color.parseColor("#000000"));
                } else {
                    setViewAlpha(rel_top, 255 - titleAlpha);
                    tv_title.setTextColor(Color.argb(255, 255 - titleAlpha, 255 - titleAlpha, 255 - titleAlpha));
                    tintIcons(Color.argb(255, 255 - titleAlpha, 255 - titleAlpha, 255 - titleAlpha));
                }
            }
        });
    }


    /**
     * Sets the alpha of the view's background drawable. mutate() gives this view its own drawable
     * state, so the alpha is not shared with other users of the same resource drawable.
     */
    public void setViewAlpha(View v, int alpha) {
        if (v != null) {
            Drawable drawable = v.getBackground().mutate();
            if (drawable != null) {
                drawable.setAlpha(alpha);
            }
        }
    }


    /**
     * Applies one SRC_ATOP color filter to both icon backgrounds, which recolors their drawn
     * pixels but keeps their shape. mutate() keeps the tint off other views that share the
     * drawable.
     */
    private void tintIcons(int color) {
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        iv_back.getBackground().mutate().setColorFilter(porterDuffColorFilter);
        iv_right.getBackground().mutate().setColorFilter(porterDuffColorFilter);
    }


    @Override
    public void initData() {
        ((CustomerChartPresenter) presenter).loadDealAmount(dateType);
        // The chart request is posted to the view pager's queue, so it is sent after
        // initialization returns, whereas the deal amount request goes out at once. The popup
        // options send both requests directly.
        viewPager.post(() -> ((CustomerChartPresenter) presenter).loadCustomCharts(dateType));
    }

    @Override
    public void onWidgetClick(View view) {
        // Clicks arrive here through the listeners set in initListeners. Back closes the screen,
        // and the right icon opens the date range popup.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                showDatePopup();
                break;
        }

    }


    /**
     * createPresenter returns this object, and the casts in initData and bindDateOptions rely on
     * it being a CustomerChartPresenter.
     */
    protected CustomerChartPresenter buildPresenter() {
        return new CustomerChartPresenter();
    }

    /**
     * 环形图更新数据
     */
    private void updateRing(double maxVal) {
        // Builds a one-off adapter that uses each bean's name as its label and getPercentageD as
        // its share, then passes maxVal and the current ringBeans to the ring view.
        ringView.new RingDataAdapter<RingViewBean>() {
            @Override
            public String getLabel(RingViewBean data) {
                return labelOf(data);
            }

            @Override
            public double getPercent(RingViewBean data) {
                return percentOf(data);
            }

            double percentOf(RingViewBean data) {
                return data.getPercentageD();
            }

            String labelOf(RingViewBean data) {
                return data.getNameStr();
            }
        }.setData(maxVal, ringBeans);
    }

    /**
     * 加载交易金额情况
     */
    @Override
    public void showDealAmount(DealAmountBean dealAmountBean) {
        // A null result leaves the previous figures on screen.
        if (dealAmountBean != null) {
            tv_new_customer_amount.setText(PriceFormatUtil.centsToYuanTwoDecimals(dealAmountBean.getPaymentNew()));
            tv_old_customer_amount.setText(PriceFormatUtil.centsToYuanTwoDecimals(dealAmountBean.getPaymentOld()));

            ringBeans.clear();
            ringBeans.add(new RingViewBean("新用户交易额", dealAmountBean.getPaymentNew()));
            ringBeans.add(new RingViewBean("老用户交易额", dealAmountBean.getPaymentOld()));
            // The ring's maximum is the sum of both amounts; for example, 300 and 100 give 400.
            updateRing(dealAmountBean.getPaymentNew() + dealAmountBean.getPaymentOld());


            double totalAmount = dealAmountBean.getPaymentNew() + dealAmountBean.getPaymentOld();
            tv_total_amount.setText(PriceFormatUtil.centsToYuanTwoDecimals(totalAmount));


            // Guards the division: when both amounts are 0, both percentages show as 0% instead of
            // computing 0/0.
            if((dealAmountBean.getPaymentNew() + dealAmountBean.getPaymentOld()) != 0) {

                // Computes the share of the total as a double; for example, 300 of 400 gives 75.0.
                // The number is turned into a string and reformatted by PriceFormatUtil before the
                // % sign is added.
                double percentNew = (dealAmountBean.getPaymentNew() * (double) 100) / (dealAmountBean.getPaymentNew() + dealAmountBean.getPaymentOld());
                tv_percent_new_customer.setText(PriceFormatUtil.parseToTwoDecimalText(percentNew + "") + "%");

                double percentOld = (dealAmountBean.getPaymentOld() * (double) 100) / (dealAmountBean.getPaymentNew() + dealAmountBean.getPaymentOld());
                tv_percent_old_customer.setText(PriceFormatUtil.parseToTwoDecimalText(percentOld + "") + "%");
            }else{
                tv_percent_new_customer.setText("0%");
                tv_percent_old_customer.setText("0%");
            }
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        ToastUtil.showToast(this, errorMsg);
    }


    /**
     * 客户图表数据加载完毕
     */
    @Override
    public void showCustomCharts(CustomFxbean customFxbean) {
        // Stamps the current dateType on the result and posts it on RxBus under the tag
        // GET_CUSTOMER_CHARTS_SUCC. This activity never updates the chart fragments itself, so
        // receivers must be registered for that tag.
        if (customFxbean != null) {
            customFxbean.setQueryDate(dateType);
            RxBus.get().post("GET_CUSTOMER_CHARTS_SUCC", customFxbean);
        }
    }

    @Override
    public void showCustomChartsError(int errorCode, String errorMsg) {
        ToastUtil.showToast(this, errorMsg);
    }

    /**
     * Each call inflates a fresh popup and replaces popupWindow, which the option listener uses to
     * dismiss it.
     */
    private void showDatePopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_date, null);
        bindDateOptions(popupView);
        popupWindow = new CommonPopup.Builder(this)
                .setView(popupView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .setBgDarkAlpha(0.5f)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.AnimBottom)
                .create()
                .showAtLocation(iv_back, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 过滤时间点击事件
     */

    private void bindDateOptions(View rootView) {
        // One listener serves all five entries. Any click, cancel included, dismisses the popup
        // first, and only the four range options change dateType and reload both data sets.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != popupWindow) {
                    popupWindow.dismiss();
                }

                switch (v.getId()) {
                    case R.id.tv_recently_seven_days:
                        dateType = "7D";
                        ((CustomerChartPresenter) presenter).loadDealAmount(dateType);
                        ((CustomerChartPresenter) presenter).loadCustomCharts(dateType);
                        break;
                    case R.id.tv_recently_one_month:
                        dateType = "1M";
                        ((CustomerChartPresenter) presenter).loadDealAmount(dateType);
                        ((CustomerChartPresenter) presenter).loadCustomCharts(dateType);
                        break;
                    case R.id.tv_recently_one_day:
                        dateType = "1D";
                        ((CustomerChartPresenter) presenter).loadDealAmount(dateType);
                        ((CustomerChartPresenter) presenter).loadCustomCharts(dateType);
                        break;
                    case R.id.tv_recently_one_year:
                        dateType = "12M";
                        ((CustomerChartPresenter) presenter).loadDealAmount(dateType);
                        ((CustomerChartPresenter) presenter).loadCustomCharts(dateType);
                        break;
                    default:
                        break;
                }
            }
        };
        rootView.findViewById(R.id.tv_recently_one_year).setOnClickListener(listener);
        rootView.findViewById(R.id.tv_recently_one_month).setOnClickListener(listener);
        rootView.findViewById(R.id.tv_recently_seven_days).setOnClickListener(listener);
        rootView.findViewById(R.id.tv_recently_one_day).setOnClickListener(listener);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }
}
