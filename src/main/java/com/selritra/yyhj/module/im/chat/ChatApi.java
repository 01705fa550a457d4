/*
 * Declares the chat calls for opening a conversation with a user, loading the shop's configuration
 * and paging through the current message history; each result or error is delivered through the
 * supplied ResultObserver.
 */
package com.selritra.yyhj.module.im.chat;

import com.selritra.yyhj.bean.im.CreatChatBean;
import com.selritra.yyhj.bean.im.CurrentMsgBean;
import com.selritra.yyhj.bean.shop.ShopInfo;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

public interface ChatApi {
    void createChat( final String userId, String userName,final ResultObserver<CreatChatBean> observer);

    //店铺配置信息
    void getShopInfo(final ResultObserver<ShopInfo> observer);

    void getCurrentMessages(String shopTopic, String userId, String userTopic, String pageNum, final ResultObserver<List<CurrentMsgBean>> observer);


}
