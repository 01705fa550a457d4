/*
 * Fills the base activity's hooks: no presenter, the guide layout, and a click listener set in
 * initData that sends taps on the start view to onWidgetClick, which opens LoginActivity.
 */
package com.selritra.yyhj.module.login.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;

/**
 * First-run guide, opened by SplashActivity on the first launch. Its button leads on to the login
 * screen.
 */
public class GuideActivity extends ZBaseActivity {

    @BindView(R.id.tv_guide_start)
    TextView tv_guide_start;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, since this screen only navigates.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {

    }

    @Override
    public void initData() {
        tv_guide_start.setOnClickListener(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onWidgetClick(View view) {
        // Only the start view is handled; any other id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.tv_guide_start:
                navigateTo(LoginActivity.class, true);
                break;
        }
    }
}
