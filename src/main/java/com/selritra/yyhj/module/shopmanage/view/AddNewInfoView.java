package com.selritra.yyhj.module.shopmanage.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.shop.BaseAddNewInfo;

/**
 * @ClassName: AddNewInfoView
 **/
public interface AddNewInfoView extends BaseView{

    /**
     * 展示新增信息
     * @param info 新增信息
     */
    void showAddNewInfo(BaseAddNewInfo info);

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

    /**
     * 错误信息
     * @param code 错误编码
     * @param msg  错误信息
     */
    void showError(int code,String msg);
}
