/*
 * Lazy-loading fragment base that binds a SmartRefreshLayout to a RefreshHelper made once per
 * fragment instance. Results come back through onDataLoaded or onRequestFailed. Subclasses render
 * pages with renderData and report errors with showError2. It also defines a RecyclerView scroll
 * listener that tracks a visibility flag from the scroll direction.
 */
package com.selritra.yyhj.common.refresh;

import android.support.v7.widget.RecyclerView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseLazyFragment;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.BaseDataInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class BaseRefreshFragment<P extends BasePresenter, T extends BaseDataInfo> extends BaseLazyFragment<P> implements PagingView {

    private RefreshHelper<T> refreshHelper;
    private SmartRefreshLayout refreshLayout;

    /**
     * 配置刷新控件
     *
     * @param refreshLayout
     */
    protected void setupRefresh(SmartRefreshLayout refreshLayout, RefreshConfig config) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setRefreshHeader((RefreshHeader) new CustomRefreshHeader(activity));
        // Both are replaced on every call, but the helper below is made only once, so only the
        // first config counts.
        refreshLayout.setRefreshFooter((RefreshFooter) new ClassicsFooter(activity).setArrowResource(R.mipmap.icon_shang));

        if (refreshHelper == null) {
            refreshHelper = new RefreshHelper<>(this, config == null ? defaultConfig() : config);
        }
        refreshHelper.bindLayout(refreshLayout);
    }

    private RefreshConfig defaultConfig() {
        return RefreshConfig.create();
    }

    @Override
    public void requestPage(int pageNum, int pageSize, boolean loadingMore) {

    }

    /**
     * 界面加载数据
     *
     * @param data
     * @param append (增量数据)是否满足追加条件，如果追加，则adapter应该是append到原adapter的数据基础上，否则替换原adapter
     */
    protected abstract void renderData(T data, boolean append);

    /**
     * RecyclerView的滚动监听
     */
    private Boolean fabVisible = true;
    /**
     * Flips fabVisible only while the list is being dragged or settling: dy above 50 sets it false
     * and dy below -50 sets it true. A dy of 30 or exactly -50 leaves it as it was.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int scrollState = recyclerView.getScrollState();
            if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING || scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                if (dy > 50) {
                    if (fabVisible) {
                        fabVisible = false;
                    }
                } else if (dy < -50) {
                    if (!fabVisible) {
                        fabVisible = true;
                    }
                }
            }
        }
    };

    @Override
    public final void onDataLoaded(BaseDataInfo data) {
        // Order matters: hasMore is updated before the layout is finished. The append flag comes
        // from the mode set when the request began, or from the reset a page-1 result makes.
        refreshHelper.updateHasMore((T) data);
        refreshHelper.finishRefresh(refreshLayout);
        refreshHelper.finishLoadMore(refreshLayout);
        renderData((T) data, refreshHelper.isLoadingMore());
    }

    @Override
    public final void onRequestFailed(int error, String msg) {
        refreshHelper.finishRefresh(refreshLayout);
        refreshHelper.finishLoadMore(refreshLayout);
        // Rolls back the page counter, so a retried load-more asks for the same page.
        refreshHelper.restorePage();

        showError2(error, msg);
    }


    protected abstract void showError2(int error, String msg);

    @Override
    public void setLoadingVisible(boolean isFirst) {

    }
}
