/*
 * Sends a shop topic to the getUnreadMessages endpoint directly through the shared ApiClient
 * service, not through the ShopTopicApiImpl model, and shows the returned data as text on a
 * NameView while it is attached.
 */
package com.selritra.yyhj.module.im.reply;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.module.im.view.NameView;
import com.selritra.yyhj.module.im.chat.ShopTopicApiImpl;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.HttpResultEntity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopTopicPresenter extends BasePresenter<NameView, ShopTopicApiImpl> {

    public ShopTopicPresenter() {
        super(new  ShopTopicApiImpl());
    }

    public void loadShopTopic(String shopTopic) {

        // The single request parameter is keyed "shopTopic".
        Map<String, Object> params = new HashMap<>();
        params.put("shopTopic", shopTopic);

        ApiClient.getInstance().getApiService().getUnreadMessages(params).enqueue(new Callback<HttpResultEntity>() {
            @Override
            public void onResponse(Call<HttpResultEntity> call, Response<HttpResultEntity> response) {

                if (response.isSuccessful()) {
                    Object jsonObj = response.body().getData();

                    // A null data field ends the callback with no view call; otherwise the data
                    // object is turned into text with toString() and passed to showName.
                    if (jsonObj == null) {
                        return;
                    }

                    String result = jsonObj.toString();

                    if (isViewAttached()) {
                        getView().showName(result);
                    }

                }

            }

            // Transport failures are shown with the fixed code 1 and the throwable's message,
            // which can be null.
            @Override
            public void onFailure(Call<HttpResultEntity> call, Throwable t) {
                if (isViewAttached()) {
                    getView().showError(1, t.getMessage());
                }
            }
        });
    }

}
