/*
 * Shows one tab of the delivery list, filtered by the order status derived from the title it was
 * created with. The base refresh fragment drives paging: it calls requestPage, which asks
 * DeliverListPresenter for that page. The result comes back through renderData and onListLoaded
 * into the adapter. initListeners requests the first page once the views exist. Tapping a row
 * opens WuliuDetailActivity with that order's id, subject to a permission check.
 */
package com.selritra.yyhj.module.delivergoods.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.BaseDataInfo;
import com.selritra.yyhj.bean.deliverygood.BaseListVo;
import com.selritra.yyhj.bean.deliverygood.ListVo;
import com.selritra.yyhj.common.refresh.BaseRefreshFragment;
import com.selritra.yyhj.common.refresh.RefreshConfig;
import com.selritra.yyhj.module.delivergoods.adapter.DeliverGoodsAdapter;
import com.selritra.yyhj.module.delivergoods.presenter.DeliverListPresenter;
import com.selritra.yyhj.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc : 配送管理fragment状态的加载
 */

public class DeliveGoodsFragment extends BaseRefreshFragment implements DeliverListView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.goods_recyclerview)
    RecyclerView recyclerview;
    /**
     * Sent as orderStatus. It stays null if the title matches none of the four known tabs.
     */
    private String status;
    private String title;
    private List<ListVo> goodsList = new ArrayList<>();
    private DeliverGoodsAdapter adapter;
    /**
     * Last page requested through requestPage; initListeners reads it for the first load, when it
     * is still 1.
     */
    private int pageNum = 1;

    /**
     * Called by the base class with a loaded page; the loadMore flag is handed on unchanged to the
     * adapter's setData.
     */
    @Override
    protected void renderData(BaseDataInfo dataInfo, boolean loadMore) {
        onListLoaded((BaseListVo) dataInfo,loadMore);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Stores the tab title in the fragment arguments, so it outlives fragment recreation and is
     * read back in initViews.
     */
    public static DeliveGoodsFragment newInstance(String title) {
        DeliveGoodsFragment fragment = new DeliveGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_delive_good;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
        // Maps the tab title to a status code: for example, the second title yields "0", and the
        // first yields an empty status. These titles match the tabTitles array in
        // DeliverGoodsManage, which creates these fragments.
        if ("全部".equals(title)) {
            status = "";
        } else if ("待发货".equals(title)) {
            status = "0";
        } else if ("配送中".equals(title)) {
            status = "1";
        } else if ("已签收".equals(title)) {
            status = "2";
        }
        // This page size of 10 matches the 10 sent in every loadList call in this class.
        setupRefresh(refreshLayout, RefreshConfig.create()
                .setPageSize(10)
                .setAutoLoadMore(false));
        // The adapter receives the presenter cast to DeliverListPresenter. That cast holds because
        // createPresenter returns newPresenter.
        adapter = new DeliverGoodsAdapter(goodsList, (DeliverListPresenter) presenter);
        recyclerview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A row opens only if checkPermission passes for "310". The row's id is turned
                // into a string for the "id" extra.
                if (checkPermission("310", true)) {
                    navigateTo(WuliuDetailActivity.class, false, "id", "" + goodsList.get(position).getId());
                }

            }
        });
    }

    /**
     * Issues the first request with the current status, pageNum and an empty keyword.
     */
    @Override
    public void initListeners() {
       ((DeliverListPresenter) presenter).loadList(status,pageNum,10,"");
    }

    @Override
    public void onWidgetClick(View view) {

    }
    protected DeliverListPresenter newPresenter() {
        return new DeliverListPresenter();
    }

    /**
     * Reached after a successful receipt confirmation, not when the list is empty; it only shows a
     * toast.
     */
    @Override
    public void showEmpty() {
        ToastUtil.show(activity,"提醒成功");
    }

    @Override
    public void showListError(int code, String msg) {
        ToastUtil.show(activity,msg);
    }

    /**
     * Remembers the page, then reloads with this tab's status. The pageSize argument is ignored
     * and 10 is sent instead.
     */
    @Override
    public void requestPage(int pageNum, int pageSize, boolean loadMore) {
        this.pageNum = pageNum;
        ((DeliverListPresenter) presenter).loadList(status,pageNum,10,"");
    }

    protected void onListLoaded(BaseListVo listVo,boolean loadMore){
        adapter.setData(listVo.getList(),loadMore);
    }
    @Override
    protected void showError2(int code, String msg) {
        ToastUtil.show(activity,msg);
    }

    /**
     * When loading starts, sets the empty layout as the adapter's empty view, attached to the
     * recycler's parent.
     */
    @Override
    public void setLoadingVisible(boolean loadingVisible) {
        if (loadingVisible) {
            adapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
