/*
 * Implements CollectApi on top of ApiClient, building each request map from the caller's arguments
 * plus a value the app has stored.
 */
package com.selritra.yyhj.module.im.chat;

import android.text.TextUtils;

import com.selritra.yyhj.MyApplication;
import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.im.BaseAlreadyCollectMessageBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;
import com.selritra.yyhj.util.PrefsStore;

import java.util.HashMap;
import java.util.Map;

public class CollectApiImpl extends BaseModel implements CollectApi {

    @Override
    public void searchCollects(String pageNum, String words, ResultObserver<BaseAlreadyCollectMessageBean> observer) {
    	Map<String, Object> params = new HashMap<String, Object>();
    	// Page size is fixed at 10 per request; callers choose only which page through pageNum.
    	params.put("pageSize", 10);
    	params.put("pageNum", pageNum);
    	// The topic is read from PrefsStore under SHOP_ID on every call, so a search uses whatever
    	// shop id is stored at that moment rather than one passed in.
    	params.put("topic", PrefsStore.getInstance(MyApplication.getInstance()).getString("SHOP_ID"));
    	if (!TextUtils.isEmpty(words)) {
    		params.put("words", words);
    	}
    	ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().queryFavoriteMessages(params),
                observer
        );
    }

    @Override
    public void removeCollect(String id, ResultObserver<Object> observer) {
    	Map<String, Object> params = new HashMap<String, Object>();
    	params.put("id", id);
        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().removeCollect(params),
                observer
        );
    }

}
