/*
 * Callbacks through which home data reaches the screen: a version record, a single message string
 * and a list of message beans, with separate error channels for general, load and delete failures.
 */
package com.selritra.yyhj.module.home.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.VersionBean;
import com.selritra.yyhj.bean.im.AllunlineMessageBean;

import java.util.List;

public interface HomeDataView extends BaseView {
    void showError(int status, String desc);
    void showVersion(VersionBean versionBean);
    void showMessage(String info);
    void showMessages(List<AllunlineMessageBean> data);
    void showLoadError(int status,String msg);
    void showDeleteError(int status,String msg);
}
