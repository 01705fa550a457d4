package com.selritra.yyhj.module.shopmanage.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.shop.BasePremissionVo;

/**
 * @ClassName: PermissionView
 **/
public interface PermissionView extends BaseView {

    /**
     * 展示权限设置
     * @param basePremissionVo
     */
    void showBasePermission(BasePremissionVo basePremissionVo);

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
