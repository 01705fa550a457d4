/*
 * Receives order safeguard detail for display, or an error code with message.
 */
package com.selritra.yyhj.module.mine.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.order.OrderSafeguardDetailBean;

public interface SafeguardDetailView extends BaseView{
    /**
     * 成功
     */
    void showSafeguardDetail(OrderSafeguardDetailBean safeguardDetailBean);
     void showError(int code, String msg);//失败
}
