package com.selritra.yyhj.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hwangjr.rxbus.RxBus;

import com.selritra.yyhj.util.ToastUtil;

/**
 * Base screen. onCreate creates and attaches the presenter, sets the layout from getLayoutId,
 * binds the views through the committed *_ViewBinding class and then calls initViews, initData
 * and initListeners in that order. Clicks on views given this activity as listener go to
 * onWidgetClick.
 */
public abstract class ZBaseActivity<P extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {

    protected P presenter;
    protected Activity activity;
    protected Context context;

    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        setContentView(getLayoutId());
        View contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        unbinder = ButterKnife.bind(this);
        // Screens receive their @Subscribe events while they live.
        RxBus.get().register(this);
        initViews(savedInstanceState, contentView);
        initData();
        initListeners();
    }

    /**
     * The presenter for this screen, or null for a screen without one.
     */
    protected abstract P createPresenter();

    public abstract int getLayoutId();

    /**
     * Called once the views are bound.
     */
    public abstract void initViews(Bundle savedInstanceState, View contentView);

    public abstract void initData();

    /**
     * Called after initData.
     */
    public abstract void initListeners();

    public abstract void onWidgetClick(View view);

    @Override
    public void onClick(View view) {
        onWidgetClick(view);
    }

    /**
     * Whether the current user may use the function with this permission id; see
     * ToastUtil.checkPermission.
     */
    public boolean checkPermission(String permissionId, boolean showTip) {
        return ToastUtil.checkPermission(this, permissionId, showTip);
    }

    public void navigateTo(Class<?> cls, boolean finishSelf) {
        startActivity(new Intent(this, cls));
        if (finishSelf) {
            finish();
        }
    }

    public void navigateTo(Class<?> cls, boolean finishSelf, String key, String value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(key, value);
        startActivity(intent);
        if (finishSelf) {
            finish();
        }
    }

    /**
     * Shows the loading dialog with this message; hideLoading2 closes it.
     */
    public void showLoading(String message) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void showLoading2() {
        showLoading("加载中...");
    }

    public void hideLoading2() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A touch down outside the focused EditText hides the soft keyboard. Screens that keep the
     * keyboard open return false here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focused = getCurrentFocus();
            if (focused != null && isTouchOutsideEditText(focused, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        RxBus.get().unregister(this);
        hideLoading2();
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
