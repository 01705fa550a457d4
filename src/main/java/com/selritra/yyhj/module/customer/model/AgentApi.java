/*
 * Contract for fetching agent info for one id; the result arrives through a ResultObserver instead
 * of a return value.
 */
package com.selritra.yyhj.module.customer.model;

import com.selritra.yyhj.bean.member.BaseAgentInfo;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface AgentApi {

    void loadAgent(String schoolId,ResultObserver<BaseAgentInfo> resultObserver);
}
