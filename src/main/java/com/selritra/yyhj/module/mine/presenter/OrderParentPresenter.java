/*
 * Loads a page of parent orders through an OrderPageRequest and shows it on an OrderParentView via
 * showOrderParent, or reports a failure through showError. Both are skipped once no view is
 * attached.
 */
package com.selritra.yyhj.module.mine.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.order.OrderParentBean;
import com.selritra.yyhj.module.mine.request.OrderPageRequest;
import com.selritra.yyhj.module.mine.view.OrderParentView;
import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * 订单父列表Presenter
 */

public class OrderParentPresenter extends BasePresenter<OrderParentView, OrderPageRequest> {

    public OrderParentPresenter() {
        super(new OrderPageRequest());
    }

    /**
     * 加载父订单列表
     */
    public void loadOrderParents(String search, int last, int type, String rankType) {
        // Takes the same four arguments as the child order list but calls getOrderPage. The result
        // goes to showOrderParent rather than onDataLoaded.
        model.getOrderPage(search, last, type, rankType, new ResultObserver<OrderParentBean>() {
            @Override
            public void onSuccess(OrderParentBean data) {
                if (isViewAttached()) {
                    getView().showOrderParent(data);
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
