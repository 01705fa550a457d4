/*
 * Loads the notice type list through a NoticeTypeRequest and shows it on a NoticeTypeView. The
 * list goes to showNoticeTypes as received, and a failure's code and message go to showError.
 * Neither runs once the view has detached.
 */
package com.selritra.yyhj.module.mine.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.notice.NoticeTypeBean;
import com.selritra.yyhj.module.mine.request.NoticeTypeRequest;
import com.selritra.yyhj.module.mine.view.NoticeTypeView;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

/**
 * 公告类型Presenter
 */

public class NoticeTypePresenter extends BasePresenter<NoticeTypeView, NoticeTypeRequest> {

    public NoticeTypePresenter() {
        super(new NoticeTypeRequest());
    }

    public void loadNoticeTypes() {
        // Each call starts a fresh request with its own observer. The presenter keeps no copy of
        // the list between calls.
        model.getNoticeTypes(new ResultObserver<List<NoticeTypeBean>>() {
            @Override
            public void onSuccess(List<NoticeTypeBean> data) {
                if (isViewAttached()) {
                    getView().showNoticeTypes(data);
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
