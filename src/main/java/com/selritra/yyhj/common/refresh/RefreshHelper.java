/*
 * Keeps the paging state for one screen and connects SmartRefreshLayout gestures to it. A pull
 * resets to page 1, a load-more advances one page, and each asks the screen for that page through
 * requestPage. When a result arrives, the screen calls updateHasMore, then finishRefresh and
 * finishLoadMore; on failure it calls restorePage. The mode set at request time decides which of
 * the two finish calls acts.
 */
package com.selritra.yyhj.common.refresh;

import com.selritra.yyhj.bean.BaseDataInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;

/**
 * 刷新控件的帮助类
 */
public class RefreshHelper<T extends BaseDataInfo> {

    public static final int MODE_REFRESH = 0;
    public static final int MODE_LOAD_MORE = 1;

    private int mode = MODE_REFRESH;
    private int currentPage = 1;
    /**
     * The page before the last request, used only by restorePage; it is 0 until the first request.
     */
    private int previousPage;
    private boolean hasMore = false;//是否还有更多数据
    private boolean idle = true;//为false表示由下拉或上拉手势触发

    /**
     * A weak reference, so the helper does not keep the screen alive; each use checks getView for
     * null and does nothing once the screen is gone.
     */
    private WeakReference<PagingView> viewRef;
    private RefreshConfig config;

    public RefreshHelper(PagingView view, RefreshConfig config) {
        viewRef = new WeakReference<>(view);
        this.config = config;
    }

    public PagingView getView() {
        return viewRef != null ? viewRef.get() : null;
    }

    /**
     * 配置绑定
     *
     * @param smartRefreshLayout 需要绑定的刷新控件布局
     */
    public void bindLayout(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setEnableRefresh(config.isRefreshEnabled());//禁用了刷新，包括自动刷新都没法用
        if (config.isRefreshEnabled()) {
            // A pull sets idle false, marking the request as gesture-driven, then restarts from
            // page 1.
            smartRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {//刷新监听
                idle = false;
                refreshData();
            });
        }
        if (config.isLoadMoreEnabled()) {
            smartRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {//加载更多监听
                idle = false;
                if (getView() != null) {
                    mode = MODE_LOAD_MORE;
                    // Example: on page 2, a load-more stores previousPage 2 and asks for page 3
                    // with loadingMore true.
                    previousPage = currentPage;
                    currentPage++;
                    getView().requestPage(currentPage, config.getPageSize(), true);
                }
            });

        }
        //自动刷新或加载
        if (config != null) {
            if (config.isAutoLoadMore()) {
                smartRefreshLayout.autoLoadMore();
            }
        }
    }

    public void reloadData() {
        idle = true;
        refreshData();
    }

    public boolean updateHasMore(T dataInfo) {
        // A first page that the screen asked for itself (shown again, or told to reload) starts
        // the paging over, so it replaces the rows and the next load-more asks for page 2.
        if (dataInfo.getPageNum() == 1) {
            mode = MODE_REFRESH;
            currentPage = 1;
        }
        if (dataInfo.getTotal() == 0) {
            // A total of 0 passes true to setLoadingVisible and any other total passes false;
            // nothing is sent while loading more.
            notifyLoading(true);
        } else {
            notifyLoading(false);
        }

        hasMore = !dataInfo.isLastPage;
        return hasMore;
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        if (getView() != null) {
            mode = MODE_REFRESH;
            // previousPage keeps the page shown before the refresh, so a failed refresh puts the
            // counter back there.
            previousPage = currentPage;
            currentPage = 1;
            getView().requestPage(currentPage, config.getPageSize(), false);
        }
    }

    /**
     * 自动加载更多
     */
    public void autoLoadMore(SmartRefreshLayout refreshLayout) {
        if (getView() != null) {
            refreshLayout.autoLoadMore();
        }
    }

    private void notifyLoading(boolean visible) {
        if (getView() != null && !isLoadingMore()) {
            getView().setLoadingVisible(visible);
        }
    }

    public void finishRefresh(SmartRefreshLayout refreshLayout) {
        if (mode == MODE_REFRESH) {
            // After a refresh, the no-more-data flag is set fresh from hasMore, so a list that had
            // reached its end can load more again.
            refreshLayout.finishRefresh();
            if (hasMore) {
                refreshLayout.resetNoMoreData();
            } else {
                refreshLayout.setNoMoreData(true);
            }
        }
    }

    public void finishLoadMore(SmartRefreshLayout refreshLayout) {
        if (mode == MODE_LOAD_MORE) {
            if (hasMore) {
                refreshLayout.finishLoadMore();
            } else {
                // With no more pages, the footer is finished in its no-more-data state.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    public void restorePage() {
        // Example: a load-more from page 2 to 3 fails, and previousPage 2 makes currentPage 2
        // again. Math.max lifts an untouched previousPage of 0 to 1.
        currentPage = Math.max(1, previousPage);
    }

    public int getMode() {
        return mode;
    }

    public boolean isLoadingMore() {
        return mode == MODE_LOAD_MORE;
    }

    public boolean isAutoLoadMore() {
        return config.isAutoLoadMore();
    }

    public boolean isIdle() {
        return idle;
    }
}
