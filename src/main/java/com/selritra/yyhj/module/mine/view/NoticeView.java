package com.selritra.yyhj.module.mine.view;

import com.selritra.yyhj.bean.notice.NoticeBean;
import com.selritra.yyhj.common.refresh.RefreshView;

/**
 * Intro: 消息提示
 */
public interface NoticeView extends RefreshView<NoticeBean> {

}
