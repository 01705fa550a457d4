/*
 * Callbacks for the no-match reply screen: the loaded result, an error, and success notices for
 * add, edit, delete and switch actions.
 */
package com.selritra.yyhj.module.im.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.im.NoMatchBean;

public interface NoMatchView extends BaseView {

    void showError(int code,String msg);

    void showNoMatch(NoMatchBean bean);

    void onAddSuccess();

    void onEditSuccess();

    void onDeleteSuccess();

    void onSwitchSuccess();
}
