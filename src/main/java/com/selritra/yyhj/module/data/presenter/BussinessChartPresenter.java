/*
 * Fetches business chart data for a query date and reports it to a BussinessView.
 */
package com.selritra.yyhj.module.data.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.data.BussinessFxBean;
import com.selritra.yyhj.module.data.api.BusinessFxApi;
import com.selritra.yyhj.module.data.view.BussinessView;
import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * Presenter for business charts. It builds its own BusinessFxApi and hands it to the base class.
 */
public class BussinessChartPresenter extends BasePresenter<BussinessView, BusinessFxApi> {

    public BussinessChartPresenter() {
        super(new BusinessFxApi());
    }

    /**
     * The observer forwards the bean to showBussinessCharts or the error to showError, but only
     * while a view is attached. Since the response arrives later through a callback, a view gone
     * by then gets nothing.
     */
    public void loadBussinessCharts(String queryDate){
        model.fetchBusinessFx(queryDate, new ResultObserver<BussinessFxBean>() {
            @Override
            public void onSuccess(BussinessFxBean bussinessFxBean) {
                if (isViewAttached()){
                    getView().showBussinessCharts(bussinessFxBean);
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
