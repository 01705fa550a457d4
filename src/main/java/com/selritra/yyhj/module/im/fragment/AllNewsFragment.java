/*
 * Shows the user's conversation list in a pull-to-refresh RecyclerView driven by MessagePresenter.
 * initViews wires the adapter to the messages list, and the presenter callbacks refill that same
 * list in place before notifying the adapter, swapping in an empty view when no items arrive.
 * RxBus events either redraw the rows or trigger a fresh loadAllMessages. Delete, pin and unpin
 * outcomes show a toast and reload, and a delete first purges that user's entries from the caches
 * held in MyApplication.
 */
package com.selritra.yyhj.module.im.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.MyApplication;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.BaseDataInfo;
import com.selritra.yyhj.bean.im.AllMessageBean;
import com.selritra.yyhj.bean.im.AllunlineMessageBean;
import com.selritra.yyhj.bean.im.BaseAllMessageBean;
import com.selritra.yyhj.bean.im.CurrentMsgBean;
import com.selritra.yyhj.bean.im.ImNewsBean;
import com.selritra.yyhj.common.refresh.BaseRefreshFragment;
import com.selritra.yyhj.common.refresh.RefreshConfig;
import com.selritra.yyhj.module.im.adapter.AllMessageAdapter;
import com.selritra.yyhj.module.im.view.AllNewsView;
import com.selritra.yyhj.module.im.reply.MessagePresenter;
import com.selritra.yyhj.util.DebugLog;
import com.selritra.yyhj.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AllNewsFragment extends BaseRefreshFragment implements AllNewsView {

    @BindView(R.id.all_news_recycview)
    RecyclerView all_news_recycview;
    @BindView(R.id.all_new_empty_view)
    LinearLayout all_new_empty_view;
    @BindView(R.id.all_news_refreshLayout)
    SmartRefreshLayout all_news_refreshLayout;


    private AllMessageAdapter adapter;

    /**
     * Shared with the adapter by reference, so it is only cleared and refilled, never reassigned;
     * a new list object would leave the adapter showing stale rows.
     */
    private List<AllMessageBean> messages = new ArrayList<>();

    @Override
    protected void renderData(BaseDataInfo data2, boolean append) {
        showMessages((BaseAllMessageBean) data2, append);
    }

    @Override
    protected BasePresenter buildPresenter() {
        return createPresenter();
    }

    public static AllNewsFragment newInstance() {
        return new AllNewsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_news;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        // Page size 10 with auto load-more off; the page numbers this produces are not used,
        // because requestPage always reloads the whole list.
        setupRefresh(all_news_refreshLayout, RefreshConfig.create()
                .setPageSize(10)
                .setAutoLoadMore(false));
        View headerView = LayoutInflater.from(context).inflate(R.layout.item_head_goods_manage, null);
        // The adapter outlives the view, so when the view is recreated it is reused with its data
        // and the header is attached only once; the newly inflated headerView is unused in that
        // case.
        if (adapter == null) {
            adapter = new AllMessageAdapter(messages,(MessagePresenter) presenter);
            adapter.addHeaderView(headerView);
        }
        all_news_recycview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        all_news_recycview.setAdapter(adapter);
        all_news_recycview.setHasFixedSize(true);
        // Paired with unregister in onDestroyView; the two @Subscribe methods below receive events
        // only between those calls.
        RxBus.get().register(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows when the fragment returns, so row data changed while it was paused
        // shows without a network reload.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListeners() {

        ((MessagePresenter) presenter).loadAllMessages();
    }

    @Override
    public void onWidgetClick(View view) {

    }

    /**
     * buildPresenter delegates here and the rest of the class casts presenter to MessagePresenter,
     * so an override must return that type or a subclass.
     */
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    protected void showMessages(BaseAllMessageBean bean, boolean append) {
        messages.clear();
        messages.addAll(bean.getData());

        adapter.notifyDataSetChanged();
    }

    /**
     * Both pull-to-refresh and load-more land here and reload the whole list; pageNumber and
     * pageSize are not forwarded.
     */
    @Override
    public void requestPage(int pageNumber, int pageSize, boolean loadingMore) {
        ((MessagePresenter) presenter).loadAllMessages();
    }

    @Override
    protected void showError2(int code, String msg) {
        ToastUtil.show(context, msg);
    }

    /**
     * Only redraws the existing rows; the userId payload is ignored and no request is made.
     */
    @Subscribe(tags = {@Tag("PUSH_UNREAD_MESSAGE")}, thread = EventThread.MAIN_THREAD)
    public void RefreshIMmessage(String userId){
        adapter.notifyDataSetChanged();
    }

    @Subscribe(tags = {@Tag("UPDATE_ALL_USER_MESSAGE")}, thread = EventThread.MAIN_THREAD)
    public void ImRefreshUser(String userId) {
        ((MessagePresenter) presenter).loadAllMessages();
    }

    @Override
    public void showAllMessages(List<AllMessageBean> allMessageBeans) {
        // Both indicators are stopped whichever gesture started the load, so neither spinner is
        // left running.
        all_news_refreshLayout.finishRefresh();
        all_news_refreshLayout.finishLoadMore();
        messages.clear();
        messages.addAll(allMessageBeans);
        // With zero items the whole refresh layout is hidden, not just the list, and the empty
        // view takes its place; e.g. 0 messages shows all_new_empty_view, while 3 shows the list
        // and notifies the adapter.
        if (messages.size() == 0){
            all_new_empty_view.setVisibility(View.VISIBLE);
            all_news_refreshLayout.setVisibility(View.GONE);
        }else {
            all_new_empty_view.setVisibility(View.GONE);
            all_news_refreshLayout.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showCurrentMessages(List<CurrentMsgBean> message) {
        if (message.size()>0){
        }
    }

    @Override
    public void showRefreshError(int code, String message) {
        all_news_refreshLayout.finishRefresh();
        all_news_refreshLayout.finishLoadMore();
        ToastUtil.show(context, message);
    }

    @Override
    public void showMessageError(int code, String msg) {

    }

    @Override
    public void onDeleteSuccess() {
        ToastUtil.show(context, "删除成功");
        // The deleted user's id comes from the adapter's getUserId2; the caches are purged before
        // the reload so both reflect the deletion.
        String id = adapter.getUserId2();
        removeUserMessages(id);

        ((MessagePresenter) presenter).loadAllMessages();

    }

    // Drops the user's cached news, offline messages and unread entries, then announces the change
    private void removeUserMessages(String id){
        DebugLog.logTagged("id",id);
        if (MyApplication.getImNewsList().size()>0){
            for (int i=0;i<MyApplication.getImNewsList().size();i++){
                if (MyApplication.getImNewsList().get(i).getUserId().equals(id)){
                    MyApplication.getImNewsList().remove(i);
                    // Removing at index i shifts the next element into slot i, so i steps back to
                    // test it; e.g. for ids [x, x, y] and id x, both x entries go and y stays.
                    i--;
                }
            }
        }
        if (MyApplication.getAllUnlineMessages().size()>0){
            for (int j=0;j<MyApplication.getAllUnlineMessages().size();j++){
                AllunlineMessageBean bean = MyApplication.getAllUnlineMessages().get(j);
                // Offline messages hold their payload as JSON, so each one is parsed into an
                // ImNewsBean just to read its userId.
                ImNewsBean imreceiverecord = new Gson().fromJson(bean.getContent(), ImNewsBean.class);
                if (imreceiverecord.getUserId().equals(id)){
                    MyApplication.getAllUnlineMessages().remove(j);
                    j--;
                }
            }
        }


        if (MyApplication.getImNewsMap().size()>0){

            // Iterator.remove is used because removing through the map while iterating its entry
            // set would throw ConcurrentModificationException for standard Map implementations.
            Iterator<Map.Entry<String, ImNewsBean>> iterator = MyApplication.getImNewsMap().entrySet().iterator();
            while(iterator.hasNext()){

                Map.Entry<String, ImNewsBean> next = iterator.next();
                if (next.getKey().equals(id)){
                    iterator.remove();
                }
            }

        }
        // Tag and payload are the same string; this tells subscribers of the tag that the unread
        // caches have changed.
        RxBus.get().post("IM_UPDATE_UNREAD_MESSAGE_LSIT","IM_UPDATE_UNREAD_MESSAGE_LSIT");
    }

    @Override
    public void showDeleteError(int code, String msg) {
        ToastUtil.show(context, msg);
    }

    @Override
    public void onUnpinSuccess() {
        ToastUtil.show(context, "取消置顶成功");
        ((MessagePresenter) presenter).loadAllMessages();
    }

    @Override
    public void showUnpinError(int code, String msg) {
        ToastUtil.show(context, msg);
    }

    @Override
    public void onPinSuccess() {
        ToastUtil.show(context, "设置置顶成功");
        ((MessagePresenter) presenter).loadAllMessages();
    }

    @Override
    public void showPinError(int code, String msg) {
        ToastUtil.show(context, msg);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super means no bus event reaches the fragment while its views are
        // being torn down.
        RxBus.get().unregister(this);
        super.onDestroyView();
    }
}
