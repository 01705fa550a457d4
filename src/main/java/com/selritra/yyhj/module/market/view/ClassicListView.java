/*
 * Callbacks for a screen that loads the full AllClassicInfo category list: loading start and end,
 * the list itself, and separate failures for load, update and delete.
 */
package com.selritra.yyhj.module.market.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.goodclassicmanage.AllClassicInfo;

import java.util.List;

public interface ClassicListView extends BaseView {
    void showLoading();

    void hideLoading();

    void showFailure(int errorCode, String errorContent);

    void showUpdateFailure(int errorCode, String errorContent);

    void showDeleteFailure(int errorCode, String errorContent);

    void showClassics(List<AllClassicInfo> classics);

}
