/*
 * Fetches the evaluation for one order through an EvaluateRequest and shows it on an EvaluateView.
 * loadEvaluation passes the order id unchanged. An EvaluateInfo goes to showEvaluateInfo and a
 * failure's code and message go to showError; both are skipped if the view has detached.
 */
package com.selritra.yyhj.module.mine.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.order.EvaluateInfo;
import com.selritra.yyhj.module.mine.request.EvaluateRequest;
import com.selritra.yyhj.module.mine.view.EvaluateView;
import com.selritra.yyhj.net.callback.ResultObserver;

/**
 * 评价Presenter
 */

public class EvaluatePresenter extends BasePresenter<EvaluateView, EvaluateRequest> {

    /**
     * Each presenter owns its own EvaluateRequest instance, which is passed to the base class as
     * the model.
     */
    public EvaluatePresenter() {
        super(new EvaluateRequest());
    }

    /**
     * 加载评价信息
     */
    public void loadEvaluation(String orderId) {
        model.getEvaluateInfo(orderId, new ResultObserver<EvaluateInfo>() {
            @Override
            public void onSuccess(EvaluateInfo data) {
                if (isViewAttached()) {
                    getView().showEvaluateInfo(data);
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
