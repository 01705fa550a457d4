/*
 * Contract for the add-goods screen's data calls: create a goods entry, update one, and fetch
 * every goods category, each reporting its outcome asynchronously through a ResultObserver.
 */
package com.selritra.yyhj.module.market.model;

import com.selritra.yyhj.bean.goodclassicmanage.AllClassicInfo;
import com.selritra.yyhj.bean.market.AddGoodsInfo;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

public interface AddGoodsModel {

    void addGoods(AddGoodsInfo addGoodsInfo, ResultObserver<Object> observer);

    void updateGoods(AddGoodsInfo addGoodsInfo, ResultObserver<Object> observer);

    void getAllClassics(ResultObserver<List<AllClassicInfo>> observer);
}
