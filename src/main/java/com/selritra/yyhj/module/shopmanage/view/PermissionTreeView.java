package com.selritra.yyhj.module.shopmanage.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.shop.PremissionTreeFatherVo;
import com.selritra.yyhj.bean.shop.UpdateRolePremissionVo;

import java.util.List;

/**
 * @ClassName: PermissionTreeView
 **/
public interface PermissionTreeView extends BaseView{

    /**
     * 展示权限tree
     * @param premissionTreeFatherVos
     */
    void showPermissionTree(List<PremissionTreeFatherVo> premissionTreeFatherVos);

    /**
     * 显示信息更新
     * @param premissionTreeFatherVos
     */
    void showUpdateRolePermission(UpdateRolePremissionVo premissionTreeFatherVos);

    /**
     * 保存错误
     * @param code
     * @param msg
     */
    void showSaveError(int code, String msg);

    /**
     * 更新错误
     * @param code
     * @param msg
     */
    void showUpdateError(int code, String msg);

    /**
     * 删除错误
     * @param code
     * @param msg
     */
    void showDeleteError(int code, String msg);

    /**
     * 成功
     */
    void onSuccess();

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
