/*
 * Refresh view contract for BaseListVo lists, adding callbacks for a failed load and an empty
 * result.
 */
package com.selritra.yyhj.module.delivergoods.view;

import com.selritra.yyhj.bean.deliverygood.BaseListVo;
import com.selritra.yyhj.common.refresh.RefreshView;

public interface DeliverListView extends RefreshView<BaseListVo>{

    void showListError(int code, String msg);

    void showEmpty();
}
