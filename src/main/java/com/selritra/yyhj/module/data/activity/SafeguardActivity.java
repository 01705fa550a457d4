/*
 * Shows after-sale statistics for a chosen time range: a total count, a total refund amount, a
 * per-product list and a per-reason list. On start the presenter is asked to load the default
 * range "7D", and the result comes back through showSafeguard. That method refills the two lists
 * the adapters were built on and shows or hides each section. The top-right button opens a bottom
 * popup whose options store a new range code in dateRange and reload, while the back button
 * finishes the activity. Every load casts the presenter to SafeguardPresenter, so newPresenter
 * must return that type.
 */
package com.selritra.yyhj.module.data.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.data.SafeFiveGoodsBean;
import com.selritra.yyhj.bean.data.SafeFiveReasonBean;
import com.selritra.yyhj.bean.data.SafeguardFxBean;
import com.selritra.yyhj.module.data.adapter.SafeguardGoodAdapter;
import com.selritra.yyhj.module.data.adapter.SafeguardRefundAdapter;
import com.selritra.yyhj.module.data.presenter.SafeguardPresenter;
import com.selritra.yyhj.module.data.view.SafeguardView;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.util.StatusBarUtil;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.popup.CommonPopup;

import java.util.ArrayList;
import java.util.List;

public class SafeguardActivity extends ZBaseActivity implements SafeguardView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.rel_top)
    RelativeLayout rel_top;
    @BindView(R.id.recyclerview_goods)
    RecyclerView goodRecyclerView;
    @BindView(R.id.recyclerview_refund)
    RecyclerView refundRecyclerView;
    @BindView(R.id.tv_total_safeguard_num)
    TextView tv_total_safeguard_num;
    @BindView(R.id.tv_total_refund_amount)
    TextView tv_total_refund_amount;
    @BindView(R.id.rel_good_fx)
    RelativeLayout rel_good_fx;
    @BindView(R.id.linear_empty_view)
    LinearLayout linear_empty_view;
    @BindView(R.id.rel_refund_fx)
    RelativeLayout rel_refund_fx;

    private SafeguardGoodAdapter goodsAdapter;
    private SafeguardRefundAdapter refundAdapter;

    /**
     * Holds the most recently shown popup so the option listener can dismiss it; it is replaced on
     * every showDatePopup call.
     */
    private CommonPopup datePopup;
    /**
     * These lists are handed to the adapters in initViews and later cleared and refilled in place
     * by showSafeguard, so they must not be reassigned.
     */
    private List<SafeFiveGoodsBean> goodsList = new ArrayList<>();
    private List<SafeFiveReasonBean> reasonList = new ArrayList<>();
    /**
     * Range code sent with each load; it starts at "7D" and the popup options overwrite it with
     * "1D", "7D", "1M" or "12M".
     */
    private String dateRange ="7D";

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to the overridable newPresenter hook; whatever it returns is cast to
        // SafeguardPresenter on each load, so a different type would fail at the first load.
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        StatusBarUtil.setStatusBarMode(this, true);
        return R.layout.activity_safeguard;
    }

    @Override
    public void initViews(Bundle bundle, View view) {
        // The header is made focusable and given focus so that it holds the initial focus.
        rel_top.setFocusable(true);
        rel_top.setFocusableInTouchMode(true);
        rel_top.requestFocus();

        tv_title.setText(getString(R.string.safeguard_fx));
        // Copies the header's existing layout params and adds a top margin equal to the status bar
        // height, pushing the header below the status bar.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(rel_top.getLayoutParams());
        lp.setMargins(0, ToastUtil.getStatusBarHeight(this), 0, 0);
        rel_top.setLayoutParams(lp);

        //goods adapter
        goodsAdapter = new SafeguardGoodAdapter(goodsList);
        // Nested scrolling is turned off so this list does not act as a nested scrolling child;
        // the refund list is set up the same way.
        goodRecyclerView.setNestedScrollingEnabled(false);
        goodRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        goodRecyclerView.setAdapter(goodsAdapter);

        //refund reason adapter
        refundAdapter = new SafeguardRefundAdapter(reasonList);
        refundRecyclerView.setNestedScrollingEnabled(false);
        refundRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        refundRecyclerView.setAdapter(refundAdapter);
    }

    @Override
    public void initData() {
        // The back and filter buttons are wired here; onWidgetClick handles them.
        iv_back.setOnClickListener(this);
        iv_right.setOnClickListener(this);
    }

    /**
     * The first load runs here with the default range, not in initData.
     */
    @Override
    public void initListeners() {
        ((SafeguardPresenter) presenter).loadSafeguard(dateRange);
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                showDatePopup();
                break;
        }
    }

    protected SafeguardPresenter newPresenter() {
        return new SafeguardPresenter();
    }

    private void showDatePopup(){
        // Listeners are bound before the popup is built, but they only run on a later click, by
        // which time datePopup refers to this popup.
        View v = LayoutInflater.from(this).inflate(R.layout.pop_date, null);
        bindPopupClicks(v);
        // Anchored to iv_back with BOTTOM gravity and no offset, the popup appears along the
        // bottom edge with half-strength dimming behind it and closes on an outside touch.
        datePopup = new CommonPopup.Builder(this)
                .setView(v)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDimEnabled(true)
                .setDimAmount(0.5f)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.AnimBottom)
                .create()
                .showAtLocation(iv_back, Gravity.BOTTOM, 0, 0);
    }

    private void bindPopupClicks(View v){
        View.OnClickListener dateLi = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every option, including cancel, first closes the popup; the null check covers a
                // click that arrives before datePopup is assigned.
                if(datePopup != null)datePopup.dismiss();
                switch (view.getId()){
                    // Each range option stores its code and reloads; for example, tapping one
                    // month sets "1M" and calls loadSafeguard("1M").
                    case R.id.tv_recently_seven_days:
                        dateRange ="7D";
                        ((SafeguardPresenter) presenter).loadSafeguard(dateRange);
                        break;
                    case R.id.tv_recently_one_month:
                        dateRange ="1M";
                        ((SafeguardPresenter) presenter).loadSafeguard(dateRange);
                        break;
                    case R.id.tv_recently_one_year:
                        dateRange ="12M";
                        ((SafeguardPresenter) presenter).loadSafeguard(dateRange);
                        break;
                    case R.id.tv_recently_one_day:
                        dateRange ="1D";
                        ((SafeguardPresenter) presenter).loadSafeguard(dateRange);
                        break;
                    // Cancel only closes the popup, leaving dateRange and the shown data
                    // unchanged.
                    case R.id.tv_cancel:
                        break;
                }
            }
        };
        v.findViewById(R.id.tv_recently_one_year).setOnClickListener(dateLi);
        v.findViewById(R.id.tv_recently_one_month).setOnClickListener(dateLi);
        v.findViewById(R.id.tv_recently_seven_days).setOnClickListener(dateLi);
        v.findViewById(R.id.tv_recently_one_day).setOnClickListener(dateLi);
        v.findViewById(R.id.tv_cancel).setOnClickListener(dateLi);
    }


    @Override
    public void showSafeguard(SafeguardFxBean map) {
        // A null result is ignored, leaving the previous figures on screen.
        if(map!=null){
            // The count is concatenated into a String so setText gets text rather than an int that
            // it would read as a resource id.
            tv_total_safeguard_num.setText(map.getCountAftersaleTotal()+"");
            tv_total_refund_amount.setText(PriceFormatUtil.centsToYuanTwoDecimals(map.getSumAftersaleAmount()));

            // The list is cleared and refilled in place because the adapter holds this list
            // object; notifyDataSetChanged then redraws every row.
            goodsList.clear();
            goodsList.addAll(map.getQueryAftersaleProductResults());
            goodsAdapter.notifyDataSetChanged();
            // The empty view depends only on the product list: with no products the product
            // section is hidden and the empty view is shown, whatever the reason list holds.
            if(goodsList.size()>0){
                rel_good_fx.setVisibility(View.VISIBLE);
                linear_empty_view.setVisibility(View.GONE);
            }else{
                rel_good_fx.setVisibility(View.GONE);
                linear_empty_view.setVisibility(View.VISIBLE);
            }

            reasonList.clear();
            reasonList.addAll(map.getQueryAftersaleReasonResults());
            refundAdapter.notifyDataSetChanged();
            // The reason section simply hides when empty and has no empty view of its own.
            if(reasonList.size()>0){
                rel_refund_fx.setVisibility(View.VISIBLE);
            }else{
                rel_refund_fx.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // Only the message is shown; errorCode is not used.
        ToastUtil.showToast(this, errorMsg);
    }
}
