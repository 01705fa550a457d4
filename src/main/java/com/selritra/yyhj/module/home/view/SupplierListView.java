/*
 * Paged supplier list view that also reports load errors, that a supplier code was added, and save
 * errors with their code and message.
 */
package com.selritra.yyhj.module.home.view;

import com.selritra.yyhj.bean.SupplierBean;
import com.selritra.yyhj.common.refresh.RefreshView;

public interface SupplierListView extends RefreshView<SupplierBean>{
    void showSupplier(SupplierBean supplierBean);
    void showLoadError(int status,String msg);

    void showSupplierCodeAdded();

    void showSaveError(int code,String msg);
}
