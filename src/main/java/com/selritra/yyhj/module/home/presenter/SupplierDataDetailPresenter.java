/*
 * Loads the detail of one supplier order for a SupplierDataDetailView, forwarding the bean to
 * showSupplierDataDetail or the failure to showError while the view is attached.
 */
package com.selritra.yyhj.module.home.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.SupplierDataDetailBean;
import com.selritra.yyhj.module.home.model.SupplierDataDetailApi;
import com.selritra.yyhj.module.home.view.SupplierDataDetailView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class SupplierDataDetailPresenter extends BasePresenter<SupplierDataDetailView, SupplierDataDetailApi> {

    public SupplierDataDetailPresenter() {
        super(new SupplierDataDetailApi());
    }

    public void loadSupplierDataDetail(String orderId) {
        // orderId is passed on as it is; an empty value still sends a request, so the view gets
        // either a result or an error rather than nothing.
        model.fetchSupplierDataDetail(orderId, new ResultObserver<SupplierDataDetailBean>() {
            @Override
            public void onSuccess(SupplierDataDetailBean bean) {
                if (isViewAttached()) {
                    getView().showSupplierDataDetail(bean);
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
