/*
 * Declares the two calls behind the delivery detail screen: fetching one record by id and
 * confirming receipt for it.
 */
package com.selritra.yyhj.module.delivergoods.data;

import com.selritra.yyhj.bean.deliverygood.ListItemDetailVo;
import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * Desc : 配送物流详情
 */

public interface DeliverDetailApi {
    void loadDetail(String id, ResultObserver<ListItemDetailVo> callback);

    void confirmReceipt(String id, ResultObserver<Object> callback);

}
