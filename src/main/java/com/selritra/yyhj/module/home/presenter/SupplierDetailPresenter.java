/*
 * Loads one supplier's detail for a SupplierDetailView and forwards the bean to
 * showSupplierDetail, or the code and message to showError, while the view is attached.
 */
package com.selritra.yyhj.module.home.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.SupplierDetailBean;
import com.selritra.yyhj.module.home.model.SupplierDetailApi;
import com.selritra.yyhj.module.home.view.SupplierDetailView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class SupplierDetailPresenter extends BasePresenter<SupplierDetailView, SupplierDetailApi> {

    public SupplierDetailPresenter() {
        super(new SupplierDetailApi());
    }

    public void loadSupplierDetail(String supplierCode) {
        // Unlike the observers in SupplierPresenter, this one is built without the view; an empty
        // supplierCode is still requested, just without the code key.
        model.fetchSupplierDetail(supplierCode, new ResultObserver<SupplierDetailBean>() {
            @Override
            public void onSuccess(SupplierDetailBean bean) {
                if (isViewAttached()) {
                    getView().showSupplierDetail(bean);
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
