// Stand-in for LRecyclerView (com.github.jdsjlzx), not served by any registry: the load-more callback.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {

    /** The list was scrolled to its end; end with LRecyclerView.refreshComplete or setNoMore. */
    void onLoadMore();
}
