/*
 * Drives the add/edit category screen. Each method forwards its arguments to CategoryApiImpl and
 * maps the outcome to a view callback: success goes to onAddSuccess or onEditSuccess, and failure
 * goes to the matching error method with the server code and message. Nothing is returned and no
 * request state is kept, so two quick calls send two requests.
 */
package com.selritra.yyhj.module.home.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.module.home.model.CategoryApiImpl;
import com.selritra.yyhj.module.home.view.AddClassicView;
import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * 商品大类增加编辑Presenter
 */

public class CategoryPresenter extends BasePresenter<AddClassicView, CategoryApiImpl> {
    public CategoryPresenter() {
        super( new CategoryApiImpl() );
    }

    public void editCategory(String id, String name, String sortOrder) {
        // The Object result is ignored, so the view learns only that the edit succeeded and has to
        // reload if it needs the saved values.
        model.editCategory( id, name, sortOrder, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (isViewAttached()) {
                    getView().onEditSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showEditError( code, msg );
                }
            }
        } );
    }

    public void addCategory(String name, String sortOrder) {
        model.addCategory( name, sortOrder, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object object) {
                // A successful add is signalled through onAddSuccess.
                if (isViewAttached()) {
                    getView().onAddSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showAddError( code, msg );
                }
            }
        } );
    }

}
