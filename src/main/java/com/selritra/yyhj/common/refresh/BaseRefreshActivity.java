/*
 * Base activity that wires a SmartRefreshLayout to a RefreshHelper and turns paging results into
 * renderData or showError3 calls. setupRefresh must run before any result arrives, because
 * onDataLoaded and onRequestFailed use the helper and the layout it stores. requestPage is left
 * empty here, so fetching a page comes from a subclass override.
 */
package com.selritra.yyhj.common.refresh;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.BaseDataInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class BaseRefreshActivity<P extends BasePresenter, T extends BaseDataInfo> extends ZBaseActivity<P> implements PagingView {

    private RefreshHelper<T> refreshHelper;
    private SmartRefreshLayout refreshLayout;


    /**
     * 配置刷新控件
     *
     * @param refreshLayout
     */
    protected void setupRefresh(SmartRefreshLayout refreshLayout, RefreshConfig config) {
        this.refreshLayout = refreshLayout;
        // The header and footer are replaced on every setupRefresh call.
        refreshLayout.setRefreshHeader((RefreshHeader) new CustomRefreshHeader(activity));
        refreshLayout.setRefreshFooter((RefreshFooter) new ClassicsFooter(activity).setArrowResource(R.mipmap.icon_shang));

        // The helper is made only once, so the config from the first call stays in effect; later
        // calls only bind the new layout.
        if (refreshHelper == null) {
            refreshHelper = new RefreshHelper<>(this, config == null ? defaultConfig() : config);
        }
        refreshHelper.bindLayout(refreshLayout);
    }

    private RefreshConfig defaultConfig() {
        return RefreshConfig.create();
    }

    /**
     * 界面加载数据
     *
     * @param data
     * @param append (增量数据)是否满足追加条件，如果追加，则adapter应该是append到原adapter的数据基础上，否则替换原adapter
     */
    protected abstract void renderData(T data, boolean append);


    @Override
    public final void onDataLoaded(BaseDataInfo data) {
        // hasMore must be updated first, because finishRefresh and finishLoadMore read it to
        // decide whether to show the no-more-data state.
        refreshHelper.updateHasMore((T) data);
        refreshHelper.finishRefresh(refreshLayout);
        refreshHelper.finishLoadMore(refreshLayout);
        renderData((T) data, refreshHelper.isLoadingMore());
    }

    @Override
    public void requestPage(int pageNum, int pageSize, boolean loadingMore) {

    }

    @Override
    public final void onRequestFailed(int error, String msg) {
        refreshHelper.finishRefresh(refreshLayout);
        refreshHelper.finishLoadMore(refreshLayout);
        // Puts the page counter back, so the next load-more asks for the failed page again.
        refreshHelper.restorePage();

        showError3(error, msg);
    }

    protected abstract void showError3(int error, String msg);

    @Override
    public void setLoadingVisible(boolean isFirst) {

    }
}
