/*
 * Callbacks that deliver a fetched name string or an error code and message.
 */
package com.selritra.yyhj.module.im.view;

import com.selritra.yyhj.base.BaseView;

public interface NameView extends BaseView {
    void showError(int code,String msg);

    void showName(String name);
}
