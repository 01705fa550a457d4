/*
 * Edits an account under a provider. submitShopAdd checks the password and contact field locally,
 * shows a toast and returns early on bad input, and only then sends updateAccount. loadShopAddInfo
 * fetches the account for display through showAddNewInfo, or reports showSaveError on failure.
 */
package com.selritra.yyhj.module.shopmanage.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.shop.BaseAddNewInfo;
import com.selritra.yyhj.module.shopmanage.repository.AccountEditorImpl;
import com.selritra.yyhj.module.shopmanage.view.AddNewInfoView;
import com.selritra.yyhj.net.callback.ResultObserver;
import com.selritra.yyhj.util.PasswordUtils;
import com.selritra.yyhj.util.ToastUtil;

public class ShopAddPresenter extends BasePresenter<AddNewInfoView, AccountEditorImpl> {
    public ShopAddPresenter() {
        super(new AccountEditorImpl());
    }
    /*
    * 保存用户
    * */
    public void submitShopAdd(String providerCode,String weixinId,String realName,String pwd,Context context){
        // A password equal to this literal is cleared to an empty string. It then skips the format
        // check below and is sent empty.
        if("12345678".equals(pwd)){
            pwd = "";
        }
        //判断用户密码是否填写
        if (!TextUtils.isEmpty(pwd)) {
            // A non-empty password needs at least 6 characters and must pass
            // PasswordUtils.isLettersAndDigits; only the lower bound is checked here. For example,
            // "abc12" fails on length.
            if (pwd.length() < 6
                    || !PasswordUtils.isLettersAndDigits(pwd)) {
                ToastUtil.show(context, "请输入6-20位数字加字母组合");
                return;
            }
        }
        // weixinId must be non-null because length() is called on it directly. With fewer than 6
        // characters, a toast is shown and nothing is sent.
        if(weixinId.length()<6){
            ToastUtil.show(context, "请输入6-18位联系方式");
            return;
        }
        // This request is reached only when both checks above pass.
        model.updateAccount(providerCode,weixinId,realName,pwd, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                getView().onSuccess();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().showError(errCode,errMsg);
            }
        });
    }

    /*
    * 获取用户信息
    * */
    public void loadShopAddInfo(String providerCode){
        model.getAccountInfo(providerCode, new ResultObserver<BaseAddNewInfo>() {
            @Override
            public void onSuccess(BaseAddNewInfo baseAddNewInfo) {
                getView().showAddNewInfo(baseAddNewInfo);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().showSaveError(errCode,errMsg);
            }
        });
    }

}
