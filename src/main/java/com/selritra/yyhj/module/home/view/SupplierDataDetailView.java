/*
 * Callbacks that deliver one supplier data detail bean, or an error status with its message.
 */
package com.selritra.yyhj.module.home.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.SupplierDataDetailBean;

public interface SupplierDataDetailView extends BaseView {
    void showSupplierDataDetail(SupplierDataDetailBean supplierDataDetailBean);
    void showError(int status, String msg);
}
