/*
 * Drives the delivery detail screen by forwarding an id to DeliverDetailApiImpl and routing the
 * asynchronous reply to WuliuDetailView. The constructor creates the model and hands it to the
 * base presenter, which exposes it as model for both methods.
 */
package com.selritra.yyhj.module.delivergoods.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.deliverygood.ListItemDetailVo;
import com.selritra.yyhj.module.delivergoods.data.DeliverDetailApiImpl;
import com.selritra.yyhj.module.delivergoods.view.WuliuDetailView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class DeliverDetailPresenter extends BasePresenter<WuliuDetailView, DeliverDetailApiImpl> {
    /**
     * Each presenter instance owns a fresh model, so nothing is shared between presenters.
     */
    public DeliverDetailPresenter() {
        super(new DeliverDetailApiImpl());
    }

    /**
     * On success, passes the loaded record straight to showDetail; on failure, it passes the error
     * code and message to showError.
     */
    public void loadDetail(String id) {
        model.loadDetail(id, new ResultObserver<ListItemDetailVo>() {
            @Override
            public void onSuccess(ListItemDetailVo baseDataInfo) {
                getView().showDetail(baseDataInfo);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                getView().showError(errorCode, errorMsg);
            }
        });
    }

    /**
     * Both callbacks check isViewAttached, because the reply can arrive after the screen has
     * detached. Success is reported through showRemindSuccess, failure through showRemindError.
     */
    public void confirmReceipt(String id) {
        model.confirmReceipt(id, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object entry) {
                if (isViewAttached()) {
                    getView().showRemindSuccess();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (isViewAttached()) {
                    getView().showRemindError(errorCode, errorMsg);
                }
            }
        });

    }

}
