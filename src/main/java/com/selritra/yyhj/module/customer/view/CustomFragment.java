/*
 * Shows a paged list of members in a RecyclerView inside a pull-to-refresh layout, and opens a
 * member's detail screen when a row is tapped. Requests go out through
 * MemberListPresenter.loadMembers or searchMembers. Results come back through renderData and
 * updateMemberList, or through showMemberInfo, and end up in MemberAdapter. A load starts in
 * initListeners, each time the tab becomes visible, when the refresh layout asks for a page, and
 * when either of two RxBus tags arrives. The fragment registers on the bus inside getLayoutId and
 * unregisters in onDestroyView, so the bus handlers only run between those two points.
 */
package com.selritra.yyhj.module.customer.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.selritra.yyhj.bean.member.BaseMemberInfo;
import com.selritra.yyhj.bean.member.MemberInfo;
import com.selritra.yyhj.common.refresh.BaseRefreshFragment;
import com.selritra.yyhj.common.refresh.RefreshConfig;
import com.selritra.yyhj.module.customer.adapter.MemberAdapter;
import com.selritra.yyhj.module.customer.presenter.MemberListPresenter;
import com.selritra.yyhj.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomFragment extends BaseRefreshFragment implements MemberListView {
    @BindView(R.id.rv_custom)
    RecyclerView rv_custom;
    @BindView(R.id.custom_refreshLayout)
    SmartRefreshLayout custom_refreshLayout;
    /**
     * Backs memberAdapter from the moment it is built; showMemberInfo refills this same list, and
     * item clicks index into it by position.
     */
    private MemberAdapter memberAdapter;
    private List<MemberInfo> memberList = new ArrayList<>();
    private boolean isDataLoaded;
    /**
     * pageNum is never changed here, so the visibility reload and both bus handlers ask for page 1.
     */
    private int pageNum = 1;

    @Override
    protected void renderData(BaseDataInfo dataInfo, boolean append) {
        // The cast means any payload other than BaseMemberInfo throws ClassCastException; the
        // append flag is handed on unchanged to updateMemberList.
        BaseMemberInfo info = (BaseMemberInfo) dataInfo;
        updateMemberList(info, append);
    }

    @Override
    protected BasePresenter initPresenter() {
        // Delegates to the protected factory, so a subclass can supply a different
        // MemberListPresenter.
        return createPresenter();
    }

    public static CustomFragment newInstance(){
        return new CustomFragment();
    }

    @Override
    public int getLayoutId() {
        // Registering as a side effect of getLayoutId ties bus subscription to view setup; the
        // matching unregister is in onDestroyView.
        RxBus.get().register(this);  //注册事件
        return R.layout.fragment_custom;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View v) {
        // A page size of 10 matches the fixed 10 sent in every loadMembers and searchMembers call
        // in this class.
        setupRefresh(custom_refreshLayout, RefreshConfig.create().setPageSize(10).setAutoLoadMore(false));
        memberAdapter = new MemberAdapter(memberList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv_custom.setLayoutManager(layoutManager);
        rv_custom.setAdapter(memberAdapter);
    }

    @Override
    public void initData() {
        memberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening the detail screen requires permission "332"; the tapped member's id goes
                // to MemberInfoActivity under the key "id".
                if(checkPermission("332", true)){
                    navigateTo(MemberInfoActivity.class,false,"id",memberList.get(position).getId());
                }
            }
        });
    }
    /**
     * Each time the tab becomes visible, page 1 is reloaded. The presenter can still be
     * null before setup has run, so the call is skipped then.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (presenter != null) {
                ((MemberListPresenter) presenter).loadMembers(pageNum, 10);
            }
        } else {
            isDataLoaded = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initListeners() {
        ((MemberListPresenter) presenter).loadMembers(pageNum, 10);
    }

    @Override
    public void onWidgetClick(View v) {

    }

    /**
     * 刷新列表数据
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("REFERMERBER_SUCC")})
    public void RefreshMemberData(String result) {
        ((MemberListPresenter) presenter).loadMembers(pageNum, 10);
    }
    /**
     * 根据输入内容搜索会员
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("MEBERREARCH_SUCC")})
    public void RefreshMeData(String keyWord) {
        ((MemberListPresenter) presenter).searchMembers(pageNum, 10 ,keyWord);
    }

    /**
     * Builds the customer-package presenter: its loadMembers takes a page and a size, and its
     * searchMembers also takes a keyword.
     */
    protected MemberListPresenter createPresenter() {
        return new MemberListPresenter();
    }

    @Override
    public void showMemberInfo(BaseMemberInfo info) {
        // This replaces rather than appends: earlier rows are dropped before the new list is
        // copied in.
        memberList.clear();
        memberList.addAll(info.getList());
        memberAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(int errorCode, String msg) {
        ToastUtil.showToast(activity,msg);
    }

    /**
     * Holds "CustomFragment", the simple class name.
     */
    public static final String TAG = CustomFragment.class.getSimpleName();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops bus events from reaching a fragment whose views are gone.
        RxBus.get().unregister(this);  //解绑
    }

    @Override
    public void requestPage(int page, int pageSize, boolean loadingMore) {
        // The request always asks for 10 items, whatever pageSize is.
        ((MemberListPresenter) presenter).loadMembers(page, 10);
    }

    protected void updateMemberList(BaseMemberInfo info, boolean isRefresh) {
        // The flag goes straight to MemberAdapter.setData, which decides whether to replace the
        // rows or extend them.
        memberAdapter.setData(info.getList(), isRefresh);
    }

    @Override
    protected void showError2(int errorCode, String errorMsg) {
        ToastUtil.showToast(activity, errorMsg);
    }

    @Override
    public void setLoadingVisible(boolean isEmpty) {
        // Only a true value installs the empty layout, placed in the RecyclerView's parent; false
        // leaves the adapter's current empty view untouched.
        if (isEmpty) {
            memberAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) rv_custom.getParent());
        }
    }
}
