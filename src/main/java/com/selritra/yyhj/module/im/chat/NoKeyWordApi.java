/*
 * Sends the queryNoKeywordList request with an empty parameter map and lets ApiClient deliver the
 * NoKeyWordBean result or the error to the observer.
 */
package com.selritra.yyhj.module.im.chat;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.im.NoKeyWordBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;

public class NoKeyWordApi extends BaseModel {

    public void getNoKeyWords(ResultObserver<NoKeyWordBean> observer) {
        HashMap<String, Object> parmas = new HashMap<>();
        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().queryNoKeywordList(parmas),
                observer
        );
    }
}
