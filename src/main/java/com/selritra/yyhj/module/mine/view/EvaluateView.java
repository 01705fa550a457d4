/*
 * Receives evaluation info for display, or an error code and message when loading fails.
 */
package com.selritra.yyhj.module.mine.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.order.EvaluateInfo;

public interface EvaluateView extends BaseView{


    void showError(int code, String msg);//失败
    void showEvaluateInfo(EvaluateInfo info);

}
