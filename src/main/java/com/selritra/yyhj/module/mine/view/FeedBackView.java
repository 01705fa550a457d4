/*
 * Callbacks for feedback: the tag list once loaded, a submit success, and separate errors for
 * loading and for submitting.
 */
package com.selritra.yyhj.module.mine.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.FeedBackTag;

import java.util.List;

public interface FeedBackView extends BaseView{

    /**
     * 成功
     */
    void showSuccess();
    void showError(int code, String msg);//失败
    void showSubmitError(int code, String msg);//提交失败
    void showFeedBackTags(List<FeedBackTag> list);
}
