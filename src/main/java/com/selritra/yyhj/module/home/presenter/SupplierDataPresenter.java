/*
 * Pages through supplier orders for a SupplierDataListView, with two entry points that share one
 * request built by SupplierDataApi. Each observer is given the view at construction, and its
 * callbacks deliver only while the view is attached. No page number or filter is remembered here,
 * so the caller passes pageNum, pageSize, orderCode and supplierId on every call.
 */
package com.selritra.yyhj.module.home.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.SupplierDataBean;
import com.selritra.yyhj.module.home.model.SupplierDataApi;
import com.selritra.yyhj.module.home.view.SupplierDataListView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class SupplierDataPresenter extends BasePresenter<SupplierDataListView, SupplierDataApi> {

    public SupplierDataPresenter() {
        super(new SupplierDataApi());
    }

    /**
     * loadSupplierData and reloadSupplierData send the same request; load feeds the paged main list
     * (onDataLoaded, onRequestFailed), reload the search list (showSupplierData, showError).
     */
    public void loadSupplierData(int pageNum, int pageSize, String orderCode, String
            supplierId) {
        // The model drops an empty orderCode or supplierId, so passing "" widens the query instead
        // of filtering on an empty value.
        model.fetchSupplierData(pageNum, pageSize, orderCode, supplierId, new ResultObserver<SupplierDataBean>(getView()) {
            @Override
            public void onSuccess(SupplierDataBean bean) {
                if (isViewAttached()) {
                    getView().onDataLoaded(bean);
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

    public void reloadSupplierData(int pageNum, int pageSize, String orderCode, String
            supplierId) {
        // Only the view callbacks differ from loadSupplierData, so any change to the request
        // arguments has to be made in both methods.
        model.fetchSupplierData(pageNum, pageSize, orderCode, supplierId, new ResultObserver<SupplierDataBean>(getView()) {
            @Override
            public void onSuccess(SupplierDataBean bean) {
                if (isViewAttached()) {
                    getView().showSupplierData(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showError(code, msg);
                }
            }
        });
    }
}
