/*
 * Receives one notice list result, or an error code and message.
 */
package com.selritra.yyhj.module.mine.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.notice.NoticeListBean;

public interface NoticeListView extends BaseView{

    /**
     * 成功
     */
    void showNoticeList(NoticeListBean noticeList);
    void showError(int code, String msg);//失败
}
