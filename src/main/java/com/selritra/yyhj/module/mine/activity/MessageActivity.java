/*
 * Message-center screen with no presenter: it sets the title, closes on back, and opens
 * SystemMessageActivity when the system message row is tapped. initListeners is empty because
 * nothing is loaded.
 */
package com.selritra.yyhj.module.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;

public class MessageActivity  extends ZBaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.linear_system_message)
    LinearLayout linear_system_message;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText(getResources().getString(R.string.message_center));
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        // Both views route to onWidgetClick, which tells them apart by id.
        linear_system_message.setOnClickListener(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.linear_system_message:
                navigateTo(SystemMessageActivity.class,false);
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen has no presenter.
        return null;
    }
}
