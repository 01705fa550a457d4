/*
 * Callbacks for the safeguard request: the loaded bean, or an error code with its message.
 */
package com.selritra.yyhj.module.data.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.data.SafeguardFxBean;

public interface SafeguardView extends BaseView {
    void showSafeguard(SafeguardFxBean safeguardFxBean);
    void showError(int errorCode, String message);
}
