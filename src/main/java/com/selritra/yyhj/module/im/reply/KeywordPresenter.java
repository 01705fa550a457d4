/*
 * Fetches the keyword rules and deletes one by id through a KeyWordApi model, handing each result
 * to a KeyWordView only while it is attached.
 */
package com.selritra.yyhj.module.im.reply;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.im.KeyWordBean;
import com.selritra.yyhj.module.im.view.KeyWordView;
import com.selritra.yyhj.module.im.chat.KeyWordApi;
import com.selritra.yyhj.net.callback.ResultObserver;

public class KeywordPresenter extends BasePresenter<KeyWordView, KeyWordApi> {

    public KeywordPresenter() {
        super(new  KeyWordApi());
    }

    /**
     * Takes no arguments; the whole KeyWordBean goes to showKeyWords, and a failure goes to
     * showError with the model's code and message.
     */
    public void loadKeywords() {
        model.getKeyWords(new ResultObserver<KeyWordBean>() {
            @Override
            public void onSuccess(KeyWordBean keyWordBean) {
                if (isViewAttached()) {
                    getView().showKeyWords(keyWordBean);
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
     * A successful delete is reported through onRulesChanged, not a delete-specific callback; a
     * failure goes to showDeleteError with the model's code and message.
     */
    public void deleteKeyword( String id) {
        model.deleteKeyWord(id, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (isViewAttached()) {
                    getView().onRulesChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

                if (isViewAttached()) {
                    getView().showDeleteError(code, msg);
                }
            }
        });
    }

}
