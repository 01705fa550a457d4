/*
 * Lazily loaded fragment that lists keyword auto-reply rules from KeywordPresenter and lets the
 * user delete, edit or add them. Each load goes through showKeyWords, which reports the keySwitch
 * value to the host activity, refills ruleList in place, toggles the empty view and enables the
 * add row only while fewer than five rules exist. A CHANGE_RULE_LIST bus event or onRulesChanged
 * triggers a reload.
 */
package com.selritra.yyhj.module.im.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.BaseLazyFragment;
import com.selritra.yyhj.bean.im.KeyWordBean;
import com.selritra.yyhj.bean.im.KeyWordListBean;
import com.selritra.yyhj.module.im.activity.AddNewRuleActivity;
import com.selritra.yyhj.module.im.adapter.AutoReplyAdapter;
import com.selritra.yyhj.module.im.view.KeyWordView;
import com.selritra.yyhj.module.im.reply.KeywordPresenter;
import com.selritra.yyhj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class KeyWordFragment extends BaseLazyFragment implements KeyWordView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.frame_empty)
    FrameLayout frame_empty;
    @BindView(R.id.linear_add_new_rule)
    LinearLayout linear_add_new_rule;


    private AutoReplyAdapter adapter;
    private List<KeyWordListBean> ruleList = new ArrayList<>();

    /**
     * Set in onAttach from the host activity; showKeyWords reports each loaded keySwitch value
     * through it.
     */
    private KeySwitchListener switchListener;

    public interface KeySwitchListener{
        void setKeySwitch(int keySwitch);
    }

    @Override
    protected BasePresenter buildPresenter() {
        return createPresenter();
    }

    public static KeyWordFragment newInstance() {
        return new KeyWordFragment();
    }


    @Override
    public int getLayoutId() {
        // Bus registration happens when the layout id is requested and is undone in onDestroyView;
        // the CHANGE_RULE_LIST subscriber is live only in between.
        RxBus.get().register(this);
        return R.layout.fragment_rule;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        // The adapter holds ruleList by reference, so showKeyWords refills that list in place
        // rather than replacing it.
        adapter = new AutoReplyAdapter(ruleList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        linear_add_new_rule.setOnClickListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes ruleList directly: the delete button deletes that rule by id,
                // while tapping the row opens AddNewRuleActivity with the rule's id under "ruleId"
                // for editing.
                if (view.getId() == R.id.tv_delete) {
                    ((KeywordPresenter) presenter).deleteKeyword(ruleList.get(position).getId());
                }else if (view.getId() == R.id.linear_item){
                    Intent intent = new Intent(context, AddNewRuleActivity.class);
                    intent.putExtra("ruleId",ruleList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initListeners() {

        ((KeywordPresenter) presenter).loadKeywords();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement KeySwitchListener; any other host fails here with a
        // ClassCastException.
        switchListener = (KeySwitchListener) getActivity();
    }

    @Override
    public void onWidgetClick(View view) {

        switch (view.getId()) {
            case R.id.linear_add_new_rule:
                // The add row works only while selected, and showKeyWords selects it only below
                // five rules; before the first load it is unselected, so taps do nothing.
                if (linear_add_new_rule.isSelected()){
                    Intent intent = new Intent(context, AddNewRuleActivity.class);
                    startActivity(intent);
                }
                break;

        }
    }

    protected KeywordPresenter createPresenter() {
        return new KeywordPresenter();
    }

    @Subscribe(tags = {@Tag("CHANGE_RULE_LIST")}, thread = EventThread.MAIN_THREAD)
    public void refreshData(String msg) {

        ((KeywordPresenter) presenter).loadKeywords();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }


    @Override
    public void showKeyWords(KeyWordBean bean) {
        // The switch state is reported on every load, before the list is rebuilt.
        switchListener.setKeySwitch(bean.getKeySwitch());
        ruleList.clear();
        ruleList.addAll(bean.getKeys());
        adapter.notifyDataSetChanged();

        // An empty list hides the RecyclerView and shows frame_empty in its place.
        if (ruleList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            frame_empty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            frame_empty.setVisibility(View.VISIBLE);
        }

        // Caps rules at five: with 4 rules the add row is selected and usable, with 5 or more it
        // is deselected.
        if (ruleList.size()>=5){
            linear_add_new_rule.setSelected(false);
        }else {
            linear_add_new_rule.setSelected(true);
        }
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtil.show(context, msg);
    }

    /**
     * Any rule change reported by the presenter reloads the list, so the rows, empty view and
     * add-row state stay consistent.
     */
    @Override
    public void onRulesChanged() {
        ((KeywordPresenter) presenter).loadKeywords();
    }

    @Override
    public void showDeleteError(int code, String msg) {
        ToastUtil.show(context, msg);
    }
}
