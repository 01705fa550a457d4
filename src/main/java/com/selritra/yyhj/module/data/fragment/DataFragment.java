/*
 * Shows the data tab as five tappable rows. Once data is initialized, each row has this fragment
 * as its click listener. A click is matched by view id in onWidgetClick and checked against that
 * row's own permission code; when checkPermission returns true, the matching analysis or order
 * screen opens. Asking for the layout id also applies the status bar style, and no presenter is
 * built.
 */
package com.selritra.yyhj.module.data.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseLazyFragment;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.module.data.activity.BasicFactsActivity;
import com.selritra.yyhj.module.data.activity.BusinessFxActivity;
import com.selritra.yyhj.module.data.activity.CustomerFxActivity;
import com.selritra.yyhj.module.data.activity.GoodsFxActivity;
import com.selritra.yyhj.module.data.activity.SafeguardActivity;
import com.selritra.yyhj.util.StatusBarUtil;

/**
 * @Title: DataFragment
 * @Description: 数据Fragment页面
 */
public class DataFragment extends BaseLazyFragment {

    /**
     * Simple class name, "DataFragment", exposed for callers that need a tag.
     */
    public static final String TAG = DataFragment.class.getSimpleName();

    /** 概况布局 */
    @BindView(R.id.rel_gai_kuang)
    RelativeLayout rel_gai_kuang;

    /** 顾客分析布局*/
    @BindView(R.id.rel_customer_fx)
    RelativeLayout rel_customer_fx;

    /** 货物分析布局*/
    @BindView(R.id.rel_goods_fx)
    RelativeLayout rel_goods_fx;

    /** 商务分析布局*/
    @BindView(R.id.rel_business_fx)
    RelativeLayout rel_business_fx;

    /** 保险订单布局*/
    @BindView(R.id.rel_safeguard_order)
    RelativeLayout rel_safeguard_order;


    /**
     * Sets the status bar style as a side effect before returning the layout, so it runs whenever
     * the base class asks for the layout id.
     */
    @Override
    public int getLayoutId() {
        //设置状态栏样式
        StatusBarUtil.setStatusBar(getActivity(), true);
        return R.layout.fragment_data;
    }

    /**
     * 初始化视图
     */
    @Override
    public void initViews(Bundle savedInstanceState, View view) {
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The five rows registered here are exactly the ids onWidgetClick handles, so a new row
        // needs both a listener here and a case there.
        rel_gai_kuang.setOnClickListener(this);
        rel_customer_fx.setOnClickListener(this);
        rel_goods_fx.setOnClickListener(this);
        rel_business_fx.setOnClickListener(this);
        rel_safeguard_order.setOnClickListener(this);

    }

    /**
     * 监听事件
     */
    @Override
    public void initListeners() {

    }

    /**
     * 控件点击事件回调接口
     */
    @Override
    public void onWidgetClick(View view) {
        // Each case gates navigation on its own permission code, with true as the second argument.
        // When the check returns false nothing happens here, and any other id falls to default and
        // is ignored.
        switch (view.getId()) {
            case R.id.rel_gai_kuang://概况---基础数据
                if (checkPermission("371", true)) {
                    navigateTo(BasicFactsActivity.class, false);
                }
                break;
            case R.id.rel_customer_fx://顾客分析
                if (checkPermission("374", true))
                    navigateTo(CustomerFxActivity.class, false);
                break;
            case R.id.rel_goods_fx://货物分析
                if (checkPermission("377", true))
                    navigateTo(GoodsFxActivity.class, false);
                break;
            case R.id.rel_business_fx://商务分析
                if (checkPermission("380", true))
                    navigateTo(BusinessFxActivity.class, false);
                break;
            case R.id.rel_safeguard_order://保险订单
                if (checkPermission("382", true))
                    navigateTo(SafeguardActivity.class, false);
                break;
            default:
                break;
        }
    }

    /**
     * Returns null: this page has no presenter and only routes clicks to other screens.
     */
    @Override
    protected BasePresenter buildPresenter() {
        return null;
    }
}
