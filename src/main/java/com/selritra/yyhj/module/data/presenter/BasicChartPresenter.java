/*
 * Requests basic chart data and a goods list for a query date, using the BasicChartApi given to
 * the base class and reached through the inherited model field. It passes each result or failure
 * to the attached BasicChartsView. Each callback first checks isViewAttached, so a response that
 * comes back after the view is gone is dropped.
 */
package com.selritra.yyhj.module.data.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.data.BasicChartsBean;
import com.selritra.yyhj.bean.data.GoodsFxListBean;
import com.selritra.yyhj.module.data.api.BasicChartApi;
import com.selritra.yyhj.module.data.view.BasicChartsView;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

public class BasicChartPresenter extends BasePresenter<BasicChartsView, BasicChartApi>{

    public BasicChartPresenter() {
        super(new BasicChartApi());
    }

    /**
     * Failures here go to showError. The goods list request has its own error callback, so the
     * view can tell which request failed.
     */
    public void loadBasicCharts(String queryDate){
        model.fetchBasicChart(queryDate, new ResultObserver<BasicChartsBean>() {
            @Override
            public void onSuccess(BasicChartsBean basicChartsBean) {
                if (isViewAttached()){
                    getView().showBasicCharts(basicChartsBean);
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

    public void loadGoodsFxList(String queryDate){
        model.fetchGoodsFxList(queryDate, new ResultObserver<List<GoodsFxListBean>>() {
            @Override
            public void onSuccess(List<GoodsFxListBean> goodsFxListBean) {
                if (isViewAttached()){
                    getView().showGoodsFxList(goodsFxListBean);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (isViewAttached()){
                    getView().showGoodsFxListError(errorCode, message);
                }
            }
        });
    }
}
