/*
 * Mutable settings for RefreshHelper: page size, whether refresh and load-more are enabled,
 * whether load-more starts on its own once bound, and whether a loading dialog is wanted.
 */
package com.selritra.yyhj.common.refresh;

public class RefreshConfig {

    /**
     * Passed as pageSize to every requestPage call the helper makes.
     */
    private int pageSize = 10;//一页显示多少项

    /**
     * When true, the helper triggers one load-more as soon as it binds a layout.
     */
    private boolean autoLoadMore = false;//是否自动加载更多

    private boolean loadMoreEnabled = true;

    private boolean refreshEnabled = true;

    //是否需要显示加载的对话框，默认开启
    private boolean showLoading = true;

    public boolean isShowLoading() {
        return showLoading;
    }

    /**
     * Unlike the other setters this returns nothing, so it cannot sit in a create().setX() chain.
     */
    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public static RefreshConfig create() {
        return new RefreshConfig();
    }

    public int getPageSize() {
        return pageSize;
    }

    public RefreshConfig setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public boolean isAutoLoadMore() {
        return autoLoadMore;
    }

    public RefreshConfig setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
        return this;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public RefreshConfig setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
        return this;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public RefreshConfig setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
        return this;
    }
}
