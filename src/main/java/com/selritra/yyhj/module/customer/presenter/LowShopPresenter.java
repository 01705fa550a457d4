/*
 * Presenter for the lower-level shop list: it creates a LowShopModel and turns its observer
 * callbacks into LowShopView calls. Plain paging reports through onDataLoaded and onRequestFailed,
 * while name search reports through showLowShopInfo and showError, so the view handles full and
 * filtered results in separate methods.
 */
package com.selritra.yyhj.module.customer.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.member.BaseLowShopInfo;
import com.selritra.yyhj.module.customer.model.LowShopModel;
import com.selritra.yyhj.module.customer.view.LowShopView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class LowShopPresenter extends BasePresenter<LowShopView,LowShopModel> {
    public LowShopPresenter() {
        super(new LowShopModel());
    }

    //加载所有下级门店
    public void loadLowShops(int pageNum, int pageSize) {
        // Each handler checks isViewAttached() first, so a reply that arrives with no view
        // attached is ignored.
        model.loadLowShops(pageNum, pageSize, new ResultObserver<BaseLowShopInfo>(getView()) {
            @Override
            public void onSuccess(BaseLowShopInfo result) {
                if (isViewAttached()) {
                    getView().onDataLoaded(result);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().onRequestFailed(code, msg);
                }
            }
        });
    }

    //过滤下级门店信息
    public void searchLowShops(String searchName,int pageNum, int pageSize){
        // Search results go to showLowShopInfo rather than onDataLoaded, and failures go to
        // showError.
        model.searchLowShops(searchName, pageNum, pageSize, new ResultObserver<BaseLowShopInfo> (getView ()) {
            @Override
            public void onSuccess(BaseLowShopInfo result) {
                if (isViewAttached ()){
                    getView ().showLowShopInfo (result);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached ()){
                    getView ().showError (code,msg);
                }
            }
        });
    }
}
