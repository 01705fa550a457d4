/*
 * Fetches one notice by id. The id is sent under "id" to queryNoticeById through the shared
 * ApiClient, with the observer typed for NoticeListBean.
 */
package com.selritra.yyhj.module.mine.request;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.notice.NoticeListBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class NoticeDetailRequest extends BaseModel {

    public void getNoticeDetail(String id, ResultObserver<NoticeListBean> observer) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryNoticeById(data), observer);
    }

}
