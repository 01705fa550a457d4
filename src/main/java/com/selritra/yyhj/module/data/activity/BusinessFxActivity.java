/*
 * Shows a business-analysis screen: a header over a scroll view, a row of summary figures, and a
 * three-page pager of chart fragments with tabs. initViews builds the pages from titles. initData
 * wires the clicks and the scroll-driven header fade. initListeners requests the first load for
 * dateRange once the pager has run. The presenter answers through showBussinessCharts, which
 * stamps the bean with the current range, posts it on RxBus and fills the text fields. Picking a
 * range in the date popup overwrites dateRange and requests a new load, so dateRange always holds
 * the range of the latest request.
 */
package com.selritra.yyhj.module.data.activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import com.selritra.yyhj.bean.data.BussinessFxBean;
import com.selritra.yyhj.common.FragmentAdapter;
import com.selritra.yyhj.module.data.fragment.BussinessChartFragment;
import com.selritra.yyhj.module.data.presenter.BussinessChartPresenter;
import com.selritra.yyhj.module.data.view.BussinessView;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.widget.NavigationLayout;
import com.selritra.yyhj.widget.popup.CommonPopup;
import com.selritra.yyhj.widget.gooddetail.GradationScrollView;

import java.util.ArrayList;

public class BusinessFxActivity extends ZBaseActivity
        implements BussinessView {
    @BindView(R.id.tv_visitor_num)
    TextView tv_visitor_num;
    @BindView(R.id.tv_place_order_num)
    TextView tv_place_order_num;
    @BindView(R.id.tv_place_order_percent)
    TextView tv_place_order_percent;
    @BindView(R.id.tv_pay_percent)
    TextView tv_pay_percent;
    @BindView(R.id.tv_pay_people_num)
    TextView tv_pay_people_num;
    @BindView(R.id.tv_gold_store_percent)
    TextView tv_gold_store_percent;
    @BindView(R.id.tv_place_order_total)
    TextView tv_place_order_total;
    @BindView(R.id.tv_business_total)
    TextView tv_business_total;
    @BindView(R.id.tv_customer_price)
    TextView tv_customer_price;
    @BindView(R.id.navigation_bar)
    NavigationLayout navigation_bar;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.scrollView)
    GradationScrollView scrollView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.rel_top)
    RelativeLayout rel_top;
    /**
     * Each title becomes both a tab label and the argument of one chart fragment, so the array
     * length fixes how many pages the pager has.
     */
    private String[] titles = {"付款人数", "付款件数", "付款金额"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private CommonPopup datePopup;
    /**
     * Range code sent with every load request and copied into each response; it starts at 7D and
     * changes only when a range option in the date popup is tapped.
     */
    private String dateRange = "7D";
    /**
     * Header height read from its layout params in initViews; the scroll fade reaches full
     * strength once the scroll offset passes this value.
     */
    private int topHeight = 0;
    private int fadeStartY = 0;//开始渐变的Y
    /**
     * Fade level from 0 to 255, recomputed on each scroll change and read only inside the scroll
     * listener.
     */
    private int alpha = 0;//渐变，头部背景色的透明度

    @Override
    protected BasePresenter createPresenter() {

        // Delegates to createBusinessPresenter, whose return type keeps any override a
        // BussinessChartPresenter, which the casts to presenter elsewhere depend on.
        return createBusinessPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_fx;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText(getString(R.string.business_fx));
        iv_right.setBackgroundResource(R.mipmap.ic_shai_xuan);
        iv_right.setVisibility(View.VISIBLE);
        topHeight = rel_top.getLayoutParams().height;
        // Cleared first so that a second run of initViews does not append a duplicate set of
        // pages.
        fragments.clear();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(BussinessChartFragment.newInstance(titles[i]));
        }
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // With three pages, a limit of 3 keeps every chart fragment alive, so none is destroyed
        // when the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        navigation_bar.setViewPager(this, titles, viewPager, R.color.color_white_80ffffff, R.color.white, 14, 14, 0, 52, false);
        navigation_bar.setNavLine(this, 2, R.color.white, 0);
    }

    @Override
    public void initData() {
        // Both icons use this activity as their listener; the resulting clicks are sorted by id in
        // onWidgetClick.
        iv_back.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        scrollView.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldX, int oldY) {
                // With fadeStartY 0 and topHeight 200, a scrollY of 100 gives alpha (100 - 0) *
                // 255 / 200 = 127. The middle branch runs only when scrollY is above fadeStartY
                // and at most topHeight, so its divisor is never zero.
                if (scrollView.getScrollY() <= fadeStartY) {
                    alpha = 0;
                } else if (scrollView.getScrollY() > topHeight) {
                    alpha = 255;
                } else {
                    alpha = (scrollView.getScrollY() - fadeStartY) * 255 / (topHeight - fadeStartY);
                }
                //换颜色
                if (alpha <= 0) {
                    setViewAlpha(rel_top, 255);
                    tv_title.setTextColor(Color.argb(255, 255, 255, 255));
                    tintIcons(Color.parseColor("#ffffff"));
                } else if (alpha >= 255) {
                    setViewAlpha(rel_top, 0);
                    tv_title.setTextColor(Color.argb(255, 0, 0, 0));
                    tintIcons(Color.parseColor("#000000"));
                } else {
                    setViewAlpha(rel_top, 255 - alpha);
                    tv_title.setTextColor(Color.argb(255, 255 - alpha, 255 - alpha, 255 - alpha));
                    tintIcons(Color.argb(255, 255 - alpha, 255 - alpha, 255 - alpha));
                }
            }
        });
    }

    /**
     * 修改 control alpha透明
     *
     * @param view
     * @param alpha (0 - 255)透明到不透明
     */
    public void setViewAlpha(View view, int alpha) {
        // A null view, or a view without a background, is left unchanged. mutate() gives this view
        // its own drawable state, so the alpha does not spread to other views sharing the same
        // resource.
        if (view != null) {
            Drawable backgroundDrawable = view.getBackground();
            if (backgroundDrawable != null) {
                backgroundDrawable.mutate().setAlpha(alpha);
            }
        }
    }

    /**
     * tint icon
     *
     * @param color
     */
    private void tintIcons(int color) {
        // SRC_ATOP paints the colour only over the icon's opaque pixels, and mutate() keeps the
        // filter off other users of the same drawable. Both image views are expected to have a
        // background drawable, since getBackground() is used directly.
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        iv_back.getBackground().mutate().setColorFilter(colorFilter);
        iv_right.getBackground().mutate().setColorFilter(colorFilter);
    }

    /**
     * The initial load uses the default range, once the pager has made its chart pages.
     */
    @Override
    public void initListeners() {
        viewPager.post(() -> ((BussinessChartPresenter) presenter).loadBussinessCharts(dateRange));
    }

    @Override
    public void onWidgetClick(View view) {
        // iv_back closes the screen and iv_right opens the range picker; any other id passes
        // through the switch with no effect.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                showDatePicker();//日期选择
                break;
        }
    }

    protected BussinessChartPresenter createBusinessPresenter() {

        return new BussinessChartPresenter();
    }

    /**
     * 经营分析数据
     *
     * @param balance
     */
    @Override
    public void showBussinessCharts(BussinessFxBean balance) {
        // A null bean leaves the previous figures on screen and posts nothing.
        if (balance != null) {
            // The bean is stamped with dateRange as it stands when the response arrives. It is
            // then posted under the GET_BUSSINESS_CHARTS_SUCC tag for any RxBus subscriber.
            balance.setQueryDate(dateRange);
            RxBus.get().post("GET_BUSSINESS_CHARTS_SUCC", balance);
            tv_visitor_num.setText(balance.getVisitCount() + "");//访客数：浏览店铺的人数
            tv_place_order_num.setText(balance.getCreateOrderUserCount() + "");
            tv_pay_people_num.setText(balance.getPayOrderUserCount() + "");
            // Each conversion rate is shown after its label exactly as received; a null or empty
            // rate falls back to the text 0.00%.
            if (!TextUtils.isEmpty(balance.getVcConversionRate())) {
                tv_place_order_percent.setText("下单转化率 " + balance.getVcConversionRate());
            } else {
                tv_place_order_percent.setText("下单转化率 0.00%");
            }
            if (!TextUtils.isEmpty(balance.getCpConversionRate())) {
                tv_pay_percent.setText("付款转化率 " + balance.getCpConversionRate());
            } else {
                tv_pay_percent.setText("付款转化率 0.00%");
            }
            if (!TextUtils.isEmpty(balance.getVpConversionRate())) {
                tv_gold_store_percent.setText("进店转化率 " + balance.getVpConversionRate());
            } else {
                tv_gold_store_percent.setText("进店转化率 0.00%");
            }
            // Each amount goes through longValue() and is then formatted by
            // PriceFormatUtil.centsToYuanTwoDecimals.
            tv_place_order_total.setText(PriceFormatUtil.centsToYuanTwoDecimals(balance.getCreateOrderAmount().longValue()));
            tv_business_total.setText(PriceFormatUtil.centsToYuanTwoDecimals(balance.getPayOrderAmount().longValue()));
            tv_customer_price.setText(PriceFormatUtil.centsToYuanTwoDecimals(balance.getUserPayAvg().longValue()));
        }
    }

    @Override
    public void showError(int code, String msg) {
        // Only msg is shown; the code argument is not used.
        ToastUtil.showToast(BusinessFxActivity.this, msg);
    }

    /**
     * 日期弹窗
     */
    private void showDatePicker() {
        // A fresh layout is inflated on every tap. datePopup is replaced by the new popup, so the
        // option listener dismisses the one currently on screen.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_date, null);
        bindDateOptions(contentView);
        // Shown below iv_back at full width with the rest of the screen dimmed; a tap outside
        // closes it.
        datePopup = new CommonPopup.Builder(this)
                .setView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setDimAmount(0.5f)
                .setOutsideCancel(true)
                .setAnimStyle(R.style.AnimBottom)
                .build().showAsDropDown(iv_back, Gravity.BOTTOM, 0, 0);
    }


    private void bindDateOptions(View view) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every option, cancel included, dismisses the popup first; datePopup is null only
                // before any popup has been built.
                if (datePopup != null) {
                    datePopup.dismiss();
                }
                // Each range option writes dateRange before loading, so the response is stamped
                // with that range. tv_cancel matches no case and triggers no load.
                switch (v.getId()) {
                    case R.id.tv_recently_one_year:
                        dateRange = "12M";
                        ((BussinessChartPresenter) presenter).loadBussinessCharts(dateRange);
                        break;
                    case R.id.tv_recently_one_month:
                        dateRange = "1M";
                        ((BussinessChartPresenter) presenter).loadBussinessCharts(dateRange);
                        break;
                    case R.id.tv_recently_seven_days:
                        dateRange = "7D";
                        ((BussinessChartPresenter) presenter).loadBussinessCharts(dateRange);
                        break;
                    case R.id.tv_recently_one_day:
                        dateRange = "1D";
                        ((BussinessChartPresenter) presenter).loadBussinessCharts(dateRange);
                        break;
                }
            }
        };
        view.findViewById(R.id.tv_recently_one_year).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_recently_one_month).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_recently_seven_days).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_recently_one_day).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
    }
}
