/*
 * Lists the user's collected messages in a paged pull-to-refresh RecyclerView backed by
 * CollectPresenter. Every request sends the pageNumber field, and most also send keyword.
 * requestPage stores the page that the refresh framework asks for, and showMessages either
 * replaces or extends collectedMessages, the list shared with the adapter. Tapping the search row
 * opens SearchNewsActivity, and a successful cancel-collect or an UPDATE_COLLECT_MESSAGE bus event
 * triggers a new request.
 */
package com.selritra.yyhj.module.im.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.BaseDataInfo;
import com.selritra.yyhj.bean.im.AlreadyCollectMessageBean;
import com.selritra.yyhj.bean.im.BaseAlreadyCollectMessageBean;
import com.selritra.yyhj.common.refresh.BaseRefreshFragment;
import com.selritra.yyhj.common.refresh.RefreshConfig;
import com.selritra.yyhj.module.im.activity.SearchNewsActivity;
import com.selritra.yyhj.module.im.adapter.AlreadyCollectAdapter;
import com.selritra.yyhj.module.im.view.AlreadyCollectView;
import com.selritra.yyhj.module.im.reply.CollectPresenter;
import com.selritra.yyhj.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AlreadyCollectNewsFragment extends BaseRefreshFragment implements AlreadyCollectView {

    @BindView(R.id.already_colloect_news_recycview)
    RecyclerView already_colloect_news_recycview;
    @BindView(R.id.already_colloect_news_refreshLayout)
    SmartRefreshLayout already_colloect_news_refreshLayout;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    private AlreadyCollectAdapter adapter;

    /**
     * One-based page index, sent to the presenter as a string, e.g. page 2 goes out as "2".
     */
    int pageNumber = 1;

    /**
     * Sent with every request except the bus-triggered reload, which passes its own empty
     * argument; nothing in this class changes it.
     */
    String keyword = "";

    private List<AlreadyCollectMessageBean> collectedMessages = new ArrayList<>();

    @Override
    protected void renderData(BaseDataInfo data2, boolean append) {
        showMessages((BaseAlreadyCollectMessageBean) data2, append);
    }

    @Override
    protected BasePresenter buildPresenter() {
        return createPresenter();
    }

    public static AlreadyCollectNewsFragment newInstance() {
        return new AlreadyCollectNewsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_already_collect_news;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        setupRefresh(already_colloect_news_refreshLayout, RefreshConfig.create()
                .setPageSize(10)
                .setAutoLoadMore(false));
        View headerView = LayoutInflater.from(context).inflate(R.layout.item_head_goods_manage, null);
        // The adapter is reused across view recreation so the collected items and header survive;
        // the header is attached only when the adapter is first built.
        if (adapter == null) {
            adapter = new AlreadyCollectAdapter(collectedMessages, (CollectPresenter) presenter);
            adapter.addHeaderView(headerView);
        }
        already_colloect_news_recycview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        already_colloect_news_recycview.setAdapter(adapter);
        already_colloect_news_recycview.setHasFixedSize(true);
        RxBus.get().register(this);
    }

    @Override
    public void initData() {
        ll_search.setOnClickListener(this);
    }

    /**
     * Reloads the currently stored page, not page 1, and leaves the keyword argument empty.
     */
    @Subscribe(tags = {@Tag("UPDATE_COLLECT_MESSAGE")}, thread = EventThread.MAIN_THREAD)
    public void RefreshMessageStatus(String isCollect) {
        ((CollectPresenter) presenter).collectMessage(pageNumber + "", "");
    }

    @Override
    public void initListeners() {

        ((CollectPresenter) presenter).collectMessage(pageNumber + "", keyword);
    }

    @Override
    public void onWidgetClick(View view) {

        switch (view.getId()) {
            case R.id.ll_search:
                navigateTo(SearchNewsActivity.class, false);
                break;
        }
    }

    protected CollectPresenter createPresenter() {
        return new CollectPresenter();
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // Only the visible case acts, by installing the empty_view layout into the RecyclerView's
        // parent; a hide request does nothing.
        if (visible) {
            adapter.setEmptyView(R.layout.empty_view, (ViewGroup) already_colloect_news_recycview.getParent());
        }
    }

    protected void showMessages(BaseAlreadyCollectMessageBean bean, boolean append) {

        // Stops whichever indicator started this load before the data is applied.
        already_colloect_news_refreshLayout.finishRefresh();
        already_colloect_news_refreshLayout.finishLoadMore();

        // When append is true, results are appended to the existing items. Otherwise they replace
        // them.
        if (!append) {
            collectedMessages.clear();
        }
        collectedMessages.addAll(bean.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void requestPage(int pageNumber, int pageSize, boolean loadingMore) {
        // Stored so that later reloads from the bus event use the same page.
        this.pageNumber = pageNumber;
        ((CollectPresenter) presenter).collectMessage(this.pageNumber + "", keyword);
    }

    @Override
    protected void showError2(int code, String msg) {
        // Errors also stop both indicators, otherwise a failed refresh would keep spinning.
        already_colloect_news_refreshLayout.finishRefresh();
        already_colloect_news_refreshLayout.finishLoadMore();
        ToastUtil.show(context, msg);
    }

    @Override
    public void onCancelCollectSuccess() {
        ToastUtil.show(context, "取消收藏成功");
        // Reset to 1 because a removed item shifts every later entry; the reload restarts the list
        // from the first page.
        pageNumber = 1;
        ((CollectPresenter) presenter).collectMessage(pageNumber + "", keyword);
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtil.show(context, msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }
}
