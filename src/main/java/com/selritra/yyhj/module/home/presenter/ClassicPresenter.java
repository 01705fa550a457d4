/*
 * Connects ClassicApiImpl to a ClassicListView for the category list: getClassicInfo loads one
 * page, and deleteClassic removes an entry by id. Each callback runs only while the view is
 * attached, so responses that arrive after detachment are dropped. The presenter neither tracks
 * pages nor reloads after a delete, so the view decides what to request next.
 */
package com.selritra.yyhj.module.home.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.goodclassicmanage.BaseClassicInfo;
import com.selritra.yyhj.module.home.model.ClassicApiImpl;
import com.selritra.yyhj.module.home.view.ClassicListView;
import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * 商品大类明细
 */

public class  ClassicPresenter extends BasePresenter<ClassicListView, ClassicApiImpl> {

    public ClassicPresenter() {
        super(new ClassicApiImpl() );
    }

    /**
     * 根据pageNum查询当前页商品大类明细
     */
    public void getClassicInfo(String pageNum) {
        model.getClassicInfo( pageNum, new ResultObserver<BaseClassicInfo>() {
            @Override
            public void onSuccess(BaseClassicInfo baseClassicInfo) {
                if (isViewAttached()) {
                    // The whole BaseClassicInfo page is handed over unchanged, with no merging
                    // across pages here.
                    getView().onDataLoaded( baseClassicInfo );
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().onRequestFailed( code, msg );
                }
            }
        } );

    }

    /**
     * 根据id删除商品大类明细
     */
    public void deleteClassic(String id) {
        model.deleteClassic( id, new ResultObserver<Object>() {

            @Override
            public void onSuccess(Object object) {
                if (isViewAttached()) {
                    // Success carries no data; the view receives only the signal.
                    getView().showDeleteSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Delete failures go to showError, while list failures go to onRequestFailed, so the
                // view can handle them differently.
                if (isViewAttached()) {
                    getView().showError( code, msg );
                }
            }
        } );
    }
}
