/*
 * Declares the favourite-message calls: a paged, optionally filtered search and removal of one
 * entry by id, each reporting through a ResultObserver.
 */
package com.selritra.yyhj.module.im.chat;

import com.selritra.yyhj.bean.im.BaseAlreadyCollectMessageBean;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface CollectApi  {

    void searchCollects(String pageNum,String words, final ResultObserver<BaseAlreadyCollectMessageBean> observer);

    void removeCollect(String id, final ResultObserver<Object> observer);

}
