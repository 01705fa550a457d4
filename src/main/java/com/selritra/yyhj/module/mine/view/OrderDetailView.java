/*
 * Receives order details and a success after an action, with separate errors for loading details
 * and for actions.
 */
package com.selritra.yyhj.module.mine.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.order.OrderDetailBean;

public interface OrderDetailView extends BaseView{
    /**
     * 成功
     */
    void showSuccess();
    void showError(int code, String msg);//失败
    void showActionError(int code, String msg);//失败
    void showOrderDetail(OrderDetailBean orderDetailBean);
}
