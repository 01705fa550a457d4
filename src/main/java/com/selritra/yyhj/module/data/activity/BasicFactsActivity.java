/*
 * Shows a data summary screen with three chart pages in a tabbed ViewPager and a goods analysis
 * list below them, all for one selected date range. BasicChartPresenter loads both. Chart results
 * come back through showBasicCharts, which stamps the range on the bean and rebroadcasts it over
 * RxBus instead of touching the pages. Goods results refill goodsList in place for GoodsFxAdapter.
 * The dateRange field is the shared state: it starts at 7D, the bottom date popup changes it, and
 * each change reloads the charts and the list together. Scrolling fades the header background out
 * while the title and icon tint darken from white to black.
 */
package com.selritra.yyhj.module.data.activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.data.BasicChartsBean;
import com.selritra.yyhj.bean.data.GoodsFxListBean;
import com.selritra.yyhj.common.FragmentListAdapter;
import com.selritra.yyhj.module.data.adapter.GoodsFxAdapter;
import com.selritra.yyhj.module.data.fragment.ChartFragment;
import com.selritra.yyhj.module.data.presenter.BasicChartPresenter;
import com.selritra.yyhj.module.data.view.BasicChartsView;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.NavigationLayout;
import com.selritra.yyhj.widget.popup.CommonPopup;
import com.selritra.yyhj.widget.gooddetail.GradationScrollView;

import java.util.ArrayList;
import java.util.List;

public class BasicFactsActivity extends ZBaseActivity implements BasicChartsView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.scrollView)
    GradationScrollView scrollView;
    @BindView(R.id.rel_top)
    RelativeLayout rel_top;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.navigation_bar)
    NavigationLayout navigation_bar;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.linear_container)
    LinearLayout linear_container;
    @BindView(R.id.linear_empty_view)
    LinearLayout linear_empty_view;

    private GoodsFxAdapter goodsAdapter;
    private CommonPopup popupWindow;

    /**
     * Backing list shared by reference with goodsAdapter; showGoodsFxList clears and refills this
     * same instance, so reassigning it would leave the adapter showing the old list.
     */
    private List<GoodsFxListBean> goodsList = new ArrayList<>();

    /**
     * One ChartFragment is created per title in this order, and the same array labels the tabs, so
     * each title stays matched to its page by index.
     */
    private String[] tabTitles = {"注册量","订单量","订单金额"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Range code sent with every load and stamped on chart results; the popup sets it to 7D, 1D,
     * 1M or 12M.
     */
    private String dateRange = "7D";

    /**
     * Header height taken in initViews; the scroll distance over which the header fades.
     */
    private int headerHeight = 0;
    /**
     * Scroll offset where fading begins; it is only set here, so fading starts at the very top.
     */
    private int scrollStart = 0;
    /**
     * Fade progress from 0 at the top to 255 when fully faded, recomputed on each scroll change.
     */
    private int titleAlpha = 0;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_basic_facts;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View container) {

        // Giving the header initial focus keeps focus off the views lower in the scroll view,
        // which a scroll view would otherwise scroll into view.
        rel_top.setFocusable(true);
        rel_top.setFocusableInTouchMode(true);
        rel_top.requestFocus();

        tv_title.setText(getString(R.string.data_gk));
        iv_right.setBackgroundResource(R.mipmap.ic_shai_xuan);
        iv_right.setVisibility(View.VISIBLE);

        // Read from layout params, so this is the declared height and is available before layout;
        // a declared wrap_content or match_parent would give a negative constant, making any
        // scroll past scrollStart jump straight to full fade.
        headerHeight = rel_top.getLayoutParams().height;

        goodsAdapter = new GoodsFxAdapter(goodsList);
        // The outer GradationScrollView does the scrolling, and its scroll changes drive the
        // header fade.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(goodsAdapter);

        // Clearing first keeps the page list at exactly one fragment per title if views are set up
        // again.
        fragments.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(ChartFragment.newInstance(tabTitles[i]));
        }
        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        // With three pages, a limit of 3 keeps every chart page alive while the user swipes
        // between tabs.
        viewPager.setOffscreenPageLimit(3);

        navigation_bar.setViewPager(this, tabTitles, viewPager, R.color.color_white_80ffffff,R.color.white,
                14,14,0,52,false);
        navigation_bar.setNavLine(this,2, R.color.white, 0);
    }

    @Override
    public void initData() {
        // Both header icons use this activity as their click listener; onWidgetClick tells them
        // apart by id.
        iv_back.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        scrollView.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {

                //设置标题的背景颜色
                if (scrollView.getScrollY() <= scrollStart) {
                    titleAlpha = 0;
                } else if (scrollView.getScrollY() > headerHeight) {
                    // Past the header height the fade is clamped at full.
                    titleAlpha = 255;
                } else {
                    // Linear fade: with headerHeight 200 and scrollStart 0, scrollY 100 gives
                    // 100*255/200 = 127 after integer division. This branch runs only when
                    // scrollStart < scrollY <= headerHeight, so the divisor is always positive
                    // here.
                    titleAlpha = (scrollView.getScrollY() - scrollStart)*255/(headerHeight-scrollStart);
                }

                //滚动时逐渐改变
                if (titleAlpha <= 0) {
                    // At the top the header background is fully opaque and both the title and the
                    // icons are white.
                    setViewAlpha(rel_top, 255);
                    tv_title.setTextColor(Color.argb(255, 255, 255, 255));
                    setTint(Color.parseColor("#ffffff"));
                } else if (titleAlpha >= 255) {
                    // Fully faded: the header background is transparent and both the title and the
                    // icons are black.
                    setViewAlpha(rel_top, 0);
                    tv_title.setTextColor(Color.argb(255, 0, 0, 0));
                    setTint(Color.parseColor("#000000"));
                } else {
                    // In between, background alpha and grey level fall together; titleAlpha 127
                    // gives background alpha 128 and a title colour of rgb(128,128,128).
                    setViewAlpha(rel_top, 255-titleAlpha);
                    tv_title.setTextColor(Color.argb(255 , 255-titleAlpha, 255-titleAlpha, 255-titleAlpha));
                    setTint(Color.argb(255 , 255-titleAlpha, 255-titleAlpha, 255-titleAlpha));
                }
            }
        });
    }

    /**
     * Sets the background drawable's alpha from 0 (transparent) to 255 (opaque); mutate() gives
     * the view its own drawable state, so the change does not spread to other views sharing that
     * background resource.
     */
    public void setViewAlpha(View v, int alpha) {
        if (v != null) {
            Drawable d = v.getBackground().mutate();
            if (d != null) {
                d.setAlpha(alpha);
            }
        }
    }

    /**
     * SRC_ATOP keeps each icon's shape and replaces its colour. The icons are set as backgrounds,
     * so the filter goes on getBackground(), and mutate() keeps it from reaching other users of
     * the same drawable.
     */
    private void setTint(int color) {
        PorterDuffColorFilter mColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        iv_back.getBackground().mutate().setColorFilter(mColorFilter);
        iv_right.getBackground().mutate().setColorFilter(mColorFilter);
    }

    /**
     * Initial load of the charts, once their pages exist, and the goods list for the default 7D range.
     */
    @Override
    public void initListeners() {
        //gk图表数据
        viewPager.post(() -> ((BasicChartPresenter) presenter).loadBasicCharts(dateRange));
        //商品分析列表
        ((BasicChartPresenter) presenter).loadGoodsFxList(dateRange);
    }

    @Override
    public void onWidgetClick(View aview) {
        // Back closes the screen; the right icon opens the date range popup.
        switch (aview.getId()) {
        case R.id.iv_back:
            finish();
            break;
        case R.id.iv_right:
            showDatePopup();
            break;
        }
    }

    /**
     * Subclasses can override this to supply the presenter, but it must still be a
     * BasicChartPresenter, because the casts in initListeners and the popup listener rely on that.
     */
    protected BasicChartPresenter newPresenter() {
        return new BasicChartPresenter();
    }

    @Override
    public void showBasicCharts(BasicChartsBean bean) {
        // A null result is dropped, so no chart update is broadcast.
        if (bean != null) {
            // This stamps the range held when the response arrives, not the range held when it was
            // requested.
            bean.setQueryDate(dateRange);
            // Chart data leaves this screen only through this RxBus post under the
            // GET_BASIC_CHARTS_SUCC tag, so any view that shows it must subscribe to that tag.
            RxBus.get().post("GET_BASIC_CHARTS_SUCC", bean);
        }
    }

    @Override
    public void showError(int type, String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void showGoodsFxList(List<GoodsFxListBean> list) {
        // Refilling the shared list in place, then notifying, redraws the adapter without
        // replacing its data.
        goodsList.clear();
        goodsList.addAll(list);
        goodsAdapter.notifyDataSetChanged();

        // An empty result hides the list container and shows the empty view instead.
        if (goodsList.size() > 0) {
            linear_empty_view.setVisibility(View.GONE);
            linear_container.setVisibility(View.VISIBLE);
        } else {
            linear_empty_view.setVisibility(View.VISIBLE);
            linear_container.setVisibility(View.GONE);
        }
    }
    @Override
    public void showGoodsFxListError(int type, String message) {
        ToastUtil.show(this, message);
    }

    private void showDatePopup() {
        // Each opening inflates a fresh popup layout and builds a new CommonPopup.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_date, null);
        // The listener reads popupWindow only when clicked, and by then the assignment below has
        // stored the new popup.
        bindPopupClicks(popView);

        // Shown full width and wrap height at the bottom of the window that holds iv_back, with a
        // 0.5 background dim, outside touches dismissing it, and the AnimBottom animation.
        popupWindow = new CommonPopup.Builder(this)
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.AnimBottom)
                .create()
                .showAtLocation(iv_back, Gravity.BOTTOM, 0, 0);
    }

    private void bindPopupClicks(View popView) {
        // One listener serves all five popup buttons and tells them apart by id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button, including cancel, dismisses the popup first.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // tv_cancel has no case, so a cancel click only dismisses.
                switch (v.getId()) {
                case R.id.tv_recently_seven_days:
                    // Each range option stores its code and then reloads the charts and the goods
                    // list for it.
                    dateRange = "7D";
                    ((BasicChartPresenter) presenter).loadBasicCharts(dateRange);
                    ((BasicChartPresenter) presenter).loadGoodsFxList(dateRange);
                    break;
                case R.id.tv_recently_one_day:
                    dateRange = "1D";
                    ((BasicChartPresenter) presenter).loadBasicCharts(dateRange);
                    ((BasicChartPresenter) presenter).loadGoodsFxList(dateRange);
                    break;
                case R.id.tv_recently_one_month:
                    dateRange = "1M";
                    ((BasicChartPresenter) presenter).loadBasicCharts(dateRange);
                    ((BasicChartPresenter) presenter).loadGoodsFxList(dateRange);
                    break;
                case R.id.tv_recently_one_year:
                    dateRange = "12M";
                    ((BasicChartPresenter) presenter).loadBasicCharts(dateRange);
                    ((BasicChartPresenter) presenter).loadGoodsFxList(dateRange);
                    break;
                }
            }
        };
        // These five ids must exist in pop_date, because findViewById returning null would make
        // setOnClickListener throw.
        popView.findViewById(R.id.tv_recently_one_year).setOnClickListener(listener);
        popView.findViewById(R.id.tv_recently_one_month).setOnClickListener(listener);
        popView.findViewById(R.id.tv_recently_seven_days).setOnClickListener(listener);
        popView.findViewById(R.id.tv_recently_one_day).setOnClickListener(listener);
        popView.findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }
}
