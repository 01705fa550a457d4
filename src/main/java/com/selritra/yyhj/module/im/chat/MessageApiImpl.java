/*
 * Implements MessageApi plus pin and unpin operations, each building a parameter map and sending
 * one ApiService request. All but readMessage pass the request to ApiClient.execute, which
 * delivers the result to the observer; readMessage enqueues its call directly and translates the
 * response itself. blockMessage and restoreMessage are not part of MessageApi, so callers need a
 * MessageApiImpl reference to reach them.
 */
package com.selritra.yyhj.module.im.chat;

import android.text.TextUtils;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.im.AllMessageBean;
import com.selritra.yyhj.bean.im.CurrentMsgBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.HttpResultEntity;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageApiImpl extends BaseModel implements MessageApi {

    @Override
    public void getAllMessages(ResultObserver<List<AllMessageBean>> observer) {
        // No parameters are sent; the chatting users come back as a List of AllMessageBean.
        Map<String, Object> params = new HashMap<String, Object>();
        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().queryChattingUsers(params),
                observer
        );

    }

    @Override
    public void readMessage(String id, final ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);

        // The read call is a plain Call, so its answer is handed to the observer here.
        ApiClient.getInstance().getApiService().setMessagesRead(params).enqueue(new Callback<HttpResultEntity>() {
            @Override
            public void onResponse(Call<HttpResultEntity> call, Response<HttpResultEntity> response) {
                // Success needs both a 2xx HTTP status and a body that reports success; only then
                // is the body's data passed on.
                if (response.isSuccessful() && response.body().isSuccessful()) {
                    observer.onSuccess(response.body().getData());
                } else {
                    // Any other answer goes to onFailure with the HTTP code and message, so a body
                    // reporting failure under HTTP 200 arrives as onFailure(200, ...).
                    observer.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResultEntity> call, Throwable t) {
                // Transport errors such as no network or a timeout carry no HTTP code, so the
                // fixed code 1 is used with the exception's message.
                observer.onFailure(1, t.getMessage());
            }
        });
    }

    @Override
    public void deleteMessage(String id,ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);

        // Deletion goes through the deleteChattingUser request with only the id.
        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().deleteChattingUser(params),
                observer
        );

    }

    /**
     * Pins the conversation with this id (isTop 1).
     */
    public void blockMessage(String id, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        // Same request as restoreMessage; only the isTop flag differs, so a change to the request
        // shape must be made in both methods.
        params.put("isTop", 1);

        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().setChattingUserTop(params),
                observer
        );
    }

    /**
     * Unpins the conversation with this id (isTop 0).
     */
    public void restoreMessage(String id, ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        params.put("isTop", 0);

        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().setChattingUserTop(params),
                observer
        );
    }

    @Override
    public void revokeMessage(String id,ResultObserver<Object> observer) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);

        // Revoking sends the id to closeChattingUser, not to a request of its own name.
        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().closeChattingUser(params),
                observer
        );
    }


    @Override
    public void getCurrentMessages(String shopTopic, String userId, String userTopic, String pageNum, ResultObserver<List<CurrentMsgBean>> observer) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("shopTopic", shopTopic);
        params.put("userId", userId);
        params.put("userTopic", userTopic);
        // Same map as ChatApiImpl.getCurrentMessages: a null or empty pageNum is left out, while
        // the other three keys are always present.
        if (!TextUtils.isEmpty(pageNum)) {
            params.put("pageNum", pageNum);
        }
        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().queryCurrentMessages(params),
                observer
        );
    }


}
