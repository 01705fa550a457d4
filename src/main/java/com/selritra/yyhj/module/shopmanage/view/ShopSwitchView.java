package com.selritra.yyhj.module.shopmanage.view;

import com.selritra.yyhj.base.BaseView;

/**
 * @ClassName: ShopSwitchView
 **/
public interface ShopSwitchView extends BaseView{
    /**
     * 错误信息
     * @param code 错误编码
     * @param msg  错误信息
     */
    void showError(int code,String msg);

    /**
     * 成功
     */
    void onSuccess();
}
