/*
 * Drives the link list screen: it requests pages of links and the account's shop information
 * through AgentShopServiceImpl and passes the results to the AgentListView from getView().
 * Failures of both requests go to the same showError method.
 */
package com.selritra.yyhj.module.developagent.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.account.ShopBean;
import com.selritra.yyhj.bean.developagent.BaseAgentList;
import com.selritra.yyhj.module.developagent.model.AgentShopServiceImpl;
import com.selritra.yyhj.module.developagent.view.AgentListView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class AgentShopPresenter extends BasePresenter<AgentListView, AgentShopServiceImpl> {

    public AgentShopPresenter() {
        super(new AgentShopServiceImpl());
    }

    /**
     * The status, url and page go to the model as given; empty filters are dropped there, and the
     * loaded page arrives in onDataLoaded.
     */
    public void loadAgentList(String status, String url, String page) {

        model.getAgentList(status, url, page, new ResultObserver<BaseAgentList>() {
            @Override
            public void onSuccess(BaseAgentList agentList) {
                getView().onDataLoaded(agentList);

            }

            @Override
            public void onFailure(int status, String message) {
                getView().showError(status, message);
            }
        });

    }

    public void loadShop() {

        model.getShop(new ResultObserver<ShopBean>() {
            @Override
            public void onSuccess(ShopBean shopBean) {
                getView().showShopInfo(shopBean);
            }

            @Override
            public void onFailure(int status, String message) {
                getView().showError(status, message);
            }
        });
    }
}
