/*
 * Receives an order parent bean, or an error code and message when loading fails.
 */
package com.selritra.yyhj.module.mine.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.order.OrderParentBean;

public interface OrderParentView extends BaseView{

    /**
     * 成功
     */
    void showOrderParent(OrderParentBean orderParentBean);
    void showError(int code, String msg);//失败
}
