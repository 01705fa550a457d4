package com.selritra.yyhj.module.shopmanage.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.shop.BaseAddNewInfo;

/**
  * @ClassName: AddNewShopView
  **/
public interface AddNewShopView extends BaseView{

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
     * 删除错误
     * @param code
     * @param msg
     */
    void showDeleteError(int code, String msg);

    /**
     * 更新内容错误
     * @param code
     * @param msg
     */
    void showUpdateError(int code, String msg);

    /**
     * 成功
     */
    void onSuccess();

    /**
     * 刷新
     */
    void onRefresh();

    /**
     * 完成
     */
    void onComplete();

    /**
     * 错误信息
     * @param code 错误编码
     * @param msg  错误信息
     */
    void showError(int code,String msg);
}
