package com.selritra.yyhj.module.shopmanage.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.shop.ShopInfo;

/**
 * @ClassName: ShopDetailView
 **/
public interface ShopDetailView extends BaseView{

    /**
     * 错误信息
     * @param code 错误编码
     * @param msg  错误信息
     */
    void showError(int code,String msg);

    /**
     * 展示店铺信息
     * @param shopInfo 店铺信息
     */
    void showShopInfo(ShopInfo shopInfo);

    /**
     * 保存错误
     * @param code
     * @param msg
     */
    void showSaveError(int code, String msg);

    /**
     * 成功
     */
    void onSuccess();
}
