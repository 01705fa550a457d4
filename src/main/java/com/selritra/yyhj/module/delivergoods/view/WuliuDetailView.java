/*
 * Callbacks a logistics detail screen implements: loaded detail or a load error, and success or
 * failure of the reminder request.
 */
package com.selritra.yyhj.module.delivergoods.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.deliverygood.ListItemDetailVo;

public interface WuliuDetailView extends BaseView {
    void showError(int code, String errorMsg);
    void showDetail(ListItemDetailVo detail);

    void showRemindError(int code, String errorMsg);

    void showRemindSuccess();
}
