/*
 * Pages through the notices of one type by sending the page number, page size and notice type to
 * queryNoticeByType through the shared ApiClient.
 */
package com.selritra.yyhj.module.mine.request;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.notice.NoticeBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class NoticeListRequest extends BaseModel {

    public void getNoticeList(int pageNum, int pageSize, String noticeType,
                              final ResultObserver<NoticeBean> observer) {
        Map<String, Object> data = new HashMap<>();
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        // noticeType is put without any check, so a null type is sent as a null value rather than
        // left out.
        data.put("noticeType", noticeType);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryNoticeByType(data), observer);
    }

}
