/*
 * Connects the goods list screen to GoodsListModel: loadGoodsList fetches a page, while
 * deleteGoods and takeOffSale act on one item by id and report back through GoodsListRefreshView.
 * Each request captures the current view for its callback, and its result arrives later.
 */
package com.selritra.yyhj.module.goodsmanage.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.goods.BaseGoodsListBean;
import com.selritra.yyhj.module.goodsmanage.model.GoodsListModel;
import com.selritra.yyhj.module.goodsmanage.view.GoodsListRefreshView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class GoodsListPresenter extends BasePresenter<GoodsListRefreshView, GoodsListModel> {


    public GoodsListPresenter() {
        super(new GoodsListModel());
    }


    /**
     * The paging and filter arguments are passed to the model unchanged. The result goes to
     * onDataLoaded or showError.
     */
    public void loadGoodsList(int pageNumber, int pageSize, String title,String status) {
        // The page and filters are handed straight through; the presenter keeps no paging state,
        // so the caller tracks which page to ask for next.
        model.loadGoodsList(pageNumber, pageSize, title,status, new ResultObserver<BaseGoodsListBean>(getView()) {
            @Override
            public void onSuccess(BaseGoodsListBean info) {
                // Results come back asynchronously, so the screen may have been closed; skipping
                // the call then avoids touching a detached view.
                if (isViewAttached())
                getView().onDataLoaded(info);
            }
            @Override
            public void onFailure(int code, String errorMsg) {
                if (isViewAttached())
                getView().showError(code, errorMsg);
            }
        });
    }
    public void deleteGoods(String id) {
        model.deleteGoods(id, new ResultObserver<Object>(getView()) {
            @Override
            public void onSuccess(Object userInfo) {
                // The success payload is not used; only the fact of success reaches the view.
                if (isViewAttached())
                    getView().showLoading3();

            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (isViewAttached())
                    getView().showError(code, errorMsg);
            }
        });
    }
    public void takeOffSale(String id) {
        model.takeOffSale(id, new ResultObserver<Object>(getView()) {
            @Override
            public void onSuccess(Object userInfo) {
                if (isViewAttached())
                    getView().hideLoading3();

            }

            @Override
            public void onFailure(int code, String errorMsg) {
                getView().showRefreshError(code, errorMsg);
            }
        });
    }






}
