/*
 * Saves a template type and colour through ShopTemplateModelImpl and passes the outcome to the
 * attached ShopColorView. Success becomes onSuccess with no data, and failure becomes onError with
 * the code and message the network layer supplies.
 */
package com.selritra.yyhj.module.shoprenovation.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.module.shoprenovation.ShopColorView;
import com.selritra.yyhj.module.shoprenovation.model.ShopTemplateModelImpl;
import com.selritra.yyhj.net.callback.ResultObserver;

public class ShopColorPresenter extends BasePresenter<ShopColorView,ShopTemplateModelImpl> {

    public ShopColorPresenter(){
        super(new ShopTemplateModelImpl());
    }

    public void saveTemplate(String templateType,String templateColour) {
        model.saveTemplate(templateType, templateColour, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                getView().onSuccess();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                getView().onError(errorCode, msg);
            }

        });
    }
}
