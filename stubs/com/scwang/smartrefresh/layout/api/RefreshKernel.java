// Stand-in for SmartRefreshLayout 1.x: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * Handed to a header or footer when it is attached, to reach the layout holding it.
 */
public interface RefreshKernel {

    RefreshLayout getRefreshLayout();
}
