/*
 * Callbacks that deliver a single supplier detail bean, or an error status with its message.
 */
package com.selritra.yyhj.module.home.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.SupplierDetailBean;

public interface SupplierDetailView extends BaseView {
    void showSupplierDetail(SupplierDetailBean supplierDetailBeans);
    void showError(int stauts,String msg);

}
