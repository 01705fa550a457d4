/*
 * Connects the add-goods screen to its model. Each public method starts one request and maps the
 * observer callbacks onto ClassicListView. On success the view only gets hideLoading, or the
 * category list for loadAllClassics. On failure it gets one of the view's failure methods with the
 * server code and message. The view must be attached before any callback arrives, because
 * getView() is used without a check.
 */
package com.selritra.yyhj.module.market.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.goodclassicmanage.AllClassicInfo;
import com.selritra.yyhj.bean.market.AddGoodsInfo;
import com.selritra.yyhj.module.market.model.AddGoodsModelImpl;
import com.selritra.yyhj.module.market.view.ClassicListView;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

public class AddGoodsPresenter extends BasePresenter<ClassicListView, AddGoodsModelImpl> {
    public AddGoodsPresenter() {
        // Each presenter gets its own new model instance, so presenters share no request state.
        super(new AddGoodsModelImpl());
    }

    public void addGoods(AddGoodsInfo addGoodsInfo){
        model.addGoods(addGoodsInfo, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object obj) {
                // A successful save carries no data to the view; ending the loading state is the
                // only signal of success.
                getView().hideLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().showUpdateFailure(code,msg);
            }
        });
    }

    public void updateGoods(AddGoodsInfo addGoodsInfo){
        model.updateGoods(addGoodsInfo, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object obj) {
                getView().hideLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().showDeleteFailure(code,msg);
            }
        });
    }

    public void loadAllClassics() {

        model.getAllClassics(new ResultObserver<List<AllClassicInfo>>() {
            @Override
            public void onSuccess(List<AllClassicInfo> lists) {
                // The list is passed through as received, so an empty category list reaches the
                // view unchanged.
                getView().showClassics(lists);
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().showFailure(code, msg);
            }
        });
    }
}
