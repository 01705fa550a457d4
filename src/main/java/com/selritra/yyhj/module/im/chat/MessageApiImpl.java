package com.selritra.yyhj.module.im.chat;

import android.text.TextUtils;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.im.AllMessageBean;
import com.selritra.yyhj.bean.im.CurrentMsgBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each call builds a fresh parameter map, so no state is shared between calls.
 */
public class MessageApiImpl extends BaseModel implements MessageApi {

    @Override
    public void getAllMessages(ResultObserver<List<AllMessageBean>> observer) {
        // This map is sent empty because the service method still takes a parameter map.
        Map<String, Object> params = new HashMap<String, Object>();
        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().getAllMessages(params),
                observer
        );

    }

    /**
     * Read, delete and revoke each send only the id key. A null id is put as a null value.
     */
    @Override
    public void readMessage(String id, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);

        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().readMessage(params),
                observer
        );
    }

    @Override
    public void deleteMessage(String id,ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);

        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().deleteMessage(params),
                observer
        );

    }

    @Override
    public void revokeMessage(String id,ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);

        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().revokeMessage(params),
                observer
        );
    }


    @Override
    public void getCurrentMessages(String shopTopic, String userId, String userTopic, String pageNum, ResultObserver<List<CurrentMsgBean>> observer) {
        Map<String, Object> params = new HashMap<String, Object>();
        // These three keys are always put, even when null or empty.
        params.put("shopTopic", shopTopic);
        params.put("userId", userId);
        params.put("userTopic", userTopic);
        // TextUtils.isEmpty is true for both null and "". In either case the request goes without
        // a pageNum key instead of an empty one.
        if (!TextUtils.isEmpty(pageNum)) {
            params.put("pageNum", pageNum);
        }
        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().getCurrentMessages(params),
                observer
        );
    }


}
