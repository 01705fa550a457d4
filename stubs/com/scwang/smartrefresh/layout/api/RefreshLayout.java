// Stand-in for SmartRefreshLayout 1.x: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as its listeners, headers and footers see it.
 */
public interface RefreshLayout {

    /**
     * Ends a running refresh or load-more and puts the layout back at rest.
     */
    RefreshLayout closeHeaderOrFooter();
}
