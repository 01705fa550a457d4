/*
 * Connects the order-settings screen to OrderSettingsRepositoryImpl. Each method hands the model
 * an anonymous ResultObserver, and that observer passes the asynchronous result to the view
 * through getView(). Saving reports onSuccess or showError. Loading passes the fetched
 * CommonSettingVo to showCommonSetting or reports showSaveError.
 */
package com.selritra.yyhj.module.shopmanage.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.shop.CommonSettingVo;
import com.selritra.yyhj.module.shopmanage.repository.OrderSettingsRepositoryImpl;
import com.selritra.yyhj.module.shopmanage.view.CommonSettingView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class CommonSettingPresenter extends BasePresenter<CommonSettingView, OrderSettingsRepositoryImpl> {
    public CommonSettingPresenter() {
        // Each presenter passes a freshly created repository to the base constructor, and its
        // methods reach that repository as model.
        super(new OrderSettingsRepositoryImpl());
    }

    /*
    * 保存订单设置参数
    * 
    * */
    public void saveCommonSetting(String exOvertime,String dhOvertime,String appid,String flag,String kdyId,String kdyPass,String mchid,String mchKey,String mchName){
        // All nine values go through unchanged and in this order. The presenter does not check
        // them, so empty strings reach the repository as given.
        model.updateOrderSettings(exOvertime,dhOvertime,appid,flag,kdyId,kdyPass,mchid,mchKey,mchName, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                // This observer is built without the view, and no isViewAttached check runs before
                // getView().
                getView().onSuccess();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().showError(errCode,errMsg);
            }
        });
    }

    /*
    * 获取订单设置参数
    *
    * */
    public void loadCommonSetting(){
        model.getOrderSettings(new ResultObserver<CommonSettingVo>() {
            @Override
            public void onSuccess(CommonSettingVo commonSettingVo) {
                getView().showCommonSetting(commonSettingVo);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // A load failure goes to showSaveError, while a save failure goes to showError.
                getView().showSaveError(errCode,errMsg);
            }
        });
    }

}
