/*
 * Callbacks for a chat screen: a presenter delivers the conversation's messages, shop details and
 * a newly created chat, and separate error callbacks report failures when fetching, sending or
 * creating.
 */
package com.selritra.yyhj.module.im.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.im.CreatChatBean;
import com.selritra.yyhj.bean.im.CurrentMsgBean;
import com.selritra.yyhj.bean.shop.ShopInfo;

import java.util.List;

public interface ChatView extends BaseView {
    void showChatMessages(List<CurrentMsgBean> messages);

    void showFetchError(int code,String msg);

    void showSendError(int code,String msg);

    void showCreateError(int code,String msg);

    void showShopInfo(ShopInfo imNewsShopInfo);

    void showCreatedChat(CreatChatBean bean);

}
