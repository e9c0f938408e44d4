// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not served by any registry: the layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout handed to its listeners, so they can end the load they were asked for.
 */
public interface RefreshLayout {

    /** Ends the current load-more and stops further ones until resetNoMoreData. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Lets load-more run again after finishLoadMoreWithNoMoreData. */
    RefreshLayout resetNoMoreData();
}
