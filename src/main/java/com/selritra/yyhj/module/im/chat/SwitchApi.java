/*
 * Sends the switchAutoReply request with an empty parameter map; ApiClient hands the resulting
 * SwitchBean, or the error, to the observer.
 */
package com.selritra.yyhj.module.im.chat;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.im.SwitchBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;

public class SwitchApi extends BaseModel {

    public void getSwitch( ResultObserver<SwitchBean> observer) {
        // With no parameters, every call sends the same request.
        HashMap<String, Object> parmas = new HashMap<>();
        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().switchAutoReply(parmas),
                observer
        );
    }
}
