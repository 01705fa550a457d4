/*
 * Creates, loads and updates the rule used when no keyword matches. Loading uses the NoMatchApi
 * model; add and update instead fill a NoMatchBean, serialize it with Gson into a UTF-8 JSON
 * request body and enqueue it on the shared ApiClient service. Results reach the NoMatchView only
 * while it is attached, and an HTTP response that is not successful triggers no view callback.
 */
package com.selritra.yyhj.module.im.reply;

import com.google.gson.Gson;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.im.NoMatchBean;
import com.selritra.yyhj.bean.im.NoMatchContentBean;
import com.selritra.yyhj.module.im.view.NoMatchView;
import com.selritra.yyhj.module.im.chat.NoMatchApi;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.HttpResultEntity;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoMatchPresenter extends BasePresenter<NoMatchView, NoMatchApi> {

    public NoMatchPresenter() {
        super(new  NoMatchApi());
    }

    /**
     * ruleType is an int and is copied unchanged into the bean together with the reply type and
     * reply texts; no id is set, unlike updateNoMatchRule.
     */
    public void addNoMatchRule(int ruleType, String replyType, List<NoMatchContentBean> replyText) {

        NoMatchBean noMatchBean = new  NoMatchBean();
        noMatchBean.setReplyText(replyText);
        noMatchBean.setReplyType(replyType);
        noMatchBean.setRuleType(ruleType);

        String json = new Gson().toJson(noMatchBean);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        ApiClient.getInstance().getApiService().saveImNoKeyword(requestBody).enqueue(new Callback<HttpResultEntity>() {
            @Override
            public void onResponse(Call<HttpResultEntity> call, Response<HttpResultEntity> response) {
                if (response.isSuccessful()){
                    if (isViewAttached()){
                        // The body's status code chooses the callback: 0 calls onAddSuccess, any
                        // other value calls onSwitchSuccess.
                        if (response.body().getStatusCode() == 0){
                            getView().onAddSuccess();
                        } else {
                            getView().onSwitchSuccess();
                        }
                    }
                }
            }

            // A transport failure ends in onSwitchSuccess, the same callback as a nonzero status
            // code.
            @Override
            public void onFailure(Call<HttpResultEntity> call, Throwable t) {

                if (isViewAttached()){
                    getView().onSwitchSuccess();
                }
            }
        });

    }

    /**
     * Fetches the stored rule by id through the model; the NoMatchBean goes to showNoMatch and a
     * failure code and message go to showError.
     */
    public void loadNoMatch(String id) {
        model.getNoMatch(id, new ResultObserver<NoMatchBean>() {
            @Override
            public void onSuccess(NoMatchBean noMatchBean) {
                if (isViewAttached()){
                    getView().showNoMatch(noMatchBean);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()){
                    getView().showError(code, message);
                }
            }
        });
    }

    /**
     * Fills the same bean as addNoMatchRule plus the id, and posts it to the modify endpoint
     * instead of the save endpoint.
     */
    public void updateNoMatchRule( String id, int ruleType, String replyType, List<NoMatchContentBean> replyText) {

        NoMatchBean noMatchBean = new  NoMatchBean();
        noMatchBean.setId(id);
        noMatchBean.setRuleType(ruleType);
        noMatchBean.setReplyType(replyType);
        noMatchBean.setReplyText(replyText);
        String json = new Gson().toJson(noMatchBean);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        ApiClient.getInstance().getApiService().modifyImNoKeyword(requestBody).enqueue(new Callback<HttpResultEntity>() {
            @Override
            public void onResponse(Call<HttpResultEntity> call, Response<HttpResultEntity> response) {

                if (response.isSuccessful()){
                    if (isViewAttached()){
                        // Status code 0 calls onDeleteSuccess; any other value calls
                        // onEditSuccess.
                        if (response.body().getStatusCode() == 0){
                            getView().onDeleteSuccess();
                        } else {

                            getView().onEditSuccess();
                        }
                    }
                }
            }

            // Transport failures also end in onEditSuccess, the same callback as a nonzero status
            // code.
            @Override
            public void onFailure(Call<HttpResultEntity> call, Throwable t) {

                if (isViewAttached()){
                    getView().onEditSuccess();
                }
            }
        });
    }



}
