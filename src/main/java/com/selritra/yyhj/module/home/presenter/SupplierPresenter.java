/*
 * Serves a SupplierListView with three requests on SupplierApi: the paged supplier list, the same
 * list for a search, and the getSupplierCode call. Every observer receives the view at
 * construction, and each callback reaches the view only while it is attached. The presenter keeps
 * no page or filter state, so callers pass pageNum, pageSize and supplierCode each time; an empty
 * supplierCode lists suppliers without the code filter.
 */
package com.selritra.yyhj.module.home.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.SupplierBean;
import com.selritra.yyhj.module.home.model.SupplierApi;
import com.selritra.yyhj.module.home.view.SupplierListView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class SupplierPresenter extends BasePresenter<SupplierListView, SupplierApi> {

    public SupplierPresenter() {
        super(new SupplierApi());
    }

    /**
     * Load and reload send the same request; load feeds the paged main list (onDataLoaded,
     * onRequestFailed), reload the search list (showSupplier, showLoadError).
     */
    public void loadSuppliers(int pageNum, int pageSize, String supplierCode) {
        // pageNum and pageSize go out unchanged as integers, with no check here for zero or
        // negative values.
        model.fetchSuppliers(pageNum, pageSize, supplierCode, new ResultObserver<SupplierBean>(getView()) {
            @Override
            public void onSuccess(SupplierBean bean) {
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

    public void reloadSuppliers(int pageNum, int pageSize, String supplierCode) {
        // The request arguments match loadSuppliers exactly, so a change to one request should be
        // mirrored in the other.
        model.fetchSuppliers(pageNum, pageSize, supplierCode, new ResultObserver<SupplierBean>(getView()) {
            @Override
            public void onSuccess(SupplierBean bean) {
                if (isViewAttached()) {
                    getView().showSupplier(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showLoadError(code, msg);
                }
            }
        });
    }

    /**
     * The overview result is not shown; success only triggers showSupplierCodeAdded, and failure goes to
     * showSaveError.
     */
    public void loadSupplierOverview() {
        // Takes no arguments; the model sends an empty parameter map.
        model.fetchSupplierOverview(new ResultObserver<Object>(getView()) {
            @Override
            public void onSuccess(Object result) {
                if (isViewAttached()) {
                    getView().showSupplierCodeAdded();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showSaveError(code, msg);
                }
            }
        });
    }
}
