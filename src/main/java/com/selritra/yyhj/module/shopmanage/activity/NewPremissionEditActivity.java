/*
 * Lets the user name a role and submit it, then closes and announces success. The intent extras
 * "name" and "id" prefill the name field and choose the mode. An empty id loads the full
 * permission tree and submits through saveRolePermission; a non-empty id loads that role's
 * permissions and submits through deleteRole. Either way the presenter reports back through the
 * PermissionTreeView callbacks. onSuccess and onComplete both finish the screen and post the
 * "PREMISSION_SETTING_SUCC" tag on RxBus, which PermissionSettingActivity listens for to reload
 * its list.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.shop.BaseSavaPremissionVo;
import com.selritra.yyhj.bean.shop.PremissionTreeFatherVo;
import com.selritra.yyhj.bean.shop.UpdateRolePremissionVo;
import com.selritra.yyhj.module.shopmanage.presenter.PermissionTreePresenter;
import com.selritra.yyhj.module.shopmanage.view.PermissionTreeView;
import com.selritra.yyhj.util.ToastUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 新增权限，保存设置成功后回到权限设置页面,并发送事件通知
 */
public class NewPremissionEditActivity extends ZBaseActivity implements PermissionTreeView {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_role_name)
    EditText et_role_name;
    @BindView(R.id.tv_premission_sumbit)
    TextView tv_premission_sumbit;

    private String roleName = "";
    /**
     * Empty or null means a new role. This value picks both the load call in initListeners and the
     * submit call in onWidgetClick.
     */
    private String roleId = "";
    /**
     * Set as the permission list of the saved role at submit time.
     */
    Set<Map<String,String>> permissions = new HashSet<>();
    /**
     * Created in initViews and refilled on every submit tap, so it must exist before onWidgetClick
     * runs.
     */
    private BaseSavaPremissionVo savePremission;//传值bean


    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter, which is protected and can be overridden to supply another
        // PermissionTreePresenter.
        return newPresenter();
    }

    protected PermissionTreePresenter newPresenter(){
        return  new PermissionTreePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_premisson_edit;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        // getStringExtra returns null when an extra is absent; a missing "id" then falls into
        // new-role mode, because TextUtils.isEmpty treats null as empty.
        roleName = getIntent().getStringExtra("name");
        roleId = getIntent().getStringExtra("id");


        tv_title.setText("新增角色");

        et_role_name.setText(roleName);
        // Places the cursor after the prefilled name.
        et_role_name.setSelection(et_role_name.getText().toString().length());
        savePremission = new BaseSavaPremissionVo();
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        tv_premission_sumbit.setOnClickListener(this);

    }

    @Override
    public void initListeners() {
        // Mode switch: with no role id the whole permission tree is fetched, otherwise only the
        // permissions of the given role.
        if(TextUtils.isEmpty(roleId)){

           ((PermissionTreePresenter)presenter).loadPermissionTree();
       }else{

           ((PermissionTreePresenter)presenter).loadRolePermission(roleId);


       }
        initTreeView();
    }

    private void initTreeView() {}


    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                    finish();
                break;
            case R.id.tv_premission_sumbit:
                // The bean is filled before validation, so a rejected blank name still leaves
                // these values set until the next tap overwrites them.
                savePremission.setName(et_role_name.getText().toString().trim());
                savePremission.setPermissionVOList(permissions);
                savePremission.setId(roleId);
                // Trimming makes a whitespace-only name such as "   " count as empty, so it shows
                // the toast and sends nothing.
                if(TextUtils.isEmpty(et_role_name.getText().toString().trim())){

                    ToastUtil.showToast(activity,"请填写角色名称");
                    return;
                }
                // Both branches serialize the same bean with Gson; only the presenter call differs
                // between a new role and an existing id.
                if(TextUtils.isEmpty(roleId)){
                    ((PermissionTreePresenter)presenter).saveRolePermission(new Gson().toJson(savePremission));//新增
                }else{

                    ((PermissionTreePresenter)presenter).deleteRole(new Gson().toJson(savePremission));//修改更新
                }


                break;
        }
    }


    @Override
    public void showPermissionTree(List<PremissionTreeFatherVo> list) {

    }

    @Override
    public void showError(int code, String msg) {

        // Load failures are only shown as a toast and the screen stays open.
        ToastUtil.showToast(activity,msg);
    }

    @Override
    public void onSuccess() {

        // Closes first, then posts the tag; PermissionSettingActivity's subscriber reloads the
        // role list on the main thread.
        finish();
        RxBus.get().post("PREMISSION_SETTING_SUCC","PREMISSION_SETTING_SUCC");
    }

    @Override
    public void showSaveError(int code, String msg) {
        ToastUtil.showToast(activity,msg);

    }

    @Override
    public void showUpdateRolePermission(UpdateRolePremissionVo t) {

    }

    @Override
    public void showDeleteError(int code, String msg) {
        ToastUtil.showToast(activity,msg);

    }

    @Override
    public void onComplete() {
        // Same finish-and-notify path as onSuccess, so either presenter callback completes the
        // flow.
        finish();
        RxBus.get().post("PREMISSION_SETTING_SUCC","PREMISSION_SETTING_SUCC");
    }

    @Override
    public void showUpdateError(int code, String msg) {
        // Update failures are only reported as a toast and the screen stays open.
        ToastUtil.showToast(activity,msg);
    }
}
