/*
 * Contract for the edit-goods screen: load one goods entry by id, load every category for the
 * picker, and save the edited entry, each answering through a ResultObserver.
 */
package com.selritra.yyhj.module.market.model;

import com.selritra.yyhj.bean.goodclassicmanage.AllClassicInfo;
import com.selritra.yyhj.bean.goods.EditGoodInfo;
import com.selritra.yyhj.bean.goods.UpEditGoodInfo;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

public interface EditGoodModel {

    void getGoodInfo(String goodId, ResultObserver<EditGoodInfo> observer);

    void getAllClassics(ResultObserver<List<AllClassicInfo>> observer);

    void updateGood(UpEditGoodInfo upEditGoodInfo, ResultObserver<Object> observer);
}
