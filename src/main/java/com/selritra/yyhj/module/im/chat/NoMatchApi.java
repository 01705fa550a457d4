/*
 * Looks up one record by id through the queryNoKeywordView request, with ApiClient passing the
 * NoMatchBean result or error to the observer.
 */
package com.selritra.yyhj.module.im.chat;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.im.NoMatchBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class NoMatchApi extends BaseModel {

    public void getNoMatch(String id, ResultObserver<NoMatchBean> observer) {
        Map<String, Object> parmas = new HashMap<>();
        // Only the id is sent; a null id is put into the map as is.
        parmas.put("id",id);
        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().queryNoKeywordView(parmas),
                observer
        );
    }


}
