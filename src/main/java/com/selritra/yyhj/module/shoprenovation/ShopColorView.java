/*
 * Callbacks the colour presenter uses to report a template save.
 */
package com.selritra.yyhj.module.shoprenovation;

import com.selritra.yyhj.base.BaseView;

public interface ShopColorView extends BaseView {

    void onSuccess();

    void onError(int code, String msg);

}
