/*
 * Category management list that loads categories page by page into a RecyclerView inside a
 * pull-to-refresh layout. Paging requests arrive through requestPage, and results come back
 * through renderData, which passes the page's list and the first-page flag to the adapter. Page 1
 * is requested when listeners are set up. Page 1 is reloaded after a delete succeeds or when the
 * add/edit form posts the CLASSIC_ADD_SUCC bus event. The add button opens that form only after a
 * permission check passes.
 */
package com.selritra.yyhj.module.home.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.BaseDataInfo;
import com.selritra.yyhj.bean.goodclassicmanage.AllClassicInfo;
import com.selritra.yyhj.bean.goodclassicmanage.BaseClassicInfo;
import com.selritra.yyhj.common.refresh.BaseRefreshActivity;
import com.selritra.yyhj.common.refresh.RefreshConfig;
import com.selritra.yyhj.module.home.adapter.ClassicAdapter;
import com.selritra.yyhj.module.home.presenter.ClassicPresenter;
import com.selritra.yyhj.module.home.view.ClassicListView;
import com.selritra.yyhj.util.ActivityLauncher;
import com.selritra.yyhj.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class ClassificationManageActivity extends BaseRefreshActivity implements ClassicListView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_add_new_classic)
    TextView btn_add_new_classic;
    @BindView(R.id.classification_refreshLayout)
    SmartRefreshLayout classification_refreshLayout;
    @BindView(R.id.rv_classification)
    RecyclerView rv_classification;
    private ClassicAdapter adapter;
    /**
     * Backing list given to the adapter once, when the adapter is created.
     */
    private ArrayList<AllClassicInfo> classicList = new ArrayList<>();
    @Override
    protected void renderData(BaseDataInfo data, boolean isFirst) {
        // The cast requires every refresh result handed here to be a BaseClassicInfo.
        showClassics((BaseClassicInfo) data, isFirst);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classification_manage;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View v) {
        // Ten items per page, with automatic load-more turned off.
        setupRefresh(classification_refreshLayout, RefreshConfig.create().setPageSize(10).setAutoLoadMore(false));
        tv_title.setText(activity.getString(R.string.main_tv_fenlei_guanli));
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        btn_add_new_classic.setOnClickListener(this);
    }

    /**
     * Requests page 1, sent as the string "1", and creates the adapter only if none exists yet, so
     * repeated calls keep the same adapter and list.
     */
    @Override
    public void initListeners() {
        ((ClassicPresenter) presenter).getClassicInfo(1 + "");
        if (adapter==null){
            adapter=new ClassicAdapter(classicList,(ClassicPresenter) presenter);
        }
        rv_classification.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_classification.setAdapter(adapter);
    }

    /**
     * Runs on the main thread for the CLASSIC_ADD_SUCC tag that the form posts after an add or
     * edit; the string payload is ignored and page 1 is fetched again.
     */
    @Subscribe(
            tags = {
                    @Tag("CLASSIC_ADD_SUCC")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void RefreshMemberData(String data) {
        ((ClassicPresenter) presenter).getClassicInfo(1 + "");
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_add_new_classic:
                // The permission code and flag are passed as they stand; the form is opened only
                // when checkPermission returns true.
                if (checkPermission("302", true)) {
                    ActivityLauncher.startActivity(activity, AddNewClassicActivity.class);
                }
                break;
        }
    }

    protected ClassicPresenter newPresenter(){
        return new ClassicPresenter();
    }

    @Override
    public void showDeleteSuccess() {
        // After a delete, page 1 is fetched again so the list no longer shows the removed entry.
        ToastUtil.showToast(activity, "删除成功");
        ((ClassicPresenter) presenter).getClassicInfo(1 + "");
    }

    @Override
    public void showError(int status, String msg) {
        ToastUtil.showToast(activity, msg);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void showClassics(BaseClassicInfo baseClassicInfo, boolean isFirst) {
        // The page's list and the isFirst flag from renderData go straight to the adapter.
        adapter.setData(baseClassicInfo.getList(), isFirst);
    }

    @Override
    protected void showError3(int status, String desc) {
        ToastUtil.showToast(activity, desc);
    }

    /**
     * Only page is sent, as a string, so page 3 goes out as "3"; pageSize from the refresh config
     * is not passed to the presenter.
     */
    @Override
    public void requestPage(int page, int pageSize, boolean isFirst) {
        ((ClassicPresenter) presenter).getClassicInfo(page+"");
    }

    @Override
    public void setLoadingVisible(boolean show) {
        if (show) {
            adapter.setEmptyView(R.layout.empty_view, (ViewGroup) rv_classification.getParent());
        }
    }
}
