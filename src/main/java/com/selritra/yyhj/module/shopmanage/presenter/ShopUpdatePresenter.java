/*
 * Deletes and updates a branch shop. deleteShop sends the provider code through the repository's
 * sendVerifyCode method and reports onSuccess or showError. updateShop sends the nine detail
 * values and reports onComplete or showSaveError.
 */
package com.selritra.yyhj.module.shopmanage.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.module.shopmanage.repository.ShopDetailRepositoryImpl;
import com.selritra.yyhj.module.shopmanage.view.ShopManageView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class ShopUpdatePresenter extends BasePresenter<ShopManageView, ShopDetailRepositoryImpl> {
    public ShopUpdatePresenter() {
        super(new ShopDetailRepositoryImpl());
    }

    /*
    * 删除分店
    * */
    public void deleteShop(String providerCode){
        // The request made is sendVerifyCode with the provider code; the view learns of success
        // only through onSuccess.
        model.sendVerifyCode(providerCode, new ResultObserver<Object>() {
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
    * 保存对分店的更新
    * */
    public void updateShop(String providerCode,String logo,String providerName,String buffer,String weixinId,String tel,String minsend,String longitude,String latitude){
        // The observer is constructed with the view, but these callbacks call getView() directly
        // with no isViewAttached check.
        model.updateShopDetail(providerCode, logo, providerName, buffer, weixinId, tel, minsend, longitude, latitude, new ResultObserver<Object>(getView()) {
            @Override
            public void onSuccess(Object o) {
                getView().onComplete();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().showSaveError(errCode,errMsg);
            }
        });
    }
}
