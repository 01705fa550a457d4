/*
 * Connects the search screen to GoodsSearchModel, sending list loads, per-item actions and
 * search-word lookups and passing each reply to a GoodsListView method. It holds no state of its
 * own beyond the model from its constructor, so overlapping calls each produce their own view
 * update in whatever order replies arrive.
 */
package com.selritra.yyhj.module.goodsmanage.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.goods.BaseGoodsListBean;
import com.selritra.yyhj.bean.goods.SearchWordBean;
import com.selritra.yyhj.module.goodsmanage.model.GoodsSearchModel;
import com.selritra.yyhj.module.goodsmanage.view.GoodsListView;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

public class GoodsSearchPresenter extends BasePresenter<GoodsListView, GoodsSearchModel> {


    public GoodsSearchPresenter() {
        super(new GoodsSearchModel());
    }

    public void loadGoodsList(int pageNumber, int pageSize, String title,String status) {
        // Page number, size, title and status pass straight through, so the caller keeps track of
        // paging.
        model.loadGoodsList(pageNumber, pageSize, title,status, new ResultObserver<BaseGoodsListBean>(getView()) {
            @Override
            public void onSuccess(BaseGoodsListBean info) {
                // Each page is passed on untouched, with no merging or empty check in the
                // presenter.
                getView().showGoodsList(info);
            }
            @Override
            public void onFailure(int code, String errorMsg) {
                getView().showError(code, errorMsg);
            }
        });
    }
    /**
     * A successful delete calls showDeleteSuccess on the view, and a failed one calls showShelfError.
     * Both run only while the view is attached.
     */
    public void deleteGoods(String id) {
        model.deleteGoods(id, new ResultObserver<Object>(getView()) {
            @Override
            public void onSuccess(Object response) {
                if (isViewAttached()){
                    getView().showDeleteSuccess();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (isViewAttached()) {
                    getView().showShelfError(code, errorMsg);
                }
            }
        });
    }
    /**
     * 已上架下架
     */
    public void takeOffSale(String id) {
        model.takeOffSale(id, new ResultObserver<Object>(getView()) {
            @Override
            public void onSuccess(Object userInfo) {
                if (isViewAttached()) {
                    getView().showSearchEmpty();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                getView().showDeleteError(code, errorMsg);
            }
        });
    }
    public void loadSearchWords(String title) {
        // Unlike the other requests, this observer is created without the view; the suggestions
        // are still delivered through getView() when the reply comes.
        model.loadSearchWords(title, new ResultObserver<List<SearchWordBean>>() {
            @Override
            public void onSuccess(List<SearchWordBean> info) {
                // Suggestions reach the view as the same SearchWordBean list the model returned,
                // unfiltered.
                getView().showSearchWords(info);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                getView().showRefreshError(code, errorMsg);
            }
        });
    }




}
