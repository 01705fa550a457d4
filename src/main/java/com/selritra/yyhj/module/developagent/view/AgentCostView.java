/*
 * Interface a cost screen implements so that a presenter can hand it a cost bean, report errors or
 * load failures, and ask it to reload.
 */
package com.selritra.yyhj.module.developagent.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.developagent.AgentCostBean;

public interface AgentCostView extends BaseView {
    void showError(int code, String message);
    void showAgentCost(AgentCostBean bean);

    void showLoadError(int code, String message);

    void reload();
}
