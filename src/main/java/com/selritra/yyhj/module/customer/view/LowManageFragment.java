/*
 * Lists lower-level shops in a paged, pull-to-refresh list, and lets the user open a shop's detail
 * screen or go to the screen for adding a new one. Page loads reach LowShopPresenter from the
 * refresh base class through requestPage and from setUserVisibleHint. Results come back through
 * renderData or showLowShopInfo and end in the adapter. Search results are requested when an RxBus
 * event tagged AGEBTREARCH_SUCC arrives, which needs the registration done in getLayoutId and
 * undone in onDestroyView. Both user actions are gated by checkPermission, and the add button is
 * hidden for distributor level 3.
 */
package com.selritra.yyhj.module.customer.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.BaseDataInfo;
import com.selritra.yyhj.bean.member.BaseLowShopInfo;
import com.selritra.yyhj.bean.member.LowShopInfo;
import com.selritra.yyhj.common.refresh.BaseRefreshFragment;
import com.selritra.yyhj.common.refresh.RefreshConfig;
import com.selritra.yyhj.module.customer.adapter.LowShopAdapter;
import com.selritra.yyhj.module.customer.presenter.LowShopPresenter;
import com.selritra.yyhj.module.developagent.view.DevelopAgentListActivity;
import com.selritra.yyhj.util.PrefsStore;
import com.selritra.yyhj.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareListener;

import java.util.ArrayList;
import java.util.List;

public class LowManageFragment extends BaseRefreshFragment implements LowShopView {
    public static final String TAG = LowManageFragment.class.getSimpleName();
    @BindView(R.id.rv_low_manage)
    RecyclerView recyclerView;
    @BindView(R.id.low_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_add_new_low)
    TextView btn_add_new_low;
    private LowShopAdapter adapter;
    /**
     * Never changed here, so showing the list again asks for page 1.
     */
    private int pageIndex = 1;
    /**
     * This is the list given to the adapter in initViews. showLowShopInfo refills this same
     * object, and item clicks read the shop id from it by position.
     */
    private List<LowShopInfo> shopList = new ArrayList<LowShopInfo>();

    /**
     * Taken from the host activity in onAttach.
     */
    UMShareListener shareListener;

    @Override
    protected void renderData(BaseDataInfo data, boolean append) {
        // The base class's append flag is passed on to showList as its second argument.
        showList((BaseLowShopInfo) data, append);
    }

    @Override
    protected BasePresenter buildPresenter() {
        return createManagePresenter();
    }

    public static LowManageFragment newInstance() {
        LowManageFragment fragment = new LowManageFragment();

        return fragment;
    }

    @Override
    public int getLayoutId() {
        // This registration pairs with the unregister in onDestroyView. The AGEBTREARCH_SUCC
        // subscriber receives events only while the fragment is registered.
        com.hwangjr.rxbus.RxBus.get().register(this);

        return R.layout.fragment_low_manage;
    }


    @Override
    protected void showError2(int errorCode, String errorMsg) {
        ToastUtil.show(activity,errorMsg);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // Only a true value does anything: it sets the empty_view layout in the recycler's parent.
        // False leaves the adapter as it is.
        if (visible) {
            adapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerView.getParent());
        }

    }

    @Override
    public void showLowShopInfo(BaseLowShopInfo info) {
        // Clears and refills the existing list object instead of assigning a new one, then tells
        // the adapter to redraw every row.
        shopList.clear();
        shopList.addAll(info.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        // The page size of 10 matches the size hard-coded in the presenter calls below. Automatic
        // load-more is off.
        setupRefresh(refreshLayout, RefreshConfig.create().setPageSize(10).setAutoLoadMore(false));
        adapter = new LowShopAdapter(shopList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a CustomeManageActivity; otherwise this cast throws ClassCastException
        // during attach.
        shareListener = ((CustomeManageActivity) activity).getShareListener();
    }

    @Override
    public void initData() {
        btn_add_new_low.setOnClickListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the clicked shop's id as extra "id", which is the
                // key LowAgentInfoActivity reads. Nothing opens when checkPermission("340", true)
                // returns false.
                if (checkPermission("340", true)) {
                    navigateTo(LowAgentInfoActivity.class, false, "id", shopList.get(position).getId());
                }
            }
        });
    }

    @Override
    public void initListeners() {
        // A stored level of 3 hides the add button, and any other value returned shows it.
        if (PrefsStore.getInstance(activity).getInt("DISTRIBUTOR_LEVEL") == 3) {
            btn_add_new_low.setVisibility(View.GONE);
        } else {
            btn_add_new_low.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads page 1 every time the fragment becomes visible.
        if (isVisibleToUser) {
            ((LowShopPresenter) presenter).loadLowShops(pageIndex, 10);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_new_low:
                // Opening the add screen requires checkPermission("339", true) to return true.
                if (checkPermission("339", true)) {
                    navigateTo(DevelopAgentListActivity.class, false);
                }
                break;
        }
    }

    protected LowShopPresenter createManagePresenter() {
        return new LowShopPresenter();
    }

    /**
     * Receives a mobile string tagged AGEBTREARCH_SUCC on EventThread.MAIN_THREAD. It searches
     * from the first page with a page size of 10.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = {@com.hwangjr.rxbus.annotation.Tag("AGEBTREARCH_SUCC")}, thread = EventThread.MAIN_THREAD)
    public void RefreshAgentData(String mobile) {
        ((LowShopPresenter) presenter).searchLowShops(mobile, 1, 10);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        com.hwangjr.rxbus.RxBus.get().unregister(this);
    }

    /**
     * The pageIndex here is the parameter from the refresh base class, not the field. The pageSize
     * argument is ignored, and 10 is always sent.
     */
    @Override
    public void requestPage(int pageIndex, int pageSize, boolean loadingMore) {
        ((LowShopPresenter) presenter).loadLowShops(pageIndex, 10);
    }

    protected void showList(BaseLowShopInfo data, boolean hasNextPage) {
        // Replaces the adapter's data through setData; shopList is not changed here.
        adapter.setData(data.getList(), hasNextPage);
    }


    @Override
    public void showError(int errorCode, String errorMsg) {
        ToastUtil.show(activity,errorMsg);
    }
}
