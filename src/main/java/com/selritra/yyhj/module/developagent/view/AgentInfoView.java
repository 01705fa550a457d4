/*
 * Callbacks that the link-detail screen exposes so a presenter can deliver one link's details or
 * report an error.
 */
package com.selritra.yyhj.module.developagent.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.developagent.AgentListInfoBean;

public interface AgentInfoView extends BaseView {

    void showError(int code, String message);
    void showAgentInfo(AgentListInfoBean bean);

}
