// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not served by any registry: the load-more callback.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    /** The user pulled up at the bottom; end with finishLoadMore. */
    void onLoadMore(RefreshLayout refreshLayout);
}
