/*
 * Wraps two keyword requests: fetching the keyword list with no parameters and deleting one
 * keyword by id; both hand the request to ApiClient, which reports to the observer.
 */
package com.selritra.yyhj.module.im.chat;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.im.KeyWordBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class KeyWordApi extends BaseModel {

    public void getKeyWords( ResultObserver<KeyWordBean> observer) {
        HashMap<String, Object> parmas = new HashMap<>();
        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().queryKeywordList(parmas),
                observer
        );

    }
    public void deleteKeyWord(String id, ResultObserver<Object> observer){
        Map<String, Object> parmas = new HashMap<>();
        // The id is sent as given; no check is made for null or empty.
        parmas.put("id",id);

        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().deleteKeyword(parmas),
                observer
        );
    }
}
