/*
 * Presenter that creates its own AgentModel, asks it for agent info, and forwards the outcome to
 * the attached AgentInfoView. Success goes to showAgentInfo, and failure goes to showError with
 * the code and message.
 */
package com.selritra.yyhj.module.customer.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.member.BaseAgentInfo;
import com.selritra.yyhj.module.customer.model.AgentModel;
import com.selritra.yyhj.module.customer.view.AgentInfoView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class AgentPresenter extends BasePresenter<AgentInfoView,AgentModel> {

    public AgentPresenter() {
        super (new AgentModel ());
    }

    public void loadAgent(String schoolId){
        // getView() is read when the observer is built. Each handler re-checks isViewAttached(),
        // so a reply that arrives with no view attached is ignored here.
        model.loadAgent (schoolId,new ResultObserver<BaseAgentInfo> (getView ()) {
            @Override
            public void onSuccess(BaseAgentInfo result) {
                if (isViewAttached ()){
                    getView ().showAgentInfo (result);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached ()){
                    getView ().showError (code,msg);
                }
            }
        });
    }
}
