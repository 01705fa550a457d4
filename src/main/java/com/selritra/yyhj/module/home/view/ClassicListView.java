/*
 * Paged refresh view over BaseClassicInfo results that also reports errors and a successful
 * delete.
 */
package com.selritra.yyhj.module.home.view;

import com.selritra.yyhj.bean.goodclassicmanage.BaseClassicInfo;
import com.selritra.yyhj.common.refresh.RefreshView;

public interface ClassicListView extends RefreshView<BaseClassicInfo>{
    void showError(int status,String msg);
    void showDeleteSuccess();
}
