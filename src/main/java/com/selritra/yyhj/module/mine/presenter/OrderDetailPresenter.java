/*
 * Loads an order's details and confirms the order through one OrderDetailRequest, reporting to an
 * OrderDetailView. The two calls are independent, and both take the order id as given. Loading
 * reports through showOrderDetail and showError, while confirming reports through showSuccess and
 * showActionError, so the view can tell which step failed. Results are dropped once the view is
 * detached.
 */
package com.selritra.yyhj.module.mine.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.order.OrderDetailBean;
import com.selritra.yyhj.module.mine.request.OrderDetailRequest;
import com.selritra.yyhj.module.mine.view.OrderDetailView;
import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * 订单详情Presenter
 */

public class OrderDetailPresenter extends BasePresenter<OrderDetailView, OrderDetailRequest> {

    public OrderDetailPresenter() {
        super(new OrderDetailRequest());
    }

    /**
     * 加载订单详情
     */
    public void loadOrderDetail(String orderId) {
        // The OrderDetailBean is passed to the view as received.
        model.getOrderDetail(orderId, new ResultObserver<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean data) {
                if (isViewAttached()) {
                    getView().showOrderDetail(data);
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

    /**
     * 确认订单
     */
    public void confirmOrder(String orderId) {
        // Confirmation returns no data that the presenter uses, and success only calls
        // showSuccess. The presenter does not reload the order details after confirming.
        model.confirmOrder(orderId, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (isViewAttached()) {
                    getView().showSuccess();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()) {
                    getView().showActionError(code, message);
                }
            }
        });
    }
}
