/*
 * Manages role permission assignment. It loads the full permission tree, loads a role's currently
 * assigned permissions, runs a permission query on a role before deletion, and submits an
 * assignment. bindPermissionToggle lets a SwitchButton add or remove an {"id": ...} map in a list
 * owned by the caller. saveRolePermission itself sends only the role id. Each request reports
 * through its own pair of view callbacks, for example onComplete and showUpdateError for the final
 * submit.
 */
package com.selritra.yyhj.module.shopmanage.presenter;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.shop.PremissionTreeFatherVo;
import com.selritra.yyhj.bean.shop.UpdateRolePremissionVo;
import com.selritra.yyhj.module.shopmanage.repository.PermissionRepositoryImpl;
import com.selritra.yyhj.module.shopmanage.view.PermissionTreeView;
import com.selritra.yyhj.net.callback.ResultObserver;
import com.selritra.yyhj.widget.SwitchButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionTreePresenter extends BasePresenter<PermissionTreeView, PermissionRepositoryImpl> {
    public PermissionTreePresenter() {
        super(new PermissionRepositoryImpl());

    }

    /*
    * 获取权限树
    * */
    public void loadPermissionTree(){
        // The whole list of top-level tree nodes arrives in one callback and is passed straight to
        // showPermissionTree.
        model.getPermissionTree(new ResultObserver<List<PremissionTreeFatherVo>>() {
            @Override
            public void onSuccess(List<PremissionTreeFatherVo> premissionTreeFatherVos) {
                getView().showPermissionTree(premissionTreeFatherVos);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
               getView().showError(errCode,errMsg);
            }
        });
    }

    /*
    * 判断该角色是否有权限删除
    * */
    public void deleteRole(String roldId){
        // Calls queryPermission with the role id. Success is reported through onSuccess, so the
        // view decides what follows the check. A failed check goes to showSaveError.
        model.queryPermission(roldId, new ResultObserver<Object>() {

            @Override
            public void onSuccess(Object o) {
                getView().onSuccess();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().showSaveError(errCode,errMsg);
            }
        });
    }

    /*
    * 获取已选定的角色权限信息
    * */
    public void loadRolePermission(String roleId){
        // Failure is reported through showDeleteError, which lets the view tell it apart from
        // tree-loading errors sent to showError.
        model.getRolePermission(roleId, new ResultObserver<UpdateRolePremissionVo>() {
            @Override
            public void onSuccess(UpdateRolePremissionVo updateRolePremissionVo) {
                getView().showUpdateRolePermission(updateRolePremissionVo);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().showDeleteError(errCode,errMsg);
            }
        });
    }


    /*提交分配权限
    *
    * */
    public void saveRolePermission(String roldId){
        // Only the role id is passed; the list edited by bindPermissionToggle is not an argument
        // here.
        model.savePermission(roldId, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                getView().onComplete();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().showUpdateError(errCode,errMsg);
            }
        });
    }

    /*
    * 开关绑定事件
    * */
    public void bindPermissionToggle(final SwitchButton switchButton, final List<Map<String, String>> permissions) {
        // Switching on adds the entry once; switching off removes it from permissions.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                boolean checkStatus=  isChecked;
                if (checkStatus) {
                    // Only a switch whose id is R.id.page_toggle_btn changes the list. Any other
                    // switch has no effect in either the on or the off branch.
                    switch (switchButton.getId()) {
                        case R.id.page_toggle_btn:
                            //保存权限
                            Map<String, String> doc = new HashMap<>();
                            // The id value is a fixed string, and it is the only entry this
                            // listener can add or remove.
                            doc.put("id", "38");
                            // HashMap.equals compares entries, so a new map {"id":"38"} matches
                            // one added earlier. Toggling on twice therefore still leaves a single
                            // entry.
                            if (!permissions.contains(doc)) {
                                // The list is changed in place, so the caller must pass a mutable
                                // List; an unmodifiable one throws UnsupportedOperationException
                                // here.
                                permissions.add(doc);
                            }
                            break;
                    }
                } else if (switchButton.getId() == R.id.page_toggle_btn) {
                    Map<String, String> doc = new HashMap<>();
                    doc.put("id", "38");
                    // List.remove(Object) deletes only the first equal map and does nothing if
                    // none is present. Switching off without an earlier add leaves the list
                    // unchanged.
                    permissions.remove(doc);
                }
            }
        });
    }
}
