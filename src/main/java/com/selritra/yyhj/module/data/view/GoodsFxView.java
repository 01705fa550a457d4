/*
 * Extends RefreshView for paged GoodsFxBean data and adds a success and an error callback for the
 * goods status request.
 */
package com.selritra.yyhj.module.data.view;

import com.selritra.yyhj.bean.data.GoodsFxBean;
import com.selritra.yyhj.bean.data.GoodsFxStatusInfo;
import com.selritra.yyhj.common.refresh.RefreshView;

public interface GoodsFxView extends RefreshView<GoodsFxBean>{
    void showGoodsFxStatus(GoodsFxStatusInfo goodsFxStatusInfo);
    void showGoodsFxStatusError(int errorCode, String message);
}
