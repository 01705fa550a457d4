/*
 * Screen that inflates activity_all_setting with a ShopFieldPresenter behind it. Its view, data,
 * listener and click hooks do nothing, success is ignored, and presenter errors are shown as
 * toasts.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.os.Bundle;
import android.view.View;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.module.shopmanage.presenter.ShopFieldPresenter;
import com.selritra.yyhj.module.shopmanage.view.ShopOperateView;
import com.selritra.yyhj.util.ToastUtil;

public class AllSettingActivity extends ZBaseActivity implements ShopOperateView {

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Subclasses may override this to supply a different ShopFieldPresenter.
     */
    protected ShopFieldPresenter newPresenter() {
        return new ShopFieldPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onWidgetClick(View v) {

    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void showError(int flag, String msg) {
        // Only msg is shown, and flag is not used.
        ToastUtil.showToast(activity, msg);
    }
}
