// Stand-in for SmartRefreshLayout 1.x: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The view shown below the content while more is loaded.
 */
public interface RefreshFooter extends RefreshInternal {

    /**
     * @return whether the footer shows the no-more-data state
     */
    boolean setNoMoreData(boolean noMoreData);
}
