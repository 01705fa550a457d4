/*
 * Implements ShopTopicApi by placing the given shop topic into a parameter map under the key
 * shopTopic.
 */
package com.selritra.yyhj.module.im.chat;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class ShopTopicApiImpl extends BaseModel implements ShopTopicApi {

    @Override
    public void submitShopTopic(String shopTopic, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("shopTopic", shopTopic);
    }


}
