/*
 * Shows one tab of the order list, chosen by the title argument given to newInstance. The title
 * decides the order-state code sent to OrderListPresenter, the adapter type and the permission
 * code. Results arrive through renderData and showOrders. The first load happens once the tab is
 * both laid out and visible, guarded by the visible, initialized and loading flags. Further pages
 * come through requestPage from BaseRefreshFragment, and the REFRESH_ORDER event reloads the
 * all-orders and safeguard tabs.
 */
package com.selritra.yyhj.module.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.BaseDataInfo;
import com.selritra.yyhj.bean.order.OrderListBean;
import com.selritra.yyhj.bean.order.OrderParentBean;
import com.selritra.yyhj.common.refresh.BaseRefreshFragment;
import com.selritra.yyhj.common.refresh.RefreshConfig;
import com.selritra.yyhj.module.mine.adapter.OrderListAdapter;
import com.selritra.yyhj.module.mine.adapter.OrderSafeguardAdapter;
import com.selritra.yyhj.module.mine.presenter.OrderListPresenter;
import com.selritra.yyhj.module.mine.view.OrderListView;
import com.selritra.yyhj.util.OrderListConverter;
import com.selritra.yyhj.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 具体订单列表
 */
public class OrderFragment extends BaseRefreshFragment<OrderListPresenter, OrderParentBean> implements OrderListView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.linear_empty_view)
    LinearLayout linear_empty_view;

    private String title;
    /**
     * State code sent with every list request, derived once from the title in initViews.
     */
    private String orderState;

    private OrderListAdapter orderAdapter;
    private OrderSafeguardAdapter safeguardAdapter;

    private boolean visible = false;    //页面显示状态
    private boolean initialized = false; //布局初始化标志
    /**
     * In this class loading is cleared only in setUserVisibleHint, so each visible period triggers
     * at most one automatic load.
     */
    private boolean loading = false; //标志正在请求数据

    /**
     * Rows converted for OrderListAdapter; showOrders replaces this list on each response.
     */
    private List<Object> orderItems = new ArrayList<Object>();
    /**
     * Backing list handed to OrderSafeguardAdapter when the title is "维权".
     */
    private List<OrderListBean> orderBeans = new ArrayList<OrderListBean>();


    /**
     * Never changed in this class, so automatic and event-driven loads always ask for page 1 with
     * size 10.
     */
    private int pageNum = 1;

    @Override
    protected BasePresenter buildPresenter() {
        return createPresenter();
    }

    /**
     * Puts the title into the arguments. initViews calls equals on that title, so the fragment
     * must be created with it.
     */
    public static OrderFragment newInstance(String title) {
        OrderFragment f = new OrderFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getLayoutId() {
        RxBus.get().register(this);
        return R.layout.fragment_order;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View layout) {
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
        // Maps the title to a state code: "待付款" gives "0", "待发货" gives "1", "待收货" gives "3", "维权"
        // gives "8", and any other title gives the empty string.
        if (title.equals("待付款")) {
            orderState = "0";
        } else if (title.equals("待发货")) {
            orderState = "1";
        } else if (title.equals("待收货")) {
            orderState = "3";
        } else if(title.equals("维权")) {
            orderState = "8";
        } else {
            orderState = "";
        }

        // Page size 10 matches the size hard-coded in the other load calls in this class.
        setupRefresh(refreshLayout, RefreshConfig.create().setPageSize(10).setAutoLoadMore(false));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The safeguard tab uses its own adapter over raw OrderListBean items; every other tab
        // uses OrderListAdapter over converted rows.
        if (title.equals("维权")) {
            safeguardAdapter = new OrderSafeguardAdapter(orderBeans);
            recyclerView.setAdapter(safeguardAdapter);
        } else {
            orderAdapter = new OrderListAdapter(activity, orderItems);
            recyclerView.setAdapter(orderAdapter);
        }
        initialized = true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // Same guard as loadDataIfVisible. The tab may become visible before or after its views
        // are initialized, so whichever of the two paths runs second sends the request.
        if (visible && initialized && !loading && hasPermission()) {
            loading = true;
            showLoading();
            ((OrderListPresenter) presenter).loadOrderList(orderState, pageNum, 10,"");
        }
    }

    @Override
    public void onWidgetClick(View view) {

    }

    @Override
    protected void renderData(OrderParentBean data, boolean append) {
        showOrders((OrderParentBean) data, append);
    }

    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Clearing loading before the check means the tab reloads page 1 every time it becomes
        // visible again.
        if (isVisibleToUser) {
            visible = true;
            loading = false;
            loadDataIfVisible();
        } else {
            visible = false;
        }
    }

    private void loadDataIfVisible() {
        if (!initialized || !visible || loading || !hasPermission()) return;

        loading = true;
        showLoading();
        ((OrderListPresenter) presenter).loadOrderList(orderState, pageNum, 10, "");
    }

    @Subscribe(tags = {@Tag("REFRESH_ORDER")}, thread = EventThread.MAIN_THREAD)
    public void refreshData(String event) {
        // Only the all-orders tab (empty state code) and the safeguard tab ("8") respond to this
        // event, and no loading indicator is shown for this reload.
        if (orderState.equals("") || orderState.equals("8")) {
            if (hasPermission()) {
                ((OrderListPresenter) presenter).loadOrderList(orderState, pageNum, 10, "");
            }
        }
    }

    @Override
    public void requestPage(int page, int pageSize, boolean loadingMore) {
        // Without permission, the refresh and load-more indicators are finished right away, so the
        // layout does not stay in its pending state.
        if (hasPermission()) {
            ((OrderListPresenter) presenter).loadOrderList(orderState, page, pageSize, "");
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    protected void showOrders(OrderParentBean parentBean, boolean refresh) {
        dismissLoading();
        if (title.equals("维权")) {
            // The append flag from renderData is forwarded unchanged to whichever adapter is in
            // use.
            safeguardAdapter.setData(parentBean.getList(), refresh);
        } else {
            orderItems = OrderListConverter.convertOrderListToItems(parentBean.getList());
            orderAdapter.updateData(orderItems, refresh);
        }

        // Jumps back to the top whenever the response is page 1, for example after a pull to
        // refresh.
        if (parentBean.getPageNum() == 1) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    protected void showError2(int errCode, String errMsg) {
        dismissLoading();
        ToastUtil.showToast(activity, errMsg);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // Toggles the empty-state layout: VISIBLE when true, and GONE (taking no space) when
        // false.
        if (visible) {
            linear_empty_view.setVisibility(View.VISIBLE);
        } else {
            linear_empty_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }

    //判断当前订单相关的权限
    private boolean hasPermission() {
        // Uses the same codes MineFragment checks before opening these order filters; any other
        // title falls back to "414".
        if (title.equals("待付款")) {
            return checkPermission("419", true);
        }
        if (title.equals("待发货")) {
            return checkPermission("420", true);
        }
        if (title.equals("待收货")) {
            return checkPermission("421", true);
        }
        if (title.equals("维权")) {
            return checkPermission("422", true);
        }
        return checkPermission("414", true);
    }
}
