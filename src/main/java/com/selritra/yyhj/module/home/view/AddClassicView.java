/*
 * Result callbacks for adding or editing a category, with one success and one error method per
 * operation.
 */
package com.selritra.yyhj.module.home.view;

import com.selritra.yyhj.base.BaseView;

public interface AddClassicView extends BaseView {
    void showAddError(int status,String msg);
    void onEditSuccess();
    void showEditError(int status,String msg);
    void onAddSuccess();
}
