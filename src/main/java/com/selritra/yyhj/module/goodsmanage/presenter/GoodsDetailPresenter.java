/*
 * Connects the goods detail screen to its model: each public method starts one request for a goods
 * id and routes the reply to a matching GoodsDetailView method. The presenter owns the
 * GoodsDetailModel it creates in its constructor, and each callback is built from the view current
 * when its request starts.
 */
package com.selritra.yyhj.module.goodsmanage.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.goods.BaseGoodsDetail;
import com.selritra.yyhj.module.goodsmanage.model.GoodsDetailModel;
import com.selritra.yyhj.module.goodsmanage.view.GoodsDetailView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailView, GoodsDetailModel> {

    public GoodsDetailPresenter() {
        // The model handed to the base constructor is the one later reached through the inherited
        // model field, so each presenter has its own model instance.
        super(new GoodsDetailModel());
    }



    public void getDetail(String id) {
        model.getDetail(id,new ResultObserver<BaseGoodsDetail>(getView()) {
            @Override
            public void onSuccess(BaseGoodsDetail baseGoodsDetail) {
                getView().showGoodsDetail(baseGoodsDetail);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // The reply arrives after a network round trip, so the view may have been detached
                // by then; the check avoids calling into a screen that is gone.
                if (isViewAttached())
                    getView().showError(code,errorMsg);
            }
        });
    }
    /**
     * A successful off-sale call triggers showOffShelfSuccess, and a failed one calls showShelfError.
     */
    public void takeOffSale(String id) {
        model.takeOffSale(id, new ResultObserver<Object>(getView()) {
            @Override
            public void onSuccess(Object userInfo) {
                if (isViewAttached()){
                    getView().showOffShelfSuccess();

                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
              getView().showShelfError(code, errorMsg);
            }
        });
    }
    public void deleteGoods(String id) {
        model.deleteGoods(id, new ResultObserver<Object>(getView()) {
            @Override
            public void onSuccess(Object userInfo) {
                if (isViewAttached())
                    getView().showOnShelfSuccess();

            }

            @Override
            public void onFailure(int code, String errorMsg) {
                    getView().showOffShelfError(code, errorMsg);
            }
        });
    }



}
