/*
 * Requests the keyword rule for one id via queryKeywordRule and lets ApiClient report the
 * ParentRuleBean or the failure to the observer.
 */
package com.selritra.yyhj.module.im.chat;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.im.ParentRuleBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class ParentRuleApi extends BaseModel {

    public void getParentRule(String id, ResultObserver<ParentRuleBean> observer) {
        Map<String, Object> parmas = new HashMap<>();
        // The id is the only parameter and is not checked before sending.
        parmas.put("id", id);
        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().queryKeywordRule(parmas),
                observer
        );


    }
}
