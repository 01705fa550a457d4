/*
 * Loads a page of child orders through an OrderListRequest and hands it to the OrderListView's
 * onDataLoaded, or a failure to onRequestFailed. Both are skipped when no view is attached.
 */
package com.selritra.yyhj.module.mine.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.order.OrderParentBean;
import com.selritra.yyhj.module.mine.request.OrderListRequest;
import com.selritra.yyhj.module.mine.view.OrderListView;
import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * 订单列表Presenter
 */

public class OrderListPresenter extends BasePresenter<OrderListView, OrderListRequest> {

    public OrderListPresenter() {
        super(new OrderListRequest());
    }

    /**
     * 加载子订单列表
     */
    public void loadOrderList(String search, int last, int type, String rankType) {
        // All four arguments (search text, last, type and rankType) go to getOrderList unchanged
        // and in that order. The result is an OrderParentBean, the same type the parent order list
        // loads.
        model.getOrderList(search, last, type, rankType, new ResultObserver<OrderParentBean>() {
            @Override
            public void onSuccess(OrderParentBean data) {
                if (isViewAttached()) {
                    getView().onDataLoaded(data);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()) {
                    getView().onRequestFailed(code, message);
                }
            }
        });
    }
}
