package com.selritra.yyhj.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selritra.yyhj.util.ToastUtil;

/**
 * Base fragment. The presenter is created and attached when the fragment is attached. The view is
 * inflated from getLayoutId, bound and handed to initViews; initData and then initListeners run
 * only once the fragment is both created and visible to the user (a ViewPager page when it is
 * first shown, a fragment added directly right away), and again after its view is recreated.
 */
public abstract class BaseLazyFragment<P extends BasePresenter> extends Fragment implements View.OnClickListener {

    protected P presenter;
    protected Activity activity;
    protected Context context;

    private Unbinder unbinder;
    private boolean viewCreated = false;
    private boolean dataInitialized = false;
    private ProgressDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
        if (presenter == null) {
            presenter = (P) buildPresenter();
            if (presenter != null) {
                presenter.attachView(this);
            }
        }
    }

    /**
     * The presenter for this fragment, or null for one without. Subclasses override this or one of
     * the methods it falls back to (providePresenter, initPresenter, createPresenter).
     */
    protected BasePresenter buildPresenter() {
        return providePresenter();
    }

    protected BasePresenter providePresenter() {
        return initPresenter();
    }

    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected BasePresenter createPresenter() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews(savedInstanceState, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (viewCreated && getUserVisibleHint() && !dataInitialized) {
            dataInitialized = true;
            initData();
            initListeners();
        }
    }

    public abstract int getLayoutId();

    public abstract void initViews(Bundle savedInstanceState, View view);

    public abstract void initData();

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
        return ToastUtil.checkPermission(activity, permissionId, showTip);
    }

    public void navigateTo(Class<?> cls, boolean finishActivity) {
        startActivity(new Intent(activity, cls));
        if (finishActivity) {
            activity.finish();
        }
    }

    public void navigateTo(Class<?> cls, boolean finishActivity, String key, String value) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, value);
        startActivity(intent);
        if (finishActivity) {
            activity.finish();
        }
    }

    public void showLoading() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(activity);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        loadingDialog = null;
        viewCreated = false;
        dataInitialized = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
