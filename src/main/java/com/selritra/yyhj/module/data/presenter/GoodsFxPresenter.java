/*
 * Loads a page of goods data and a separate status record through GoodsFxApi, handing results to a
 * GoodsFxView. Page results go to onDataLoaded and onRequestFailed, which GoodsFxView inherits
 * from RefreshView. The status call has its own success and error methods. A result is delivered
 * only while a view is attached.
 */
package com.selritra.yyhj.module.data.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.data.GoodsFxBean;
import com.selritra.yyhj.bean.data.GoodsFxStatusInfo;
import com.selritra.yyhj.module.data.api.GoodsFxApi;
import com.selritra.yyhj.module.data.view.GoodsFxView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class GoodsFxPresenter extends BasePresenter<GoodsFxView, GoodsFxApi> {

    public GoodsFxPresenter() {
        super(new GoodsFxApi());
    }

    /**
     * page and pageSize go to the api unchanged, with no bounds checked here.
     */
    public void loadGoodsFx(int page, int pageSize){
        model.fetchGoodsFx(page, pageSize, new ResultObserver<GoodsFxBean>() {
            @Override
            public void onSuccess(GoodsFxBean goodsFxBean) {
                if (isViewAttached()){
                    getView().onDataLoaded(goodsFxBean);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (isViewAttached()){
                    getView().onRequestFailed(errorCode, message);
                }
            }
        });
    }

    /**
     * Takes no query parameters and does not depend on the paged request.
     */
    public void loadGoodsFxStatus(){
        model.fetchGoodsFxStatus(new ResultObserver<GoodsFxStatusInfo>() {
            @Override
            public void onSuccess(GoodsFxStatusInfo goodsFxStatusInfo) {
                if (isViewAttached()){
                    getView().showGoodsFxStatus(goodsFxStatusInfo);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (isViewAttached()){
                    getView().showGoodsFxStatusError(errorCode, message);
                }
            }
        });
    }
}
