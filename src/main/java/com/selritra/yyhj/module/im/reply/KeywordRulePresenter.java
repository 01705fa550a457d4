/*
 * Creates, loads and updates a keyword reply rule. Loading goes through the ParentRuleApi model,
 * while add and update do not use the model: they build a RuleBean, serialize it with Gson into a
 * JSON request body and enqueue it on the shared ApiClient service with a Retrofit Callback. Each
 * outcome reaches the ParentRuleView only while it is attached, and an HTTP response that is not
 * successful calls no view method at all.
 */
package com.selritra.yyhj.module.im.reply;

import com.google.gson.Gson;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.im.KeyWordMatchBean;
import com.selritra.yyhj.bean.im.ParentRuleBean;
import com.selritra.yyhj.bean.im.ReplyContentBean;
import com.selritra.yyhj.bean.im.RuleBean;
import com.selritra.yyhj.module.im.view.ParentRuleView;
import com.selritra.yyhj.module.im.chat.ParentRuleApi;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.HttpResultEntity;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KeywordRulePresenter extends BasePresenter<ParentRuleView, ParentRuleApi> {

    public KeywordRulePresenter() {
        super(new  ParentRuleApi());
    }

    /**
     * The name, reply type, keyword matchings and reply contents go into one RuleBean with no id
     * set, unlike updateRule.
     */
    public void addRule(String name, String replyType, List<KeyWordMatchBean> sellerIM, List<ReplyContentBean> replyContentBeans) {
        RuleBean ruleBean = new  RuleBean();
        ruleBean.setName(name);
        ruleBean.setReplyType(replyType);
        ruleBean.setSellerIMKeywordMatchings(sellerIM);
        ruleBean.setSellerIMKeywordReplies(replyContentBeans);

        String json = new Gson().toJson(ruleBean);

        // The JSON text is sent as the body with media type application/json in UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        ApiClient.getInstance().getApiService().addImKeyword(requestBody).enqueue(new Callback<HttpResultEntity>() {
            @Override
            public void onResponse(Call<HttpResultEntity> call, Response<HttpResultEntity> response) {
                if (response.isSuccessful()) {
                    if (isViewAttached()) {
                        // The app-level status code in the body picks the callback: 0 calls
                        // onDismissSuccess, any other value calls onAddSuccess.
                        if (response.body().getStatusCode() == 0){
                            getView().onDismissSuccess();
                        } else {
                            getView().onAddSuccess();
                        }
                    }
                }
            }

            // A transport failure, such as no network, also ends in onAddSuccess, the same
            // callback as a nonzero status code.
            @Override
            public void onFailure(Call<HttpResultEntity> call, Throwable t) {

                if (isViewAttached()) {
                    getView().onAddSuccess();
                }
            }
        });


    }

    /**
     * Fetches the stored rule by id through the model and shows it with showParentRule, or reports
     * the code and message with showError.
     */
    public void loadRule(String id) {

        model.getParentRule(id, new ResultObserver<ParentRuleBean>() {
            @Override
            public void onSuccess(ParentRuleBean parentRuleBean) {
                if (isViewAttached()) {
                    getView().showParentRule(parentRuleBean);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()) {
                    getView().showError(code, message);
                }
            }
        });
    }

    /**
     * Builds the same RuleBean as addRule but with the id set, and posts it to the update endpoint
     * instead of the add endpoint.
     */
    public void updateRule(String id,String name, String replyType, List<KeyWordMatchBean> sellerIM, List<ReplyContentBean> replyContentBeans) {

        RuleBean ruleBean = new  RuleBean();
        ruleBean.setId(id);
        ruleBean.setName(name);
        ruleBean.setReplyType(replyType);
        ruleBean.setSellerIMKeywordMatchings(sellerIM);
        ruleBean.setSellerIMKeywordReplies(replyContentBeans);
        String json = new Gson().toJson(ruleBean);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        ApiClient.getInstance().getApiService().updateImKeyword(requestBody).enqueue(new Callback<HttpResultEntity>() {
            @Override
            public void onResponse(Call<HttpResultEntity> call, Response<HttpResultEntity> response) {
                if (response.isSuccessful()) {
                    if (isViewAttached()) {
                        // Status code 0 calls onUpdateSuccess; any other value, and the transport
                        // failure below, call onRemoveSuccess.
                        if (response.body().getStatusCode() == 0){
                            getView().onUpdateSuccess();
                        } else {
                            getView().onRemoveSuccess();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<HttpResultEntity> call, Throwable t) {

                if (isViewAttached()) {
                    getView().onRemoveSuccess();
                }
            }
        });
    }



}
