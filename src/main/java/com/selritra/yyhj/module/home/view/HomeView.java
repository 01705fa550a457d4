/*
 * Screen callbacks that receive either the home page bean or an error status with its message.
 */
package com.selritra.yyhj.module.home.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.Homebean;

public interface HomeView extends BaseView {

    void showHome(Homebean homebean);
    void showError(int status,String messages);//错误信息
}
