/*
 * Loads the feedback tags with an empty parameter map and submits a feedback entry. When
 * submitting, optional fields that are unset are dropped from the map. Both calls go through the
 * shared ApiClient.
 */
package com.selritra.yyhj.module.mine.request;

import android.text.TextUtils;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.FeedBackTag;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackRequest extends BaseModel {

    public void getFeedbackTags(final ResultObserver<List<FeedBackTag>> observer) {
        HashMap<String, Object> data = new HashMap<>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getFeedbackTags(data), observer);
    }

    /**
     * 提交反馈，类型为0、联系方式为空、图片为null时不上传对应字段
     */
    public void submitFeedback(String problemDetail, int adviceTypeId , String contact,
                               String picUrl, ResultObserver<Object> observer) {
        Map<String, Object> data = new HashMap<>();
        // problemDetail is the only field always sent; an adviceTypeId of 0 means no type and is
        // omitted.
        data.put("problemDetail", problemDetail);
        if (adviceTypeId != 0) {
            data.put("adviceTypeId", adviceTypeId);
        }

        if (!TextUtils.isEmpty(contact)) {
            data.put("contact", contact);
        }

        // Only null is skipped here, so an empty picUrl is still sent, whereas an empty contact is
        // dropped by the isEmpty check above.
        if (picUrl != null) {
            data.put("picUrl", picUrl);
        }

        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().addFeedback(data), observer);
    }

}
