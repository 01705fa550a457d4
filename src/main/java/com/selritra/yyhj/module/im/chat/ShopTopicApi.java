/*
 * Declares one call that submits a shop topic, reporting through a ResultObserver.
 */
package com.selritra.yyhj.module.im.chat;

import com.selritra.yyhj.net.callback.ResultObserver;

public interface ShopTopicApi {
    void submitShopTopic( final String shopTopic, final ResultObserver<Object> observer);

    }
