/*
 * Connects the link creation screen to AgentLinkServiceImpl: it loads the cost data and saves new
 * links, passing each outcome to the AgentCostView returned by getView(). The model is created in
 * the constructor and handed to BasePresenter, which exposes it as model.
 */
package com.selritra.yyhj.module.developagent.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.developagent.AgentCostBean;
import com.selritra.yyhj.module.developagent.model.AgentLinkServiceImpl;
import com.selritra.yyhj.module.developagent.view.AgentCostView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class AgentCostPresenter extends BasePresenter<AgentCostView, AgentLinkServiceImpl> {

    public AgentCostPresenter() {
        super(new AgentLinkServiceImpl());
    }

    public void loadAgentCost() {

        model.getAgentCost(new ResultObserver<AgentCostBean>() {
            @Override
            public void onSuccess(AgentCostBean costBean) {
                getView().showAgentCost(costBean);
            }

            @Override
            public void onFailure(int status, String message) {
                getView().showError(status, message);
            }
        });
    }


    /**
     * Arguments are forwarded unchanged; on success the view is asked to reload, while failures go
     * to showLoadError rather than the showError used by loadAgentCost.
     */
    public void saveAgentLink(String cost, String destination, String shortUrl, String invalidTime, String takeEffectTime, String times) {
        model.saveAgentLink(cost, destination, shortUrl, invalidTime, takeEffectTime, times, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                getView().reload();
            }

            @Override
            public void onFailure(int status, String message) {
                getView().showLoadError(status, message);

            }
        });
    }
}
