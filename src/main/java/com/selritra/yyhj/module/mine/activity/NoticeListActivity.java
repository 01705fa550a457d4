/*
 * Shows a paged list of notices of the type given in the launching intent, and opens a detail
 * screen when an item row is tapped. The NoticePresenter built in newPresenter fetches the pages.
 * Results come in through renderData, which forwards them to showNotices to fill the adapter and
 * toggle the empty view. requestPage is the paging override of the refresh base class. initData
 * and initListeners use the adapter and noticeType that initViews sets, so initViews must run
 * first, and an RxBus event tagged CHANGE_MESSAGE_COUNT triggers another first-page load.
 */
package com.selritra.yyhj.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.BaseDataInfo;
import com.selritra.yyhj.bean.notice.NoticeBean;
import com.selritra.yyhj.bean.notice.NoticeListBean;
import com.selritra.yyhj.common.refresh.BaseRefreshActivity;
import com.selritra.yyhj.common.refresh.RefreshConfig;
import com.selritra.yyhj.module.mine.adapter.NoticeListAdapter;
import com.selritra.yyhj.module.mine.presenter.NoticePresenter;
import com.selritra.yyhj.module.mine.view.NoticeView;
import com.selritra.yyhj.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知列表
 */
public class NoticeListActivity extends BaseRefreshActivity<BasePresenter, NoticeBean> implements NoticeView{
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Read from the "noticeType" intent extra; it may be null when the extra is absent, and it is
     * passed unchanged to every loadNotice call.
     */
    private String noticeType;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private NoticeListAdapter adapter;
    private List<NoticeListBean> notices = new ArrayList<>();
    /**
     * Starts at 1 and is never reassigned in this class, so initListeners and changeCount both
     * request page 1.
     */
    private int pageNum = 1;
    @BindView(R.id.linear_empty_view)
    LinearLayout linear_empty_view;

    @Override
    protected void renderData(NoticeBean dataInfo, boolean append) {
        // Forwards the base class's append flag unchanged as the second argument of showNotices;
        // the cast has no effect since the parameter is already a NoticeBean.
        showNotices((NoticeBean)dataInfo, append);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter so that presenter holds a NoticePresenter, which the casts in
        // initListeners, changeCount and requestPage rely on.
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        tv_title.setText(getString(R.string.notice_list));

        noticeType = getIntent().getStringExtra("noticeType");
        // The page size of 10 matches the fixed 10 sent in every loadNotice call; automatic
        // load-more is turned off.
        setupRefresh(refreshLayout, RefreshConfig.create()
                .setPageSize(10)
                .setAutoLoadMore(false));
        // The adapter is built around the notices list, which the item click handler below indexes
        // by position.
        adapter = new NoticeListAdapter(notices);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.linear_item:
                        Intent intent = new Intent(activity, NoticeDetailActivity.class);
                        // Passes the tapped notice's id to NoticeDetailActivity as the "messageId"
                        // extra.
                        intent.putExtra("messageId", notices.get(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });
    }


    /**
     * Issues the first-page request for the current notice type once the click listeners are in
     * place.
     */
    @Override
    public void initListeners() {
        ((NoticePresenter)presenter).loadNotice(pageNum, 10, noticeType);

    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Runs on the main thread as the annotation requests; any post with this tag reloads page 1 of
     * the current notice type.
     */
    @Subscribe(tags = {@Tag("CHANGE_MESSAGE_COUNT")}, thread = EventThread.MAIN_THREAD)
    public void changeCount(String count){
        ((NoticePresenter)presenter).loadNotice(pageNum, 10, noticeType);
    }

    protected NoticePresenter newPresenter() {
        return new NoticePresenter();
    }

    /**
     * Requests the page number supplied by the caller; the pageSize argument is not passed on and
     * 10 is sent instead, equal to the configured page size.
     */
    @Override
    public void requestPage(int page, int pageSize, boolean loadingMore) {
        ((NoticePresenter)presenter).loadNotice(page, 10, noticeType);
    }

    protected void showNotices(NoticeBean noticeList, boolean isRefresh) {
        adapter.setData(noticeList.getList(), isRefresh);
        // Whether the empty view shows is decided from the notices list after the adapter has
        // taken the new page.
        if (notices.size() > 0) {
            linear_empty_view.setVisibility(View.GONE);
        } else {
            linear_empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void showError3(int code, String message) {
        // Failures only show the message as a toast; the list and the empty view are left
        // unchanged.
        ToastUtil.showToast(activity, message);
    }
}
