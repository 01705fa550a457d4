/*
 * Reads the shop's decoration and saves a colour with a template type, and each result comes back
 * asynchronously through a ResultObserver.
 */
package com.selritra.yyhj.module.shoprenovation.model;

import com.selritra.yyhj.bean.shopdecoration.ShopDecorationBean;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface ShopDecorModel {

    void fetchDecoration(ResultObserver<ShopDecorationBean> observer);

    void saveDecoration(String colour, Integer templateType, ResultObserver<Object> observer);

}
