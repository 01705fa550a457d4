package com.selritra.yyhj.module.market.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.goodclassicmanage.AllClassicInfo;
import com.selritra.yyhj.bean.goods.EditGoodInfo;

import java.util.List;

/**
 * Contract for the edit-good screen. It also gets the classic list, and unlike ClassicListView it
 * has no showLoading.
 */
public interface EditGoodView extends BaseView {
    void hideLoading();

    void showFailure(int errorCode, String errorContent);

    void showUpdateFailure(int errorCode, String errorContent);

    void showDeleteFailure(int errorCode, String errorContent);

    void showEditGood(EditGoodInfo info);

    void showClassics(List<AllClassicInfo> classics);

}
