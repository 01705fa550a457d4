/*
 * Callbacks for parent-rule handling: the loaded ParentRuleBean, an error, and success notices for
 * dismiss, add, update and remove.
 */
package com.selritra.yyhj.module.im.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.im.ParentRuleBean;

public interface ParentRuleView extends BaseView {

    void showParentRule(ParentRuleBean bean);

    void showError(int code,String msg);

    void onDismissSuccess();

    void onAddSuccess();

    void onUpdateSuccess();

    void onRemoveSuccess();
}
