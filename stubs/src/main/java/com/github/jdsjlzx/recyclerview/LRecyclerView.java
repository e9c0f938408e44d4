// Stand-in for LRecyclerView (com.github.jdsjlzx), not served by any registry: a RecyclerView with pull-to-refresh and load-more at its end.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * A drag down of at least 60dp that starts and ends with the list at its top calls the refresh
 * listener; coming to rest with the last row shown calls the load-more listener, while load-more
 * is enabled and setNoMore(true) has not been called. One load runs at a time, until
 * refreshComplete (or setNoMore).
 */
public class LRecyclerView extends RecyclerView {

    private static final int TRIGGER_DP = 60;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnabled = true;
    private boolean mNoMore;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    private final int mTrigger;
    private float mDownY;
    private boolean mTopAtDown;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTrigger = (int) (TRIGGER_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    /** true: the last page has come, no further load-more. */
    public void setNoMore(boolean noMore) {
        mLoadingMore = false;
        mNoMore = noMore;
    }

    /** Ends the running refresh or load-more; pageSize is the number of rows the list now holds. */
    public void refreshComplete(int pageSize) {
        mRefreshing = false;
        mLoadingMore = false;
    }

    /** Style of the original's refresh spinner; this list draws no spinner. */
    public void setRefreshProgressStyle(int style) {
    }

    /** Style of the original's load-more spinner; this list draws no spinner. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /** Arrow of the original's refresh header; this list draws no header. */
    public void setArrowImageView(int resId) {
    }

    /** The list shows its first row from the top. */
    public boolean isOnTop() {
        return !canScrollVertically(-1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mTopAtDown = isOnTop();
                break;
            case MotionEvent.ACTION_UP:
                if (mTopAtDown && isOnTop() && ev.getY() - mDownY >= mTrigger
                        && mRefreshListener != null && !mRefreshing && !mLoadingMore) {
                    mRefreshing = true;
                    mRefreshListener.onRefresh();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadMoreListener == null || !mLoadMoreEnabled
                || mNoMore || mRefreshing || mLoadingMore) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || getAdapter() == null) {
            return;
        }
        int last = RecyclerView.NO_POSITION;
        if (layoutManager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            for (int p : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
        }
        int count = getAdapter().getItemCount();
        if (count > 0 && last >= count - 1) {
            mLoadingMore = true;
            mLoadMoreListener.onLoadMore();
        }
    }
}
