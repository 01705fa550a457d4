/*
 * Paged refresh view over SupplierDataBean pages, plus a direct display callback for one bean and
 * an error callback.
 */
package com.selritra.yyhj.module.home.view;

import com.selritra.yyhj.bean.SupplierDataBean;
import com.selritra.yyhj.common.refresh.RefreshView;

public interface SupplierDataListView extends RefreshView<SupplierDataBean> {
    void showSupplierData(SupplierDataBean supplierDataBean);
    void showError(int status, String msg);

}
