/*
 * Loads the no-keyword reply setting through a NoKeyWordApi model and hands it to a NoKeyWordView,
 * which sees the result only while attached.
 */
package com.selritra.yyhj.module.im.reply;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.im.NoKeyWordBean;
import com.selritra.yyhj.module.im.view.NoKeyWordView;
import com.selritra.yyhj.module.im.chat.NoKeyWordApi;
import com.selritra.yyhj.net.callback.ResultObserver;

public class NoKeywordPresenter extends BasePresenter<NoKeyWordView, NoKeyWordApi> {

    public NoKeywordPresenter() {
        super(new  NoKeyWordApi());
    }

    /**
     * Takes no arguments; the NoKeyWordBean goes to showNoKeyWords, and a failure code and message
     * go to showError.
     */
    public void loadNoKeyword() {
        model.getNoKeyWords(new ResultObserver<NoKeyWordBean>() {

            @Override
            public void onSuccess(NoKeyWordBean noKeyWordBean) {
                if (isViewAttached()) {
                    getView().showNoKeyWords(noKeyWordBean);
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

}
