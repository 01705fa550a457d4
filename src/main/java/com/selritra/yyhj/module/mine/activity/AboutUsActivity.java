/*
 * Shows the app name and installed version under a fixed title. The back button finishes the
 * activity, and no presenter is created.
 */
package com.selritra.yyhj.module.mine.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;

/**
 * About page opened from the settings screen: the app name and its version.
 */
public class AboutUsActivity extends ZBaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText("关于我们");
        String versionName = "";
        try {
            // If the package lookup fails, versionName stays empty and the line reads the app name
            // followed by " V" alone.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tv_version.setText(getString(R.string.app_name) + " V" + versionName);
    }

    @Override
    public void initData() {
        // The activity itself is the click listener, so the tap arrives in onWidgetClick.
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
        // This screen works without a presenter.
        return null;
    }
}
