// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not served by any registry: the refresh callback.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /** The user pulled down at the top (or autoRefresh ran); end with finishRefresh. */
    void onRefresh(RefreshLayout refreshLayout);
}
