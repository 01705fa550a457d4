/*
 * Loads and saves a branch shop's details through ShopSettingsRepositoryImpl. Both observers are
 * created with the view and check isViewAttached, so callbacks reach the view only while it is
 * attached. Saving reports onSuccess or showSaveError. Loading hands the ShopInfo to showShopInfo
 * or reports showError.
 */
package com.selritra.yyhj.module.shopmanage.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.shop.ShopInfo;
import com.selritra.yyhj.module.shopmanage.repository.ShopSettingsRepositoryImpl;
import com.selritra.yyhj.module.shopmanage.view.ShopDetailView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class ShopInfoEditPresenter extends BasePresenter<ShopDetailView, ShopSettingsRepositoryImpl> {
    public ShopInfoEditPresenter() {
        super(new ShopSettingsRepositoryImpl());
    }

    /*
* 修改分店信息
* */
    public void saveShopInfo(String providerCode, String logo, String providerName, String buffer, String weixinId, String tel, String minsend, String longitude, String latitude){
        // The nine values follow the same order as ShopFieldPresenter.saveShopField but go to
        // updateShopDetail.
        model.updateShopDetail(providerCode, logo, providerName, buffer, weixinId, tel, minsend, longitude, latitude, new ResultObserver<Object>(getView()) {
            @Override
            public void onSuccess(Object o) {
                if(isViewAttached()){
                    getView().onSuccess();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if(isViewAttached()){
                    getView().showSaveError(errCode,errMsg);
                }
            }
        });
    }

    /*
* 获取分店信息
* */
    public void loadShopInfo(){
        // No shop id is passed from here.
        model.getShopInfo(new ResultObserver<ShopInfo>(getView()) {

            @Override
            public void onSuccess(ShopInfo shopInfo) {
                if(isViewAttached()){
                    getView().showShopInfo(shopInfo);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if(isViewAttached()){
                    getView().showError(errCode,errMsg);
                }
            }
        });
    }
}
