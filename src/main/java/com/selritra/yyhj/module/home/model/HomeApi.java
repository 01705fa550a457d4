/*
 * Contract for fetching the home screen data into a Homebean asynchronously.
 */
package com.selritra.yyhj.module.home.model;

import com.selritra.yyhj.bean.Homebean;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface HomeApi {
    void getHome(ResultObserver<Homebean> callback);
}
