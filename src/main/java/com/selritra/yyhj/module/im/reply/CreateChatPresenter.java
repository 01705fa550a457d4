/*
 * Passes chat-screen requests to a ChatApiImpl model and routes each asynchronous result to the
 * ChatView: creating a chat from a name and phone, fetching the shop info, and loading a filtered
 * page of current messages. Every callback forwards to the view only while isViewAttached() holds,
 * so a result that arrives after the view has gone is dropped.
 */
package com.selritra.yyhj.module.im.reply;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.im.CreatChatBean;
import com.selritra.yyhj.bean.im.CurrentMsgBean;
import com.selritra.yyhj.bean.shop.ShopInfo;
import com.selritra.yyhj.module.im.view.ChatView;
import com.selritra.yyhj.module.im.chat.ChatApiImpl;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

public class CreateChatPresenter extends BasePresenter<ChatView, ChatApiImpl> {

    public CreateChatPresenter() {
        super(new ChatApiImpl());
    }

    /**
     * Sends name and phone to the model; the created chat goes to showCreatedChat, and a failure
     * code and message go to showCreateError.
     */
    public void createChat(String name, String phone) {
        model.createChat(name, phone, new ResultObserver<CreatChatBean>() {
            @Override
            public void onSuccess(CreatChatBean basemodel) {
                if (isViewAttached()) {
                    getView().showCreatedChat(basemodel);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showCreateError(code, msg);
                }
            }
        });
    }

    public void loadShopInfo() {
        model.getShopInfo(new ResultObserver<ShopInfo>() {
            @Override
            public void onSuccess(ShopInfo shopInfo) {
                if (isViewAttached()) {
                    getView().showShopInfo(shopInfo);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showFetchError(code, msg);
                }
            }
        });
    }

    /**
     * Arguments pass through to the model in the same order: keyword, start, end, then page, all
     * as strings.
     */
    public void loadChatMessages(String keyword, String start, String end, String page) {
        model.getCurrentMessages(keyword, start, end, page, new ResultObserver<List<CurrentMsgBean>>() {

            @Override
            public void onSuccess(List<CurrentMsgBean> chatModels) {
                if (isViewAttached()) {
                    getView().showChatMessages(chatModels);
                }
            }

            // Load failures here are reported through showSendError rather than showFetchError.
            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()) {
                    getView().showSendError(code, msg);
                }
            }
        });
    }

}
