/*
 * Requests the notice type list by sending an empty map to queryNoticeTypes. This is the same call
 * as MineInfoRequest.getNoticeTypes, so a change to it may be needed in both places.
 */
package com.selritra.yyhj.module.mine.request;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.notice.NoticeTypeBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.List;

public class NoticeTypeRequest extends BaseModel {

    public void getNoticeTypes(final ResultObserver<List<NoticeTypeBean>> observer) {
        HashMap<String, Object> params = new HashMap<>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryNoticeTypes(params), observer);
    }
}
