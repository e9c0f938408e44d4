// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not served by any registry: pull-to-refresh and pull-up load-more around one content view.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Wraps its content (the first child). Dragging down while the content's list is at its top
 * calls the refresh listener; dragging up while it is at its end calls the load-more listener,
 * unless load-more is disabled or there is no more data. One load runs at a time and lasts until
 * the matching finish call.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** How far (dp) a drag must go to start a load. */
    private static final int TRIGGER_DP = 60;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private boolean mRefreshing;
    private boolean mLoading;

    private final int mTouchSlop;
    private final int mTrigger;
    private float mDownY;
    /** 1 while dragging down to refresh, -1 while dragging up to load more, 0 otherwise. */
    private int mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = (int) (TRIGGER_DP * context.getResources().getDisplayMetrics().density);
    }

    // ---- listeners and state ----

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        // Ends the refresh at once. The library closes its header with an animation after a short
        // delay.
        mRefreshing = false;
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    public SmartRefreshLayout finishRefreshWithNoMoreData() {
        mRefreshing = false;
        mNoMoreData = true;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        mNoMoreData = false;
        return this;
    }

    /** Starts a refresh as if the user had pulled; false when a load is already running. */
    public boolean autoRefresh() {
        // Calls the refresh listener at once, before this returns, with no header and no
        // animation. The library's autoRefresh first animates the header open and only then calls
        // the listener.
        return startRefresh();
    }

    private boolean canRefresh() {
        return mRefreshListener != null && !mRefreshing && !mLoading;
    }

    private boolean canLoadMore() {
        return mLoadMoreListener != null && mEnableLoadMore && !mNoMoreData && !mRefreshing && !mLoading;
    }

    private boolean startRefresh() {
        if (!canRefresh()) {
            return false;
        }
        mRefreshing = true;
        mRefreshListener.onRefresh(this);
        return true;
    }

    private boolean startLoadMore() {
        if (!canLoadMore()) {
            return false;
        }
        mLoading = true;
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    // ---- the user's drag ----

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** The scrolling view inside the content that decides "at top" / "at end". */
    private static View scrollTarget(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE) {
                    View target = scrollTarget(child);
                    if (target != null) {
                        return target;
                    }
                }
            }
        }
        return null;
    }

    private boolean contentCanScroll(int direction) {
        View content = content();
        if (content == null) {
            return false;
        }
        View target = scrollTarget(content);
        return (target != null ? target : content).canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragging == 0) {
                    float dy = ev.getY() - mDownY;
                    if (dy > mTouchSlop && canRefresh() && !contentCanScroll(-1)) {
                        mDragging = 1;
                    } else if (dy < -mTouchSlop && canLoadMore() && !contentCanScroll(1)) {
                        mDragging = -1;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = 0;
                break;
        }
        return mDragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging == 0) {
                    if (dy > mTouchSlop && canRefresh() && !contentCanScroll(-1)) {
                        mDragging = 1;
                    } else if (dy < -mTouchSlop && canLoadMore() && !contentCanScroll(1)) {
                        mDragging = -1;
                    }
                }
                if (mDragging != 0 && content != null) {
                    float offset = mDragging > 0 ? Math.max(0, dy) : Math.min(0, dy);
                    // Only the content moves here, by half the drag. This stub shows no header or
                    // footer view, unlike the library, which draws them in the space the drag
                    // opens.
                    content.setTranslationY(offset / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (release && mDragging > 0 && dy >= mTrigger) {
                    startRefresh();
                } else if (release && mDragging < 0 && -dy >= mTrigger) {
                    startLoadMore();
                }
                mDragging = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
