/*
 * Callbacks for the decoration screen, with one pair for loading the saved decoration and another
 * pair for saving a new one.
 */
package com.selritra.yyhj.module.shoprenovation;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.shopdecoration.ShopDecorationBean;

public interface ShopDecorView extends BaseView {

    void onDecorationLoaded(ShopDecorationBean decorationBean);


    void onError(int code, String msg);

    void onSaveSuccess();

    void onSaveError(int code, String msg);

}
