/*
 * Drives the market goods list screen, loading a page of goods and the category list. It passes
 * the page number and size through unchanged, so the view keeps the paging position. Both result
 * callbacks and both failure callbacks check isViewAttached first and quietly drop results for a
 * view that has gone.
 */
package com.selritra.yyhj.module.market.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.market.BaseMarketGoodsInfo;
import com.selritra.yyhj.bean.market.GoodsClassicInfo;
import com.selritra.yyhj.module.market.model.GoodsListModelImpl;
import com.selritra.yyhj.module.market.view.MarketGoodsListView;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

public class GoodsListPresenter extends BasePresenter<MarketGoodsListView, GoodsListModelImpl> {
    public GoodsListPresenter() {
        super(new GoodsListModelImpl());
    }

    /**
     * Each call fetches exactly one page; the view receives the BaseMarketGoodsInfo through
     * onDataLoaded and failures through onRequestFailed.
     */
    public void loadGoodsList(String id, int pageNum, int pageSize) {

        model.getGoodsList(id, pageNum, pageSize, new ResultObserver<BaseMarketGoodsInfo>(getView()) {
            @Override
            public void onSuccess(BaseMarketGoodsInfo result) {
                if (isViewAttached())
                    getView().onDataLoaded(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached())
                    getView().onRequestFailed(code, msg);
            }
        });
    }

    /**
     * Loads the categories independently of any page load, so it can run before or alongside
     * loadGoodsList.
     */
    public void loadGoodsClassics() {
        model.getGoodsClassics(new ResultObserver<List<GoodsClassicInfo>>(getView()) {
            @Override
            public void onSuccess(List<GoodsClassicInfo> result) {
                if (isViewAttached())
                    getView().showClassics(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached())
                    getView().showFailure(code, msg);
            }
        });

    }
}
