/*
 * Changes a reminder setting through a RemindSettingRequest and shows the returned NotifyBean on a
 * NotifyView. loadNotify sends the tag id and the int status to setRemindSetting. The bean goes to
 * showNotify, or the failure goes to showError; both are skipped when no view is attached.
 */
package com.selritra.yyhj.module.mine.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.NotifyBean;
import com.selritra.yyhj.module.mine.request.RemindSettingRequest;
import com.selritra.yyhj.module.mine.view.NotifyView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class NotifyPresenter extends BasePresenter<NotifyView, RemindSettingRequest> {

    /**
     * The RemindSettingRequest handed to the base class is the model that loadNotify calls.
     */
    public NotifyPresenter() {
        super(new RemindSettingRequest());
    }

    public void loadNotify(String tagId, int status) {
        model.setRemindSetting(tagId, status, new ResultObserver<NotifyBean>() {
            @Override
            public void onSuccess(NotifyBean data) {
                if (isViewAttached()) {
                    getView().showNotify(data);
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
