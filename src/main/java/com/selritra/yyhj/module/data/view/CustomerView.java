/*
 * Callbacks for the deal amount and customer chart requests, each with its own error method.
 */
package com.selritra.yyhj.module.data.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.data.CustomFxbean;
import com.selritra.yyhj.bean.data.DealAmountBean;

public interface CustomerView extends BaseView {
    void showDealAmount(DealAmountBean dealAmountBean);
    void showError(int errorCode, String message);
    void showCustomCharts(CustomFxbean customFxbean);
    void showCustomChartsError(int errorCode, String message);
}
