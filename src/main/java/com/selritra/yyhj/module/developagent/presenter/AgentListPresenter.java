/*
 * Loads one link's details for AgentInfoView: the id goes to AgentListServiceImpl, and the
 * observer passes either the returned bean to showAgentInfo or the status and message to
 * showError.
 */
package com.selritra.yyhj.module.developagent.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.developagent.AgentListInfoBean;
import com.selritra.yyhj.module.developagent.model.AgentListServiceImpl;
import com.selritra.yyhj.module.developagent.view.AgentInfoView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class AgentListPresenter extends BasePresenter<AgentInfoView, AgentListServiceImpl> {


    /**
     * The model instance is created here and given to BasePresenter, which exposes it as model.
     */
    public AgentListPresenter() {
        super(new AgentListServiceImpl());
    }

    public void loadAgentInfo(String agentId) {

        model.getAgentListInfo(agentId, new ResultObserver<AgentListInfoBean>() {
            @Override
            public void onSuccess(AgentListInfoBean infoBean) {
                getView().showAgentInfo(infoBean);

            }

            @Override
            public void onFailure(int status, String message) {

                getView().showError(status, message);
            }
        });
    }

}
