package com.selritra.yyhj.module.shopmanage.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.shop.PayMothedInfo;
import com.selritra.yyhj.bean.shop.PayMothedVo;

/**
 * @ClassName: PayMethodView
 **/
public interface PayMethodView extends BaseView{

    /**
     * 展示支付信息
     * @param payMethodInfo
     */
    void showPayMethodInfo(PayMothedInfo payMethodInfo);

    /**
     * 显示支付方式信息
     * @param payMothedVo
     */
    public void showPayMethodVo(PayMothedVo payMothedVo);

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
