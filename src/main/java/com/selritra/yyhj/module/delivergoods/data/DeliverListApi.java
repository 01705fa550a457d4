/*
 * Declares the delivery list calls: a filtered, paged list query, plus the same receipt
 * confirmation that the detail API offers.
 */
package com.selritra.yyhj.module.delivergoods.data;

import com.selritra.yyhj.bean.deliverygood.BaseListVo;
import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * Desc : 配送管理列表
 */

public interface DeliverListApi {
    void loadList(String status, int currentPage, final int pageSize, String keyword, ResultObserver<BaseListVo> callback);

    void confirmReceipt(String id, ResultObserver<Object> callback);


}
