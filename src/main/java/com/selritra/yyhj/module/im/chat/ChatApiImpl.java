/*
 * Implements ChatApi by building a parameter map for each call and handing the matching ApiService
 * request to the shared ApiClient, which reports the outcome to the observer. No state is kept
 * between calls, so the methods can be called in any order.
 */
package com.selritra.yyhj.module.im.chat;

import android.text.TextUtils;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.im.CreatChatBean;
import com.selritra.yyhj.bean.im.CurrentMsgBean;
import com.selritra.yyhj.bean.shop.ShopInfo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatApiImpl extends BaseModel implements ChatApi {

    @Override
    public void createChat(String userId, String userName, ResultObserver<CreatChatBean> observer) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", userId);
        // TextUtils.isEmpty is true for both null and "", so either value leaves userName out of
        // the request instead of sending an empty field.
        if (!TextUtils.isEmpty(userName)) {
            params.put("userName", userName);
        }
        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().createChat(params),
                observer
        );
    }


    @Override
    public void getCurrentMessages(String shopTopic, String userId, String userTopic, String pageNum, ResultObserver<List<CurrentMsgBean>> observer) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("shopTopic", shopTopic);
        params.put("userId", userId);
        params.put("userTopic", userTopic);
        // A null or empty pageNum omits the key entirely; the other three values are always put,
        // even when null.
        if (!TextUtils.isEmpty(pageNum)) {
            params.put("pageNum", pageNum);
        }

        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().queryCurrentMessages(params),
                observer
        );
    }


    @Override
    public void getShopInfo(ResultObserver<ShopInfo> observer) {
        // The map stays empty, so shop info is requested with no parameters.
        Map<String, Object> params = new HashMap<String, Object>();

        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().queryShopInfo(params),
                observer
        );
    }





}
