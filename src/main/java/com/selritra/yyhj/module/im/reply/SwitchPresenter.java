/*
 * Loads the switch settings through a SwitchApi model and passes them to a SwitchView while that
 * view is attached.
 */
package com.selritra.yyhj.module.im.reply;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.im.SwitchBean;
import com.selritra.yyhj.module.im.view.SwitchView;
import com.selritra.yyhj.module.im.chat.SwitchApi;
import com.selritra.yyhj.net.callback.ResultObserver;

public class SwitchPresenter extends BasePresenter<SwitchView, SwitchApi> {

    public SwitchPresenter() {
        super(new  SwitchApi());
    }

    /**
     * Takes no arguments; the SwitchBean goes to showSwitch, a failure code and message go to
     * showError, and a detached view gets neither.
     */
    public void loadSwitch() {
        model.getSwitch(new ResultObserver<SwitchBean>() {
            @Override
            public void onSuccess(SwitchBean swichBean) {
                if (isViewAttached()) {
                    getView().showSwitch(swichBean);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()) {
                    getView().showError(code, message);
                }
            }
        });
    }

}
