// Stand-in for LRecyclerView (com.github.jdsjlzx), not served by any registry: the pull-to-refresh callback.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {

    /** The user pulled the list down at its top; end with LRecyclerView.refreshComplete. */
    void onRefresh();
}
