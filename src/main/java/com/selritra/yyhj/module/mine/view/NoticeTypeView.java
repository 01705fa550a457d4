/*
 * Receives the list of notice types, or an error code with message when fetching them fails.
 */
package com.selritra.yyhj.module.mine.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.notice.NoticeTypeBean;

import java.util.List;

public interface NoticeTypeView extends BaseView{

    void showNoticeTypes(List<NoticeTypeBean> noticeTypeBeans);

    /**
     * 失败
     */
    void showError(int code, String msg);
}
