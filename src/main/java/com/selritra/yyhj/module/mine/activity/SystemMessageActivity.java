/*
 * Shows a titled, vertical list of system messages. initViews fills the list in code with five
 * identical MessageBean entries and hands it to a SystemMessageAdapter. The back arrow, wired in
 * initData, finishes the screen through onWidgetClick.
 */
package com.selritra.yyhj.module.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.MessageBean;
import com.selritra.yyhj.module.mine.adapter.SystemMessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends ZBaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SystemMessageAdapter adapter;
    /**
     * Owned by the activity and passed to the adapter, which shows whatever this list holds when
     * it is attached.
     */
    private List<MessageBean> messages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        tv_title.setText(getResources().getString(R.string.system_message));
        // Cleared first so that running initViews again rebuilds the list rather than appending a
        // second set of five entries.
        messages.clear();
        messages.add(new MessageBean("关于调整配送运费通知", "2018.05.21  12:22", "自2018年5月起，配送费更改为5元起送，寄存超过5..."));
        messages.add(new MessageBean("关于调整配送运费通知", "2018.05.21  12:22", "自2018年5月起，配送费更改为5元起送，寄存超过5..."));
        messages.add(new MessageBean("关于调整配送运费通知", "2018.05.21  12:22", "自2018年5月起，配送费更改为5元起送，寄存超过5..."));
        messages.add(new MessageBean("关于调整配送运费通知", "2018.05.21  12:22", "自2018年5月起，配送费更改为5元起送，寄存超过5..."));
        messages.add(new MessageBean("关于调整配送运费通知", "2018.05.21  12:22", "自2018年5月起，配送费更改为5元起送，寄存超过5..."));
        adapter = new SystemMessageAdapter(messages);
        // A LinearLayoutManager with no orientation argument lays the messages out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The activity itself is the listener, so taps reach onWidgetClick, which matches on the
        // view id.
        iv_back.setOnClickListener(this);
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
            default:
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used here, so this returns null.
        return null;
    }
}
