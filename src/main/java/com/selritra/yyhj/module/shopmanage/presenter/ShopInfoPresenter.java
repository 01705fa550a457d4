/*
 * Reads and saves a shop's contact person. saveShopAccount submits the name, mobile and weixinId
 * for a provider code, and loadShopInfo fetches ShopInfo for display. Neither observer is given
 * the view, and neither checks attachment before calling getView().
 */
package com.selritra.yyhj.module.shopmanage.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.shop.ShopInfo;
import com.selritra.yyhj.module.shopmanage.repository.ShopRepositoryImpl;
import com.selritra.yyhj.module.shopmanage.view.ShopInfoView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class ShopInfoPresenter extends BasePresenter<ShopInfoView, ShopRepositoryImpl> {
    public ShopInfoPresenter() {
        super(new ShopRepositoryImpl());
    }

    /*
    * 保存联系人信息
    *
    * */
    public void saveShopAccount(String providerCode,String realName,String mobile,String weixinId){
        // Values are sent as given, with none of the length checks that ShopAddPresenter or
        // ShopRegisterPresenter run.
        model.submitIdentity(providerCode,realName,mobile,weixinId, new ResultObserver<Object>() {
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
    *
    * 获取联系人信息
    * */
    public  void loadShopInfo(){
        model.getShopInfo(new ResultObserver<ShopInfo>() {
            @Override
            public void onSuccess(ShopInfo shopInfo) {
                getView().showShopInfo(shopInfo);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // A load failure is reported through showSaveError, so the view must handle it
                // under that callback.
                getView().showSaveError(errCode,errMsg);
            }
        });
    }
}
