/*
 * Declares the conversation-list calls: listing chatting users, marking a message read, paging
 * through current messages, and deleting or revoking by id. Each call reports its outcome only
 * through the ResultObserver passed in.
 */
package com.selritra.yyhj.module.im.chat;

import com.selritra.yyhj.bean.im.AllMessageBean;
import com.selritra.yyhj.bean.im.CurrentMsgBean;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

public interface MessageApi {
    void getAllMessages( final ResultObserver<List<AllMessageBean>> observer);
    void readMessage(String id, final ResultObserver<Object> observer);
    void getCurrentMessages(String shopTopic, String userId, String userTopic, String pageNum, final ResultObserver<List<CurrentMsgBean>> observer);

    void deleteMessage( String id,final ResultObserver<Object> observer);
    void revokeMessage( String id,final ResultObserver<Object> observer);
}
