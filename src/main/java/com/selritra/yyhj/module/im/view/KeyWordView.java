/*
 * Callbacks for the keyword rule screen: the loaded rules, load and delete errors, and a notice
 * that rules changed.
 */
package com.selritra.yyhj.module.im.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.im.KeyWordBean;

public interface KeyWordView extends BaseView {

    void showError(int code,String msg);

    void showKeyWords(KeyWordBean bean);

    void showDeleteError(int code,String msg);

    void onRulesChanged();
}
