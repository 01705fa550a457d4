/*
 * Callbacks that deliver the no-keyword reply setting as a NoKeyWordBean, or an error code and
 * message.
 */
package com.selritra.yyhj.module.im.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.im.NoKeyWordBean;

public interface NoKeyWordView extends BaseView {

    void showError(int code,String msg);

    void showNoKeyWords(NoKeyWordBean bean);
}
