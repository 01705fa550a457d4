/*
 * Loads a filtered notice list through a NoticeListRequest and delivers it to the NoticeView's
 * onDataLoaded, or a failure to onRequestFailed. Both are skipped when no view is attached.
 */
package com.selritra.yyhj.module.mine.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.notice.NoticeBean;
import com.selritra.yyhj.module.mine.request.NoticeListRequest;
import com.selritra.yyhj.module.mine.view.NoticeView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class NoticePresenter extends BasePresenter<NoticeView, NoticeListRequest> {

    public NoticePresenter() {
        super(new NoticeListRequest());
    }

    public void loadNotice(int noticeType, int sourceId, String keyword) {
        // Unlike the other loads, this observer is built with getView(). That value is read when
        // loadNotice runs, so the observer holds the view attached at call time, not one attached
        // later. The three filters pass through unchanged.
        model.getNoticeList(noticeType, sourceId, keyword, new ResultObserver<NoticeBean>(getView()) {
            @Override
            public void onSuccess(NoticeBean data) {
                if (isViewAttached()) {
                    getView().onDataLoaded(data);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()) {
                    getView().onRequestFailed(code, message);
                }
            }
        });
    }
}
