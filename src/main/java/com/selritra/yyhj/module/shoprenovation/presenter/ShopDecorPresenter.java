/*
 * Drives the decoration screen through ShopDecorModelImpl. loadDecoration fetches the saved
 * decoration, saveDecoration sends a colour and template type, and each result is forwarded to the
 * attached ShopDecorView. Loading and saving report failure through separate callbacks, onError
 * and onSaveError, so the view can tell which request failed.
 */
package com.selritra.yyhj.module.shoprenovation.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.shopdecoration.ShopDecorationBean;
import com.selritra.yyhj.module.shoprenovation.ShopDecorView;
import com.selritra.yyhj.module.shoprenovation.model.ShopDecorModelImpl;
import com.selritra.yyhj.net.callback.ResultObserver;

public class ShopDecorPresenter extends BasePresenter<ShopDecorView, ShopDecorModelImpl> {

    public ShopDecorPresenter() {
        super(new ShopDecorModelImpl());
    }

    public void loadDecoration() {
        model.fetchDecoration(new ResultObserver<ShopDecorationBean>() {
            @Override
            public void onSuccess(ShopDecorationBean data) {
                getView().onDecorationLoaded(data);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                getView().onError(errorCode, msg);
            }

        });
    }

    /**
     * A null colour is passed through here, and the model then leaves it out of the request.
     */
    public void saveDecoration(String colour, Integer templateType) {
        model.saveDecoration(colour, templateType, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                getView().onSaveSuccess();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                getView().onSaveError(errorCode, msg);
            }

        });

    }
}
