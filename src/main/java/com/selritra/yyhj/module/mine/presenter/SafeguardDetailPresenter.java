/*
 * Loads the safeguard details for one order through a SafeguardDetailRequest and shows them on a
 * SafeguardDetailView. loadSafeguardDetail forwards the order id unchanged. An
 * OrderSafeguardDetailBean goes to showSafeguardDetail and a failure's code and message go to
 * showError; both are skipped if no view is attached.
 */
package com.selritra.yyhj.module.mine.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.order.OrderSafeguardDetailBean;
import com.selritra.yyhj.module.mine.request.SafeguardDetailRequest;
import com.selritra.yyhj.module.mine.view.SafeguardDetailView;
import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * 担保详情Presenter
 */

public class SafeguardDetailPresenter extends BasePresenter<SafeguardDetailView, SafeguardDetailRequest> {

    /**
     * The request object passed to the base class is the model that loadSafeguardDetail uses.
     */
    public SafeguardDetailPresenter() {
        super(new SafeguardDetailRequest());
    }

    public void loadSafeguardDetail(String orderId) {
        model.getSafeguardDetail(orderId, new ResultObserver<OrderSafeguardDetailBean>() {
            @Override
            public void onSuccess(OrderSafeguardDetailBean data) {
                if (isViewAttached()) {
                    getView().showSafeguardDetail(data);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()) {
                    getView().showError(code, message);
                }
            }
        });
    }
}
