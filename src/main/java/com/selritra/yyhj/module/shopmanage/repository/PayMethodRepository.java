/*
 * Contract for payment method settings: reading the current settings, reading the list of methods,
 * and updating one method's enable flag.
 */
package com.selritra.yyhj.module.shopmanage.repository;

import com.selritra.yyhj.bean.shop.PayMothedInfo;
import com.selritra.yyhj.bean.shop.PayMothedVo;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface PayMethodRepository {

    void getPayMethodInfo(ResultObserver<PayMothedInfo> observer);
    void updatePayMethod(String isEnable, String payMethod, ResultObserver<Object> observer);
    void getPayMethodList(ResultObserver<PayMothedVo> observer);
}
