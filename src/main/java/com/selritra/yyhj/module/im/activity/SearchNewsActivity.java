/*
 * Searches the collected messages by keyword, page by page. A tap on the search button trims the
 * typed text into keyword, resets to page 1 and asks the presenter; further pages come through
 * requestPage and reuse the stored keyword, so editing the field without tapping search does not
 * change later pages. renderData replaces or appends rows in the list the adapter was built on.
 * Cancelling a collection posts an update tag on RxBus and reloads page 1.
 */
package com.selritra.yyhj.module.im.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.im.AlreadyCollectMessageBean;
import com.selritra.yyhj.bean.im.BaseAlreadyCollectMessageBean;
import com.selritra.yyhj.common.refresh.BaseRefreshActivity;
import com.selritra.yyhj.common.refresh.RefreshConfig;
import com.selritra.yyhj.module.im.adapter.AlreadyCollectAdapter;
import com.selritra.yyhj.module.im.reply.CollectPresenter;
import com.selritra.yyhj.module.im.view.AlreadyCollectView;
import com.selritra.yyhj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索收藏消息
 * Paged list of the collected messages that contain the words typed in the search field, sent as
 * the search filter of the collected list.
 */
public class SearchNewsActivity extends BaseRefreshActivity<CollectPresenter, BaseAlreadyCollectMessageBean> implements AlreadyCollectView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.search_news_refreshLayout)
    SmartRefreshLayout search_news_refreshLayout;
    @BindView(R.id.search_news_recycview)
    RecyclerView search_news_recycview;

    private AlreadyCollectAdapter adapter;
    /**
     * The adapter is built on this list, and renderData only changes its contents, never replacing
     * the object.
     */
    private List<AlreadyCollectMessageBean> collectedMessages = new ArrayList<>();

    /**
     * The last requested page; it is sent to the presenter as a string, so 2 becomes "2".
     */
    int pageNumber = 1;
    /**
     * Empty until the first search, so a page requested before then sends an empty keyword.
     */
    String keyword = "";

    @Override
    protected CollectPresenter createPresenter() {
        return new CollectPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_news;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText("搜索收藏");
        // pageSize 10 goes into the refresh config; requestPage receives it, but the presenter
        // call sends only the page and the keyword.
        setupRefresh(search_news_refreshLayout, RefreshConfig.create()
                .setPageSize(10)
                .setAutoLoadMore(false));
        adapter = new AlreadyCollectAdapter(collectedMessages, presenter);
        search_news_recycview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        search_news_recycview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // trim drops surrounding spaces, so "  tea " searches for "tea".
                keyword = edit_search.getText().toString().trim();
                pageNumber = 1;
                presenter.collectMessage(pageNumber + "", keyword);
                break;
        }
    }

    @Override
    public void requestPage(int pageNum, int pageSize, boolean loadingMore) {
        pageNumber = pageNum;
        presenter.collectMessage(pageNumber + "", keyword);
    }

    @Override
    protected void renderData(BaseAlreadyCollectMessageBean data, boolean append) {
        // A first page replaces the results, a further page is appended to them.
        if (!append) {
            collectedMessages.clear();
        }
        // data.getList() is added without a null check, so the reply must carry a list.
        collectedMessages.addAll(data.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void showError3(int error, String msg) {
        ToastUtil.show(activity, msg);
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtil.show(activity, msg);
    }

    @Override
    public void onCancelCollectSuccess() {
        ToastUtil.show(activity, "取消收藏成功");
        // The collected list under the news list reloads on this tag as well.
        RxBus.get().post("UPDATE_COLLECT_MESSAGE", "UPDATE_COLLECT_MESSAGE");
        // Back to page 1 with the current keyword, so after a row is removed the results show from
        // their start.
        pageNumber = 1;
        presenter.collectMessage(pageNumber + "", keyword);
    }
}
