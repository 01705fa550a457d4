/*
 * Callbacks a screen implements to show loaded BaseAgentInfo or an error with a type code.
 */
package com.selritra.yyhj.module.customer.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.member.BaseAgentInfo;

public interface AgentInfoView extends BaseView {
    void showError(int type, String message);

    void showAgentInfo(BaseAgentInfo baseAgentInfo);
}
