/*
 * Callbacks for the collected-messages screen: paged results come through RefreshView typed to
 * BaseAlreadyCollectMessageBean, plus error and cancel-collect outcomes.
 */
package com.selritra.yyhj.module.im.view;

import com.selritra.yyhj.bean.im.BaseAlreadyCollectMessageBean;
import com.selritra.yyhj.common.refresh.RefreshView;

public interface AlreadyCollectView extends RefreshView<BaseAlreadyCollectMessageBean> {

    void showError(int code,String msg);

    void onCancelCollectSuccess();
}
