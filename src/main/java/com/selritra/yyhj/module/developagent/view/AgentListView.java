/*
 * Extends the paged refresh contract for BaseAgentList results, adding callbacks for errors and
 * for the shop's own details.
 */
package com.selritra.yyhj.module.developagent.view;

import com.selritra.yyhj.bean.account.ShopBean;
import com.selritra.yyhj.bean.developagent.BaseAgentList;
import com.selritra.yyhj.common.refresh.RefreshView;

public interface AgentListView extends RefreshView<BaseAgentList> {

    void showError(int code, String message);
    void showShopInfo(ShopBean bean);
}
