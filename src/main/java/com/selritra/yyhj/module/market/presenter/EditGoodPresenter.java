/*
 * Drives the edit-goods screen. It loads the existing entry, loads the category list and saves the
 * edited entry. Each call is independent, so loadGoodInfo and loadAllClassics can be issued in
 * either order. The view must cope with whichever answer arrives first. Success results go
 * straight to EditGoodView, and failures go to its failure methods. No callback checks whether the
 * view is still attached.
 */
package com.selritra.yyhj.module.market.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.goodclassicmanage.AllClassicInfo;
import com.selritra.yyhj.bean.goods.EditGoodInfo;
import com.selritra.yyhj.bean.goods.UpEditGoodInfo;
import com.selritra.yyhj.module.market.model.EditGoodModelImpl;
import com.selritra.yyhj.module.market.view.EditGoodView;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

public class EditGoodPresenter extends BasePresenter<EditGoodView, EditGoodModelImpl> {
    public EditGoodPresenter() {
        super(new EditGoodModelImpl());
    }

    /**
     * Fetches the entry by id and hands the EditGoodInfo to showEditGood for the form to fill.
     */
    public void loadGoodInfo(String goodId) {

        model.getGoodInfo(goodId, new ResultObserver<EditGoodInfo>() {
            @Override
            public void onSuccess(EditGoodInfo result) {
                getView().showEditGood(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().showFailure(code, msg);
            }
        });
    }

    /**
     * Category failures are routed to showDeleteFailure rather than showFailure, so the view must
     * handle that method for this case.
     */
    public void loadAllClassics() {

        model.getAllClassics(new ResultObserver<List<AllClassicInfo>>() {
            @Override
            public void onSuccess(List<AllClassicInfo> lists) {
                getView().showClassics(lists);
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().showDeleteFailure(code, msg);
            }
        });
    }

    public void saveGood(UpEditGoodInfo upEditGoodInfo){
        model.updateGood(upEditGoodInfo, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object obj) {
                // A save response carries no payload; hiding the loading indicator is how the view
                // learns the save succeeded.
                getView().hideLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().showUpdateFailure(code, msg);
            }
        });
    }
}
