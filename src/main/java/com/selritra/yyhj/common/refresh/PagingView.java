package com.selritra.yyhj.common.refresh;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.BaseDataInfo;

/**
 * What RefreshHelper and the presenters need from a paged screen, without the page type.
 * BaseRefreshActivity and BaseRefreshFragment implement this one, so that a screen extending them
 * (with or without type arguments) can also implement its own RefreshView&lt;SomePage&gt;.
 */
public interface PagingView extends BaseView {

    void requestPage(int pageNum, int pageSize, boolean loadingMore);

    void onRequestFailed(int error, String msg);

    void onDataLoaded(BaseDataInfo data);

    void setLoadingVisible(boolean isFirst);
}
