/*
 * Loads two customer results for a query date, a deal amount and the customer chart data, through
 * the DealCustomFxApi passed to the base class. Each one reaches the CustomerView only if the view
 * is still attached when the response arrives.
 */
package com.selritra.yyhj.module.data.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.data.CustomFxbean;
import com.selritra.yyhj.bean.data.DealAmountBean;
import com.selritra.yyhj.module.data.api.DealCustomFxApi;
import com.selritra.yyhj.module.data.view.CustomerView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class CustomerChartPresenter extends BasePresenter<CustomerView, DealCustomFxApi> {

    public CustomerChartPresenter() {
        super(new DealCustomFxApi());
    }

    /**
     * Its failures go to the general showError.
     */
    public void loadDealAmount(String queryDate){
        model.fetchDealAmount(queryDate, new ResultObserver<DealAmountBean>() {
            @Override
            public void onSuccess(DealAmountBean dealAmountBean) {
                if (isViewAttached()){
                    getView().showDealAmount(dealAmountBean);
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

    /**
     * Chart failures use showCustomChartsError, kept apart from the deal amount's showError so the
     * view can handle them separately.
     */
    public void loadCustomCharts(String queryDate){
        model.fetchCustomFx(queryDate, new ResultObserver<CustomFxbean>() {
            @Override
            public void onSuccess(CustomFxbean customFxbean) {
                if (isViewAttached()){
                    getView().showCustomCharts(customFxbean);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (isViewAttached()){
                    getView().showCustomChartsError(errorCode, message);
                }
            }
        });
    }
}
