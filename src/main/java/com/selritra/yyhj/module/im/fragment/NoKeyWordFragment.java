/*
 * Shows the two no-keyword reply rules, one for rule type 0 and one for rule type 1, in a list,
 * and opens NoMatchKeyActivity for the row that is tapped. getLayoutId registers the fragment on
 * RxBus. initViews fills the list with two placeholder rows and creates the adapter. initData
 * attaches the click handler. initListeners asks the presenter to load the rules, and the
 * presenter answers through showNoKeyWords or showError. A CHANGE_NO_KEYWORD_LIST event starts
 * another load until onDestroyView unregisters the fragment.
 */
package com.selritra.yyhj.module.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.BaseLazyFragment;
import com.selritra.yyhj.bean.im.NoKeyWordBean;
import com.selritra.yyhj.bean.im.NoKeyWordListBean;
import com.selritra.yyhj.module.im.activity.NoMatchKeyActivity;
import com.selritra.yyhj.module.im.adapter.NoKeywordAdapter;
import com.selritra.yyhj.module.im.view.NoKeyWordView;
import com.selritra.yyhj.module.im.reply.NoKeywordPresenter;
import com.selritra.yyhj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NoKeyWordFragment extends BaseLazyFragment implements NoKeyWordView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private NoKeywordAdapter adapter;

    /**
     * These are the rows handed to the adapter. The click handler indexes this list by row
     * position, and showNoKeyWords rewrites it in place before calling notifyDataSetChanged.
     */
    private List<NoKeyWordListBean> keyWordList = new ArrayList<>();

    /**
     * Returns a new instance with no arguments set.
     */
    public static NoKeyWordFragment onCancelCollectSuccess() {

        NoKeyWordFragment fragment = new NoKeyWordFragment();

        return fragment;
    }


    @Override
    protected BasePresenter buildPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        // Registers the fragment for refreshData events whenever the layout id is requested.
        // onDestroyView unregisters it.
        RxBus.get().register(this);
        return R.layout.fragment_no_key_word;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View mContentView) {
        // Placeholder entries for both rule types until the real data arrives
        keyWordList.add(new NoKeyWordListBean("", "", 0));
        // Rule type 1 is placed second, which matches the order that showNoKeyWords rebuilds.
        keyWordList.add(new NoKeyWordListBean("", "", 1));
        // initData uses this adapter, so initViews must run before it.
        adapter = new NoKeywordAdapter(keyWordList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, NoMatchKeyActivity.class);
                // Because position indexes keyWordList directly, the extras carry the rule type
                // and id of the row that was tapped.
                intent.putExtra("ruleType", keyWordList.get(position).getRuleType());
                intent.putExtra("ruleId", keyWordList.get(position).getId());
                startActivity(intent);
            }
        });

    }

    /**
     * Starts the first load. The result comes back through showNoKeyWords or showError.
     */
    @Override
    public void initListeners() {
        ((NoKeywordPresenter) presenter).loadNoKeyword();
    }

    @Override
    public void onWidgetClick(View view) {

    }


    /**
     * buildPresenter returns this object, and the casts to NoKeywordPresenter elsewhere depend on
     * it.
     */
    protected NoKeywordPresenter newPresenter() {
        return new NoKeywordPresenter();
    }

    /**
     * Reloads the rules whenever something posts on this tag. The payload string is ignored.
     * Delivery on the main thread lets the list and adapter be touched directly.
     */
    @Subscribe(tags = {@Tag("CHANGE_NO_KEYWORD_LIST")}, thread = EventThread.MAIN_THREAD)
    public void refreshData(String data) {
        ((NoKeywordPresenter) presenter).loadNoKeyword();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }

    @Override
    public void showNoKeyWords(NoKeyWordBean data) {

        // Example: a response with rules of types 1 and 0 becomes rows of type 0 and then type 1.
        // Entries of any other type are dropped. An empty response matches neither branch and
        // leaves the rows untouched.
        if (data.getList().size() >= 2) {
            // Rebuild the list with rule type 0 first, then rule type 1
            keyWordList.clear();
            for (int i = 0; i < data.getList().size(); i++) {
                if (data.getList().get(i).getRuleType() == 0) {
                    keyWordList.add(data.getList().get(i));
                }
            }
            for (int i = 0; i < data.getList().size(); i++) {
                if (data.getList().get(i).getRuleType() == 1) {
                    keyWordList.add(data.getList().get(i));
                }
            }
            adapter.notifyDataSetChanged();
        } else if (data.getList().size() == 1) {
            // Replace only the entry with the matching rule type
            for (int i = 0; i < keyWordList.size(); i++) {
                // When a single rule is returned, only the row of its type is replaced. The other
                // row keeps its earlier value or its placeholder.
                if (keyWordList.get(i).getRuleType() == data.getList().get(0).getRuleType()) {
                    keyWordList.set(i, data.getList().get(0));
                }
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showError(int errorCode, String message) {
        // Shows the presenter's message as a toast. errorCode is not used.
        ToastUtil.showToast(activity, message);
    }
}
