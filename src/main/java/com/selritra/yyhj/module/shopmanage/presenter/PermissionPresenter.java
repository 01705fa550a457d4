/*
 * Serves the role-permission screen. It searches roles for a user and passes the BasePremissionVo
 * to the view, deletes a role by id, and opens the permission-edit or user-info screen with the
 * role id and name as Intent extras. Both navigation methods follow the same sequence: build the
 * Intent, start it, optionally finish the caller, then apply the slide transition. Network results
 * reach the view through showBasePermission or onSuccess on success and through showError or
 * showSaveError on failure.
 */
package com.selritra.yyhj.module.shopmanage.presenter;

import android.app.Activity;
import android.content.Intent;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.shop.BasePremissionVo;
import com.selritra.yyhj.module.shopmanage.activity.PremissionEditActivity;
import com.selritra.yyhj.module.shopmanage.activity.UserInfoActivity;
import com.selritra.yyhj.module.shopmanage.repository.RoleRepositoryImpl;
import com.selritra.yyhj.module.shopmanage.view.PermissionView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class PermissionPresenter extends BasePresenter<PermissionView, RoleRepositoryImpl> {
    public PermissionPresenter(){
        super(new RoleRepositoryImpl());
    }

    /*
    * 获取权限信息
    * */
    public void loadPermission(String userId,String nading,String gading){
        // userId, nading and gading are forwarded unchanged; the presenter does not check them.
        model.searchRoles(userId,nading,gading, new ResultObserver<BasePremissionVo>() {

            @Override
            public void onSuccess(BasePremissionVo basePremissionVo) {
                getView().showBasePermission(basePremissionVo);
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
    public void savePermission(String roleId){
        // The request sent is deleteRole with roleId; success calls onSuccess and failure calls
        // showSaveError.
        model.deleteRole(roleId, new ResultObserver<Object>() {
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
    * 跳转到编辑权限页
    * */
    public void openPermissionEdit(Activity activity, boolean desActivity, String roleIdKey, String roleIdValue, String roleNameKey, String roleNameValue){
        // The caller chooses the extra keys, so the receiving activity must read the same key
        // strings to find the role id and name.
        Intent intent=new Intent(activity, PremissionEditActivity.class);
        intent.putExtra(roleIdKey, roleIdValue);
        intent.putExtra(roleNameKey, roleNameValue);
        activity.startActivity(intent);
        // finish() runs after startActivity, so the new screen is already launched when the caller
        // closes. With desActivity true, the current page is not left behind on the back stack.
        if(desActivity) {
            activity.finish();
        }
        // The transition must follow startActivity and finish to take effect. slide_right_in is an
        // app resource, while slide_out_right is the platform's built-in animation.
        activity.overridePendingTransition(R.anim.slide_right_in, android.R.anim.slide_out_right);
    }

    /*
    * 跳转到用户信息
    *
    * */
    public void openUserInfo(Activity activity, boolean desActivity, String roleIdKey, String roleIdValue, String roleNameKey, String roleNameValue){
        // Same sequence as openPermissionEdit; only the target activity, UserInfoActivity,
        // differs.
        Intent intent=new Intent(activity, UserInfoActivity.class);
        intent.putExtra(roleIdKey, roleIdValue);
        intent.putExtra(roleNameKey, roleNameValue);
        activity.startActivity(intent);
        if(desActivity) {
            activity.finish();
        }
        activity.overridePendingTransition(R.anim.slide_right_in, android.R.anim.slide_out_right);
    }

}
