/*
 * Lists the users under a role, filtered by roleId, nd, gd and realName. It also removes a role
 * user by id and opens a caller-chosen activity with two String extras. Search results go to
 * showRoleList and removal success to onSuccess. Failures go to showError for the search and
 * showSaveError for the removal.
 */
package com.selritra.yyhj.module.shopmanage.presenter;

import android.app.Activity;
import android.content.Intent;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.shop.BaseRoleListVo;
import com.selritra.yyhj.module.shopmanage.repository.RoleUserRepositoryImpl;
import com.selritra.yyhj.module.shopmanage.view.RoleListView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class RoleListPresenter extends BasePresenter<RoleListView, RoleUserRepositoryImpl> {
    public RoleListPresenter() {
        super(new RoleUserRepositoryImpl());
    }
    /*
    * 相应角色下的人员
    *
    * */
    public void loadRoleList(String roleId,String nd,String gd,String realName){
        // All four filter values are forwarded untouched, so empty ones go to the repository as
        // given.
        model.searchRoleUsers(roleId,nd,gd,realName, new ResultObserver<BaseRoleListVo>() {

            @Override
            public void onSuccess(BaseRoleListVo baseRoleListVo) {
                getView().showRoleList(baseRoleListVo);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
               getView().showError(errCode,errMsg);
            }
        });
    }


    /*
    * 删除角色
    *
    * */
    public void removeRole(String id){
        // The id is sent to deleteRoleUser. Nothing here reloads the list after a successful
        // removal, so refreshing is left to the view.
        model.deleteRoleUser(id, new ResultObserver<Object>() {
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
    * 页面跳转切换
    * */
    public void openActivity(Activity activity,Class<?> targetActivity, boolean desActivity, String key, String value, String roleNameKey, String roleNameValue){
        // The target class comes from the caller, unlike the fixed targets in PermissionPresenter.
        // The same order applies: start, optionally finish, then the transition.
        Intent intent=new Intent(activity, targetActivity);
        intent.putExtra(key, value);
        intent.putExtra(roleNameKey, roleNameValue);
        activity.startActivity(intent);
        if(desActivity) {
            activity.finish();
        }
        activity.overridePendingTransition(R.anim.slide_right_in, android.R.anim.slide_out_right);
    }
}
