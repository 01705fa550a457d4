/*
 * Connects AppApi to a HomeDataView. Each public method starts one request and forwards its
 * success or failure to a view method. The view is checked when the response arrives, not when the
 * request starts, so a response that comes back after the view is gone calls nothing. The class
 * holds no fields of its own beyond the model handed to the base class in the constructor.
 */
package com.selritra.yyhj.module.home.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.VersionBean;
import com.selritra.yyhj.bean.im.AllunlineMessageBean;
import com.selritra.yyhj.module.home.model.AppApi;
import com.selritra.yyhj.module.home.view.HomeDataView;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

public class AppPresenter extends BasePresenter<HomeDataView, AppApi> {
    public AppPresenter() {
        super(new AppApi() );
    }

    public void loadAppToken() {
        // Of the observers in this class, only this one receives getView() at construction. On
        // success the token string is shown as a message.
        model.fetchAppToken( new ResultObserver<String>( getView() ) {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().showMessage( result );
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

    public void loadUnlineMessages(String userTopic) {
        model.fetchUnlineMessages(userTopic, new ResultObserver<List<AllunlineMessageBean>>() {

            @Override
            public void onSuccess(List<AllunlineMessageBean> allunlineMessageBeen) {
                // This method and checkVersion guard with a null check on getView() instead of
                // isViewAttached().
                if (getView() != null) {
                    getView().showMessages( allunlineMessageBeen );
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().showLoadError( code, msg );
                }
            }
        } );
    }

    public void checkVersion(int type, String version){
        model.checkVersion(type, version, new ResultObserver<VersionBean>() {
            @Override
            public void onSuccess(VersionBean versionBean) {
                if (getView() != null) {
                    getView().showVersion(versionBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().showDeleteError( code, msg );
                }
            }
        });
    }

}
