/*
 * Loads the home data through HomeApiImpl and passes the Homebean to showHome, or the error code
 * and message to showError, but only while the view is attached.
 */
package com.selritra.yyhj.module.home.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.Homebean;
import com.selritra.yyhj.module.home.model.HomeApiImpl;
import com.selritra.yyhj.module.home.view.HomeView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class HomePresenter extends BasePresenter<HomeView, HomeApiImpl> {
    public HomePresenter() {
        super(new HomeApiImpl() );
    }


    public void loadHome() {

        // The observer is given the view at construction, while the callbacks still check
        // isViewAttached() when the response arrives.
        model.getHome( new ResultObserver<Homebean>( getView() ) {
            @Override
            public void onSuccess(Homebean homes) {
                if (isViewAttached()) {
                    getView().showHome( homes );
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showError( code, msg );
                }
            }
        } );
    }
}
