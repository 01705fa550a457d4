/*
 * Handles new account registration and later account updates. sendVerifyCode requests a code for a
 * phone, submitRegister validates the form and registers, loadAddNewInfo fetches account info, and
 * submitAccount saves changes. The presenter does not enforce that a code is requested before
 * registration. Each request reports to its own pair of view callbacks, for example onComplete and
 * showSaveError for registration, and onRefresh and showDeleteError for updates.
 */
package com.selritra.yyhj.module.shopmanage.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.shop.BaseAddNewInfo;
import com.selritra.yyhj.module.shopmanage.repository.AccountRepositoryImpl;
import com.selritra.yyhj.module.shopmanage.view.AddNewShopView;
import com.selritra.yyhj.net.callback.ResultObserver;
import com.selritra.yyhj.util.ToastUtil;

public class ShopRegisterPresenter extends BasePresenter<AddNewShopView,AccountRepositoryImpl> {
    public ShopRegisterPresenter() {
        super(new AccountRepositoryImpl());
    }

    /*
    * 发送获取验证码
    * */
    public void sendVerifyCode(String phone){
        // The phone number is sent unchecked; an empty value goes to the repository as given.
        model.sendVerifyCode(phone, new ResultObserver<Object>() {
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
    * 提交注册信息
    * */
    public void submitRegister(String vf, String mobile, String realName, String pwd, String weixinId, String yynum, Context context){
        // The checks run in a fixed order and only the first failure is shown. With both mobile
        // and vf empty, only the phone message appears.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.show(context, "手机号码不能为空");
        } else if (TextUtils.isEmpty(vf)) {
            ToastUtil.show(context, "验证码不能为空");
        } else if (TextUtils.isEmpty(realName)) {
            ToastUtil.show(context, "姓名不能为空");
        } else if (TextUtils.isEmpty(weixinId)) {
            ToastUtil.show(context, "联系方式不能为空");
        } else if(TextUtils.isEmpty(pwd)){
            ToastUtil.show(context, "密码不能为空");
        } else if (weixinId.length()>=6&&weixinId.length()<=18) {
            model.registerAccount(vf,mobile,realName,pwd,weixinId,yynum, new ResultObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    getView().onComplete();
                }

                @Override
                public void onFailure(int errCode, String errMsg) {
                    getView().showSaveError(errCode,errMsg);
                }
            });
        }else {
            ToastUtil.show(context, "联系方式最少输入6位");
        }
    }

    /*
    * 获取新的用户信息
    * */
    public void loadAddNewInfo(String uid){
        model.getAccountInfo(uid, new ResultObserver<BaseAddNewInfo>() {
            @Override
            public void onSuccess(BaseAddNewInfo baseAddNewInfo) {
                getView().showAddNewInfo(baseAddNewInfo);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().showUpdateError(errCode,errMsg);
            }
        });
    }

    /*
    * 更新用户
    * */
    public void submitAccount(String providerCode,String mobile,String weixinId,String pwd){
        // This path runs no local checks before sending the four values.
        model.updateAccount(providerCode, mobile, weixinId, pwd, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                getView().onRefresh();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().showDeleteError(errCode,errMsg);
            }
        });

    }

}
