package com.selritra.yyhj.common.refresh;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.BaseDataInfo;

/**
 * Contract between RefreshHelper and a paged screen. pageNum starts at 1, and loadingMore tells
 * whether results should be appended. T names the screen's page type; pages arrive as
 * BaseDataInfo (see PagingView).
 */
public interface RefreshView<T extends BaseDataInfo> extends PagingView {

    void requestPage(int pageNum, int pageSize, boolean loadingMore);

    void onRequestFailed(int error, String msg);

    void onDataLoaded(BaseDataInfo data);

    void setLoadingVisible(boolean isFirst);
}
