/*
 * Serves both delivery list views, forwarding list queries and receipt confirmations to
 * DeliverListApiImpl. Results are reported to the DeliverListView only while that view is still
 * attached.
 */
package com.selritra.yyhj.module.delivergoods.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.deliverygood.BaseListVo;
import com.selritra.yyhj.module.delivergoods.data.DeliverListApiImpl;
import com.selritra.yyhj.module.delivergoods.view.DeliverListView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class DeliverListPresenter  extends BasePresenter<DeliverListView,DeliverListApiImpl> {
    public DeliverListPresenter() {
        super(new DeliverListApiImpl());
    }

    /**
     * Parameters pass through in the same order. A success hands the whole BaseListVo to
     * onDataLoaded, and a failure hands the code and message to onRequestFailed.
     */
    public void loadList(String status,int currentPage, final int pageSize,String keyword) {
        model.loadList(status,currentPage, pageSize,keyword, new ResultObserver<BaseListVo>() {
            @Override
            public void onSuccess(BaseListVo baseDataInfo) {
                if (isViewAttached()){
                    getView().onDataLoaded(baseDataInfo);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (isViewAttached()){
                    getView().onRequestFailed(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * A successful confirmation is reported through showEmpty, which both views in this package
     * use to show a toast. A failure is reported through showListError.
     */
    public void confirmReceipt(String id) {
        model.confirmReceipt(id, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object entry) {
                if (isViewAttached()){
                    getView().showEmpty();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (isViewAttached()){
                    getView().showListError(errorCode, errorMsg);
                }
            }
        });
    }
}
