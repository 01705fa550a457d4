/*
 * Fetches safeguard data for a query date through SafeguardFxApi. It passes the bean to
 * showSafeguard, or the failure code and message to showError, and skips both when no view is
 * attached.
 */
package com.selritra.yyhj.module.data.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.data.SafeguardFxBean;
import com.selritra.yyhj.module.data.api.SafeguardFxApi;
import com.selritra.yyhj.module.data.view.SafeguardView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class SafeguardPresenter extends BasePresenter<SafeguardView, SafeguardFxApi> {

    public SafeguardPresenter() {
        super(new SafeguardFxApi());
    }

    /**
     * queryDate is forwarded unchanged, without checks.
     */
    public void loadSafeguard(String queryDate){
        model.fetchSafeguardFx(queryDate, new ResultObserver<SafeguardFxBean>() {
            @Override
            public void onSuccess(SafeguardFxBean safeguardFxBean) {
                if (isViewAttached()){
                    getView().showSafeguard(safeguardFxBean);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (isViewAttached()){
                    getView().showError(errorCode, message);
                }
            }
        });
    }
}
