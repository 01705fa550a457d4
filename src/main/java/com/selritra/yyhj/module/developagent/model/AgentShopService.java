/*
 * Declares a paged, filterable link list query and a shop information query, both reporting
 * through a ResultObserver.
 */
package com.selritra.yyhj.module.developagent.model;

import com.selritra.yyhj.bean.account.ShopBean;
import com.selritra.yyhj.bean.developagent.BaseAgentList;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface AgentShopService {
    void getAgentList(String status,String url,String page, ResultObserver<BaseAgentList> observer);

    void getShop(ResultObserver<ShopBean> observer);
}
