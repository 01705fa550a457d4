/*
 * Loads notices for one notice id through a NoticeDetailRequest and shows them on a
 * NoticeListView. loadNoticeList forwards the id to getNoticeDetail. The resulting NoticeListBean
 * goes to showNoticeList, or the failure code and message go to showError. Both steps are skipped
 * once the view has detached.
 */
package com.selritra.yyhj.module.mine.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.notice.NoticeListBean;
import com.selritra.yyhj.module.mine.request.NoticeDetailRequest;
import com.selritra.yyhj.module.mine.view.NoticeListView;
import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * 公告Presenter
 */

public class NoticeListPresenter extends BasePresenter<NoticeListView, NoticeDetailRequest> {

    /**
     * The NoticeDetailRequest passed to the base class becomes the model that loadNoticeList uses.
     */
    public NoticeListPresenter() {
        super(new NoticeDetailRequest());
    }

    /**
     * 加载公告列表
     */
    public void loadNoticeList(String noticeId) {
        model.getNoticeDetail(noticeId, new ResultObserver<NoticeListBean>() {
            @Override
            public void onSuccess(NoticeListBean data) {
                if (isViewAttached()) {
                    getView().showNoticeList(data);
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
