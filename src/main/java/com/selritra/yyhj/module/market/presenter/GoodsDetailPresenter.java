/*
 * Drives the goods detail screen: loading one entry's detail and submitting a new price. The price
 * arrives as a decimal string and is converted to whole cents before the model call. Success
 * callbacks check isViewAttached before touching the view, and so does the price failure callback.
 */
package com.selritra.yyhj.module.market.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.market.MarketGoodsDetailInfo;
import com.selritra.yyhj.module.market.model.GoodsDetailModelImpl;
import com.selritra.yyhj.module.market.view.GoodsDetailView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailView,GoodsDetailModelImpl> {
    public GoodsDetailPresenter() {
        super(new GoodsDetailModelImpl());
    }

    public void loadGoodsDetail(String goodsId){
        model.getGoodsDetail(goodsId, new ResultObserver<MarketGoodsDetailInfo>(getView()) {
            @Override
            public void onSuccess(MarketGoodsDetailInfo info) {
                // Skips the update if the view has detached while the request was in flight.
                if (isViewAttached()) {
                    getView().showGoodsDetail(info);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().showFailure(code,msg);
            }
        });
    }

    /**
     * Worked example: price "12.345" gives 1234.5, Math.round gives 1235, and the model receives
     * "1235". A null price throws NullPointerException and a non-numeric one throws
     * NumberFormatException before any request is sent. Rounded values beyond the int range wrap
     * when cast from long to int.
     */
    public void updatePrice(String goodsId,String type,String price){
        // price is sent in cents
        model.updatePrice(goodsId, type, ((int) Math.round(Double.valueOf(price) * 100)) + "", new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object obj) {
                if (isViewAttached()) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showDeleteFailure(code, msg);
                }
            }
        });
    }
}
