/*
 * Loads the list of feedback tags and submits feedback through a FeedbackRequest, reporting both
 * to a FeedBackView. The two calls share no state. submitFeedback takes its tag id as a plain
 * string and does not need loadFeedbackTags to have run first. Each callback is skipped once no
 * view is attached.
 */
package com.selritra.yyhj.module.mine.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.FeedBackTag;
import com.selritra.yyhj.module.mine.request.FeedbackRequest;
import com.selritra.yyhj.module.mine.view.FeedBackView;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

/**
 * 反馈Presenter
 */

public class FeedbackPresenter extends BasePresenter<FeedBackView, FeedbackRequest> {

    public FeedbackPresenter() {
        super(new FeedbackRequest());
    }

    public void loadFeedbackTags() {
        // The tag list goes to showFeedBackTags as received, so an empty list also reaches the
        // view. Failures go to showError.
        model.getFeedbackTags(new ResultObserver<List<FeedBackTag>>() {
            @Override
            public void onSuccess(List<FeedBackTag> data) {
                if (isViewAttached()) {
                    getView().showFeedBackTags(data);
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

    public void submitFeedback(String tagId, int feedbackType, String contact, String content) {
        // Submit failures use showSubmitError, kept separate from the tag-loading showError.
        // Success carries no data to the view.
        model.submitFeedback(tagId, feedbackType, contact, content, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (isViewAttached()) {
                    getView().showSuccess();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()) {
                    getView().showSubmitError(code, message);
                }
            }
        });
    }
}
