/*
 * Lists the shop's roles and lets the user search them, open one, or add a new one.
 * PermissionPresenter loads a page of roles into a list shared with PremissionListAdapter, and
 * showBasePermission refills that list in place. The title bar switches between normal mode and a
 * search field; submitting a keyword from the keyboard reloads the list filtered by name. Adding a
 * role requires permission code "64". When the "PREMISSION_SETTING_SUCC" tag is posted on RxBus,
 * queryPremissionList reloads the list, and after a successful delete onSuccess does the same.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.shop.BasePremissionVo;
import com.selritra.yyhj.bean.shop.PremissionListVo;
import com.selritra.yyhj.module.shopmanage.adapter.PremissionListAdapter;
import com.selritra.yyhj.module.shopmanage.presenter.PermissionPresenter;
import com.selritra.yyhj.module.shopmanage.view.PermissionView;
import com.selritra.yyhj.util.KeyboardVisibilityListener;
import com.selritra.yyhj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限设置界面
 */
public class PermissionSettingActivity extends ZBaseActivity implements PermissionView {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.title_autoCompleteTextView)
    EditText title_autoCompleteTextView;
    @BindView(R.id.premission_recycle)
    RecyclerView premission_recycle;
    @BindView(R.id.btn_add_new_role)
    TextView btn_add_new_role;

    @BindView(R.id.iv_title_delete)
    ImageView iv_title_delete;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.view_cover)
    View view_cover;

    private PremissionListAdapter premissionAdapter;

    /**
     * Sent to the presenter as a string page number.
     */
    private int pageIndex = 1;
    /**
     * This one instance is shared with the adapter, so it is cleared and refilled rather than
     * replaced.
     */
    private List<PremissionListVo> premissionList = new ArrayList<>();//权限列表


    private KeyboardVisibilityListener searchHelper;


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_premission_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText(activity.getString(R.string.permission_setting_title));
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setBackgroundResource(R.mipmap.ic_order_search);

        title_autoCompleteTextView.setHint("请输入角色名称搜索");
        // Watches the search field for keyboard show and hide events; listeners are added in
        // initListeners.
        searchHelper = new KeyboardVisibilityListener(title_autoCompleteTextView);
    }

    @Override
    public void initData() {
        tv_right.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        iv_title_delete.setOnClickListener(this);
        btn_add_new_role.setOnClickListener(this);
    }


    /**
     * Reloads with an empty keyword, the current page and page size "15" whenever the edit screen
     * posts its success tag.
     */
    @Subscribe(tags = @Tag("PREMISSION_SETTING_SUCC"), thread = EventThread.MAIN_THREAD)
    public void queryPremissionList(String msg) {
        ((PermissionPresenter)presenter).loadPermission("", pageIndex+"", "15");
    }

    @Override
    public void initListeners() {
        ((PermissionPresenter) presenter).loadPermission("", pageIndex + "", "10");
        premissionAdapter = new PremissionListAdapter(premissionList, (PermissionPresenter) presenter, this);
        premission_recycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        premission_recycle.setAdapter(premissionAdapter);
        // Opens the tapped role, passing its name under the key "title" and its id, turned into a
        // string, under "id".
        premissionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((PermissionPresenter) presenter).openUserInfo(PermissionSettingActivity.this, false, "title", premissionList.get(position).getName(), "id", "" + premissionList.get(position).getId());
            }
        });
        title_autoCompleteTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers Enter from a hardware keyboard as well as the soft keyboard's
                // search action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    String text = title_autoCompleteTextView.getText().toString().trim();
                    if (!TextUtils.isEmpty(text)) {
                        // The search runs only while the field still carries the role-search hint
                        // that initViews set; it always requests page "1" with size "10".
                        if ("请输入角色名称搜索".equals(title_autoCompleteTextView.getHint().toString().trim())) {

                            ((PermissionPresenter) presenter).loadPermission(text, "1", "10");

                            // 隐藏键盘
                            ToastUtil.hideKeyboard(view_cover, (Activity) activity);
                        }


                        // Returning true consumes the key event; a blank keyword shows a prompt
                        // and returns false.
                        return true;
                    } else {
                        ToastUtil.showToast(activity, "请输入搜索关键字");
                        return false;
                    }
                }
                return false;
            }
        });
        // Keeps view_cover in step with the keyboard by calling the show and hide helpers whenever
        // the keyboard appears or disappears.
        searchHelper.addListener(new KeyboardVisibilityListener.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardSize) {
                ToastUtil.showKeyboard(view_cover, title_autoCompleteTextView, (Activity) activity);

            }

            @Override
            public void onKeyboardHidden() {

                ToastUtil.hideKeyboard(view_cover, (Activity) activity);

            }
        });

    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_new_role:
                // The add button opens PremissionEditActivity only if the user holds permission
                // "64"; otherwise a toast says so.
                if (ToastUtil.hasPermission(activity, "64", true)) {
                    navigateTo(PremissionEditActivity.class, false);
                } else {
                    ToastUtil.showToast(activity, "您没有授权");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right://打开搜索界面

                // Enters search mode: it swaps the search icon and back arrow for the search field
                // and a cancel label, and opens the keyboard.
                iv_right.setVisibility(View.GONE);
                rl_search.setVisibility(View.VISIBLE);
                ToastUtil.showKeyboard(view_cover, title_autoCompleteTextView, (Activity) activity);
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("取消");
                iv_back.setVisibility(View.GONE);

                break;
            case R.id.iv_title_delete:
                // Only clears the typed text; the list keeps its last results.
                title_autoCompleteTextView.setText("");
                break;
            case R.id.tv_right:

                // Leaves search mode by restoring the normal title bar; the keyword and current
                // list are left unchanged.
                rl_search.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
                iv_right.setVisibility(View.VISIBLE);
                break;


        }
    }


    protected PermissionPresenter newPresenter() {
        return new PermissionPresenter();
    }

    @Override
    public void showBasePermission(BasePremissionVo t) {
        // Replaces the whole contents, so each response shows only that page's roles.
        premissionList.clear();
        premissionList.addAll(t.getListVos());
        premissionAdapter.notifyDataSetChanged();

    }

    @Override
    public void showError(int code, String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void onSuccess() {

        // This success callback shows a delete toast and reloads the first-page list with size
        // "10".
        ToastUtil.showToast(activity, "删除成功");
        ((PermissionPresenter)presenter).loadPermission("", pageIndex+"", "10");
    }

    @Override
    public void showSaveError(int code, String msg) {

        // Save failures are only reported as a toast.
        ToastUtil.showToast(activity,msg);

    }
}
