/*
 * Shows one tab of a paged product list, whose status filter comes from the tab title that
 * newInstance stores in the arguments. initViews turns that title into a status code, sets up
 * pull-to-refresh with pages of 10, and builds the adapter and RecyclerView, then registers with
 * RxBus. Every load goes through GoodsListPresenter.loadGoodsList with the shared page, keyword
 * and status fields. Results come back through renderData into the adapter. Loads start from
 * initData, from becoming visible after initViews has run, from refresh paging, and from two RxBus
 * events; onDestroyView unregisters from the bus.
 */
package com.selritra.yyhj.module.goodsmanage.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.BaseDataInfo;
import com.selritra.yyhj.bean.goods.BaseGoodsListBean;
import com.selritra.yyhj.bean.goods.GoodsListInfo;
import com.selritra.yyhj.common.refresh.BaseRefreshFragment;
import com.selritra.yyhj.common.refresh.RefreshConfig;
import com.selritra.yyhj.module.goodsmanage.adapter.GoodsListAdapter;
import com.selritra.yyhj.module.goodsmanage.presenter.GoodsListPresenter;
import com.selritra.yyhj.module.goodsmanage.view.activity.GoodInfoActivity;
import com.selritra.yyhj.module.goodsmanage.view.GoodsListRefreshView;
import com.selritra.yyhj.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsManageFragment extends BaseRefreshFragment<GoodsListPresenter, BaseGoodsListBean> implements GoodsListRefreshView {

    /**
     * The same list instance is handed to the adapter constructor, and the item click handler
     * reads the tapped product's id and putaway flag from it by position.
     */
    private List<GoodsListInfo> goodsList = new ArrayList<>();


    private GoodsListAdapter goodsAdapter;

    /**
     * Status filter sent with every load; initViews fills it from the title, and it is left empty
     * when the title matches none of the four known tabs.
     */
    private String status = "";
    private String title;
    /**
     * Nothing in this class changes the keyword, so every load sends an empty keyword.
     */
    private String keyword = "";
    /**
     * Set and cleared by setUserVisibleHint; the two RxBus handlers reload only while it is true,
     * so hidden tabs ignore the events.
     */
    private boolean userVisible = false;
    /**
     * Becomes true at the end of initViews; setUserVisibleHint checks it so that a visibility
     * change arriving before the views, adapter and bus registration exist starts no load.
     */
    private boolean initialized = false;
    /**
     * Page used by every load made outside requestPage; nothing here changes it from 1, so those
     * loads always fetch the first page.
     */
    private int page = 1;
    @BindView(R.id.goods_recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void renderData(BaseGoodsListBean dataInfo, boolean append) {
        // Called by the refresh base with a fetched page; the append flag is handed on unchanged
        // as the second argument of the adapter's setData.
        showGoodsList((BaseGoodsListBean) dataInfo,append);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Goes through the protected newPresenter, so a subclass can override that method to
        // supply a different GoodsListPresenter.
        return newPresenter();
    }
    /**
     * Stores the tab title under "title"; initViews reads it back to choose the status filter, so
     * fragments built without this method get an empty status.
     */
    public static GoodsManageFragment newInstance(String title) {
        GoodsManageFragment fragment = new GoodsManageFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_good;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View self) {
        if (getArguments()!= null) {
            title = getArguments().getString("title");
        }
        // Maps each known tab title to its status code: the four titles give "1", "0", "2" and "3"
        // in order. A missing argument leaves title null, and since equals is called on the
        // literals, that falls through to "".
        if ("上架中".equals(title)) {
            status = "1";
        } else if ("仓库中".equals(title)) {
            status = "0";
        } else if ("已售罄".equals(title)) {
            status = "2";
        } else if ("已下架".equals(title)) {
            status = "3";
        } else {
            status = "";
        }

        // The page size of 10 matches the hard-coded 10 used by the direct loads elsewhere in this
        // class; automatic loading at the list end is turned off.
        RefreshConfig config = RefreshConfig.create()
                .setPageSize(10)
                .setAutoLoadMore(false);

        setupRefresh(refreshLayout, config);



        // A header is inflated on each initViews but added only when the adapter is first created;
        // a recreated view reuses the existing adapter and drops the new header.
        View headView = LayoutInflater.from(activity).inflate(R.layout.item_head_goods_manage,null);
        if (goodsAdapter == null) {
            goodsAdapter = new GoodsListAdapter(goodsList, (GoodsListPresenter) presenter, activity);
            goodsAdapter.addHeaderView(headView);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(goodsAdapter);
        recyclerview.setHasFixedSize(true);

        // Marked only after the adapter and RecyclerView are ready, so later visibility changes
        // can load straight away.
        initialized = true;
        // Subscribes the two @Subscribe handlers below; this is balanced by the unregister in
        // onDestroyView.
        RxBus.get().register(this);
    }

    @Override
    public void initListeners() {
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen only when permission check "300" passes; both extras are
                // turned into strings with +"" before being put into the Intent.
                if(checkPermission("300",true)){
                    Intent intent = new Intent(activity, GoodInfoActivity.class);
                    intent.putExtra("id", goodsList.get(position).getId()+"");
                    intent.putExtra("isPutaway", goodsList.get(position).getIsPutaway()+"");
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void initData() {
        //加载列表数据
        ((GoodsListPresenter) presenter).loadGoodsList(page,10, keyword, status);
    }

    @Override
    public void onWidgetClick(View view) {

    }

    protected GoodsListPresenter newPresenter() {
        return new GoodsListPresenter();
    }

    @Override
    public void requestPage(int page, int pageSize, boolean loadingMore) {
        ((GoodsListPresenter) presenter).loadGoodsList(page, pageSize, keyword, status);
    }

    protected void showGoodsList(BaseGoodsListBean goodsList,boolean isClear) {

        // The adapter receives the page's list together with the flag passed down from renderData.
        goodsAdapter.setData(goodsList.getList(),isClear);

    }

    /**
     * 设置fragment是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // For example, if the tab becomes visible before initViews, initialized is false and no
        // load starts here; initData does the first load instead.
        if (isVisibleToUser) {
            userVisible = true;
            if (initialized) {
                //加载列表数据
                ((GoodsListPresenter) presenter).loadGoodsList(page, 10, keyword, status);
            }
        } else {
            userVisible = false;
        }
        // The base implementation runs after the flags are updated, so its behaviour is kept.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void showError2(int msgType, String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void setLoadingVisible(boolean isVisible) {
        if(isVisible){
            // An empty-state layout is attached to the RecyclerView's parent only when the flag is
            // true; false changes nothing.
            goodsAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
        }
    }


    /**
     * 商品上下架
     */
    @Subscribe(tags = {@Tag("GOOD_UP_DOWN_SUCC")},thread = EventThread.MAIN_THREAD)
    public void RefreshGoodsStatus(String code){
        // Reloads the first page with the current filters after a putaway change event, but only
        // in the visible tab.
        if(userVisible){
            //成功后，重新加载列表数据
            ((GoodsListPresenter) presenter).loadGoodsList(page, 10, keyword, status);
        }
    }

    /**
     * 刷新商品管理列表
     */
    @Subscribe(tags = {@Tag("REFRESH_GOODS_MANAGE_SUCC")},thread = EventThread.MAIN_THREAD)
    public void RefreshGoodsManageStatus(String code){
        // Same visible-only reload, triggered by the list refresh event.
        if(userVisible){
            //成功后，重新加载列表数据
            ((GoodsListPresenter) presenter).loadGoodsList(page, 10, keyword, status);
        }
    }


    /**
     * showLoading3 and hideLoading3 both reload page 1 with the current filters.
     */
    @Override
    public void showLoading3() {
        ((GoodsListPresenter) presenter).loadGoodsList(page, 10, keyword, status);
    }

    @Override
    public void showError(int code,String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void hideLoading3() {
        ((GoodsListPresenter) presenter).loadGoodsList(page, 10, keyword, status);

    }


    @Override
    public void showRefreshError(int code,String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void onDestroyView() {
        // Unregisters from RxBus before the base tears down the view, so bus events no longer
        // reach this fragment after its views are gone.
        RxBus.get().unregister(this);
        super.onDestroyView();
    }
}
