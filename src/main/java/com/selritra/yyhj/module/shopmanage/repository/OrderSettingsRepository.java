/*
 * Declares two calls. One sends every order setting together, meaning the times, the return
 * address and contact, and productEvaluate. The other loads the settings as a CommonSettingVo.
 * Both report to the given ResultObserver.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.bean.shop.CommonSettingVo;
import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * Reads and writes the shop's common order settings and return address.
 */
public interface OrderSettingsRepository {
    void updateOrderSettings(String confirmOrderTime, String consignee, String refundTime, String returnOrderTime, String returnedAddress, String returnedContactWay, String sellOutTime, String unpaidTime, String productEvaluate, ResultObserver<Object> observer);
    void getOrderSettings(ResultObserver<CommonSettingVo> observer);
}
