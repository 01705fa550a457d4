package com.selritra.yyhj.module.shopmanage.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.shop.CommonSettingVo;

/**
 * @ClassName: CommonSettingView
 **/
public interface CommonSettingView extends BaseView{

    /**
     * 错误信息
     * @param code 错误编码
     * @param msg  错误信息
     */
    void showError(int code,String msg);

    /**
     * 展示通用设置
     * @param info 通用设置
     */
    void showCommonSetting(CommonSettingVo info);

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
