/*
 * Callbacks for the business chart request: the loaded bean, or an error code with its message.
 */
package com.selritra.yyhj.module.data.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.data.BussinessFxBean;

public interface BussinessView extends BaseView {
    void showBussinessCharts(BussinessFxBean bussinessFxBean);
    void showError(int errorCode, String message);
}
