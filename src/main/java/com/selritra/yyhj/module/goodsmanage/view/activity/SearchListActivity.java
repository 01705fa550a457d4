/*
 * Shows a paged, pull-to-refresh list of goods for a keyword and status taken from the launching
 * Intent, using BaseRefreshActivity and GoodsListPresenter. initListeners loads page 1, and later
 * pages are requested through requestPage. Results come back in renderData, which passes them to
 * GoodsListAdapter. Tapping an item opens GoodInfoActivity with its id and isPutaway, but only if
 * checkPermission("300", true) passes. showLoading3 and hideLoading3 both broadcast
 * GOOD_UP_DOWN_SUCC and reload page 1.
 */
package com.selritra.yyhj.module.goodsmanage.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.BaseDataInfo;
import com.selritra.yyhj.bean.goods.BaseGoodsListBean;
import com.selritra.yyhj.bean.goods.GoodsListInfo;
import com.selritra.yyhj.common.refresh.BaseRefreshActivity;
import com.selritra.yyhj.common.refresh.RefreshConfig;
import com.selritra.yyhj.module.goodsmanage.adapter.GoodsListAdapter;
import com.selritra.yyhj.module.goodsmanage.presenter.GoodsListPresenter;
import com.selritra.yyhj.module.goodsmanage.view.GoodsListRefreshView;
import com.selritra.yyhj.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends BaseRefreshActivity<BasePresenter, BaseGoodsListBean> implements GoodsListRefreshView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.goods_recyclerview)
    RecyclerView recyclerView;

    /**
     * Read from the Intent in initViews. GoodsManageActivity sets both extras, and a missing extra
     * leaves the field null.
     */
    private String goodStatus;
    private String keyWord;
    private GoodsListAdapter adapter;
    /**
     * Never changed here, so the first load and every reload request page 1.
     */
    private int pageIndex = 1;
    /**
     * Given to the adapter at construction; onItemClick reads items from this list by position.
     */
    private List<GoodsListInfo> goodsList = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return newListPresenter();
    }

    //内容布局
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_list;
    }

    //控件初始化
    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText("搜索列表");
        goodStatus = getIntent().getStringExtra("goodStatus");
        keyWord = getIntent().getStringExtra("keyWord");
        // Page size 10 matches the hard-coded 10 in the direct loadGoodsList calls; automatic
        // load-more is off.
        setupRefresh(refreshLayout, RefreshConfig.create().setPageSize(10).setAutoLoadMore(false));
        if (adapter == null) {
            // The cast holds only while newListPresenter returns a GoodsListPresenter. The adapter
            // receives the same presenter instance.
            adapter = new GoodsListAdapter(goodsList, (GoodsListPresenter) presenter, activity);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When the permission check fails, the tap opens nothing here.
                if (checkPermission("300", true)) {
                    Intent intent = new Intent(activity, GoodInfoActivity.class);
                    intent.putExtra("id", goodsList.get(position).getId());
                    // Concatenating with "" sends isPutaway as a String; for example, 1 becomes
                    // "1", so the receiver must read it as a string extra.
                    intent.putExtra("isPutaway", "" + goodsList.get(position).getIsPutaway());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initListeners() {
        ((GoodsListPresenter) presenter).loadGoodsList(pageIndex, 10, keyWord, goodStatus);
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    protected GoodsListPresenter newListPresenter() {
        return new GoodsListPresenter();
    }

    /**
     * Forwards the page and size it is given; the keyword and status always remain the ones from
     * the Intent.
     */
    @Override
    public void requestPage(int page, int pageSize, boolean loadingMore) {
        ((GoodsListPresenter) presenter).loadGoodsList(page, pageSize, keyWord, goodStatus);
    }

    /**
     * The append flag is passed unchanged as the second argument of adapter.setData.
     */
    @Override
    protected void renderData(BaseGoodsListBean baseDataInfo, boolean append) {
        showGoodsList((BaseGoodsListBean) baseDataInfo, append);
    }

    protected void showGoodsList(BaseGoodsListBean goods, boolean isRefresh) {
        adapter.setData(goods.getList(), isRefresh);
    }

    @Override
    protected void showError3(int errorNo, String strMsg) {
        ToastUtil.showToast(activity, strMsg);
    }

    /**
     * Posts GOOD_UP_DOWN_SUCC on RxBus with the same string as payload, then reloads page 1, size
     * 10, with the original keyword and status. hideLoading3 does exactly the same.
     */
    @Override
    public void showLoading3() {
        RxBus.get().post("GOOD_UP_DOWN_SUCC", "GOOD_UP_DOWN_SUCC");
        ((GoodsListPresenter) presenter).loadGoodsList(pageIndex, 10, keyWord, goodStatus);
    }

    @Override
    public void showError(int errorNo, String strMsg) {
        ToastUtil.showToast(activity, strMsg);
    }

    @Override
    public void hideLoading3() {
        RxBus.get().post("GOOD_UP_DOWN_SUCC", "GOOD_UP_DOWN_SUCC");
        ((GoodsListPresenter) presenter).loadGoodsList(pageIndex, 10, keyWord, goodStatus);
    }

    @Override
    public void showRefreshError(int errorNo, String strMsg) {
        ToastUtil.showToast(activity, strMsg);
    }
}
