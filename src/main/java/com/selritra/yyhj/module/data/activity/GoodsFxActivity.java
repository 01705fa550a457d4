/*
 * Shows a goods analysis screen: three status counts above a paged list of goods, both fed by
 * GoodsFxPresenter. Paging and pull-to-refresh go through BaseRefreshActivity, which calls
 * requestPage for each page and renderData with each result. renderData hands the list to
 * GoodsFxGridAdapter. The status counts are fetched along with the first page and again on each
 * request that is not loading more, and they arrive through showGoodsFxStatus.
 */
package com.selritra.yyhj.module.data.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.BaseDataInfo;
import com.selritra.yyhj.bean.data.GoodsFxBean;
import com.selritra.yyhj.bean.data.GoodsFxListBean;
import com.selritra.yyhj.bean.data.GoodsFxStatusInfo;
import com.selritra.yyhj.common.refresh.BaseRefreshActivity;
import com.selritra.yyhj.common.refresh.RefreshConfig;
import com.selritra.yyhj.module.data.adapter.GoodsFxGridAdapter;
import com.selritra.yyhj.module.data.presenter.GoodsFxPresenter;
import com.selritra.yyhj.module.data.view.GoodsFxView;
import com.selritra.yyhj.util.StatusBarUtil;
import com.selritra.yyhj.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分析
 */
public class GoodsFxActivity extends BaseRefreshActivity implements GoodsFxView {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rel_top)
    RelativeLayout rel_top;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.tv_on_shelves_num)
    TextView tv_on_shelves_num;

    @BindView(R.id.tv_sold_out_num)
    TextView tv_sold_out_num;

    @BindView(R.id.tv_down_shelves_num)
    TextView tv_down_shelves_num;

    @BindView(R.id.linear_container)
    LinearLayout linear_container;

    @BindView(R.id.linear_empty_view)
    LinearLayout linear_empty_view;


    private GoodsFxGridAdapter adapter;
    /**
     * The backing list given to the adapter when it is constructed.
     */
    private List<GoodsFxListBean> dataList = new ArrayList<>();
    /**
     * Used only for the first request in initData; later pages come from the base class through
     * requestPage.
     */
    private int pageIndex = 1;

    @Override
    protected void renderData(BaseDataInfo data, boolean append) {
        // Casts the base result to GoodsFxBean and forwards the base class's append flag unchanged
        // as bindGoodsList's second argument.
        bindGoodsList((GoodsFxBean) data, append);
    }

    @Override
    protected BasePresenter createPresenter() {
        // 返回你的presenter实现对象
        return buildPresenter();
    }

    /**
     * Also sets the status bar mode, as a side effect of each call the base class makes for the
     * layout id.
     */
    @Override
    public int getLayoutId() {
        // 返回你的布局layoutID
        StatusBarUtil.setStatusBarMode(this, true);
        return R.layout.activity_goods_fx;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View root) {

        //获取焦点
        rel_top.setFocusable(true);
        rel_top.setFocusableInTouchMode(true);
        rel_top.requestFocus();

        tv_title.setText(getString((R.string.goods_fx)));

        // Copies the header's params into FrameLayout params, which keeps its size, and adds a top
        // margin equal to the status bar height so the header sits below the status bar.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(rel_top.getLayoutParams());
        layoutParams.setMargins(0, ToastUtil.getStatusBarHeight(this), 0, 0);
        rel_top.setLayoutParams(layoutParams);


        // The page size of 10 matches what initData asks for, and automatic load-more is off.
        setupRefresh(refreshLayout, RefreshConfig.create().setPageSize(10).setAutoLoadMore(false));

        adapter = new GoodsFxGridAdapter(dataList);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        iv_back.setOnClickListener(this);
    }

    /**
     * On start, requests the status counts and the first page of 10 directly.
     */
    @Override
    public void initData() {
        ((GoodsFxPresenter) presenter).loadGoodsFxStatus();
        ((GoodsFxPresenter) presenter).loadGoodsFx(pageIndex, 10);
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    protected GoodsFxPresenter buildPresenter() {
        return new GoodsFxPresenter();
    }

    /**
     * Counts reload only for a fresh or refreshed request, not when loading more, so scrolling
     * down the list does not fetch them again.
     */
    @Override
    public void requestPage(int page, int pageSize, boolean loadingMore) {
        if(!loadingMore){
            ((GoodsFxPresenter) presenter).loadGoodsFxStatus();
        }
        ((GoodsFxPresenter) presenter).loadGoodsFx(page, pageSize);
    }


    @Override
    protected void showError3(int errorCode, String errorMsg) {
        ToastUtil.showToast(this, errorMsg);

    }

    /**
     * true shows the empty view and hides the list container; false reverses both.
     */
    @Override
    public void setLoadingVisible(boolean isShow) {
        if (isShow) {
            linear_empty_view.setVisibility(View.VISIBLE);
            linear_container.setVisibility(View.GONE);
        } else {
            linear_empty_view.setVisibility(View.GONE);
            linear_container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载分页数据
     */
    protected void bindGoodsList(GoodsFxBean data, boolean isClear) {
        // data must not be null; its list and the flag go straight to the adapter.
        adapter.setData(data.getList(), isClear);
    }

    /**
     * 加载商品状态统计
     */
    @Override
    public void showGoodsFxStatus(GoodsFxStatusInfo goodsFxStatusInfo) {
        // A null result leaves the counts as they were; each count is shown as its plain decimal
        // text.
        if (goodsFxStatusInfo != null) {
            tv_on_shelves_num.setText(goodsFxStatusInfo.getSellingCount() + "");
            tv_sold_out_num.setText(goodsFxStatusInfo.getSoldCount() + "");
            tv_down_shelves_num.setText(goodsFxStatusInfo.getDownCount() + "");
        }
    }

    @Override
    public void showGoodsFxStatusError(int errorCode, String errorMsg) {
        ToastUtil.showToast(this, errorMsg);
    }

}
