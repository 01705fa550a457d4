/*
 * Sets the title, adds AccountAmountFragment to fl_container, and has a back button that finishes
 * the activity. CashAmountActivity extends this class and overrides initViews to host a different
 * fragment. It reuses the layout, the bound views and the back handling.
 */
package com.selritra.yyhj.module.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.module.mine.fragment.AccountAmountFragment;

/**
 * Hosts AccountAmountFragment below a title bar.
 */
public class AccountAmountActivity extends ZBaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_amount;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText("未结算金额");
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, AccountAmountFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
