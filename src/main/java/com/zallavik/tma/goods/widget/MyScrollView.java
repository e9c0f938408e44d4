/*
 * Lets the scroll view take vertical drags away from its children while content still lies below
 * the visible area. onScrollChanged recomputes distanceToBottom after each scroll, and
 * onInterceptTouchEvent reads it on each move. The field starts at 0, so nothing is intercepted
 * here until the view has scrolled at least once.
 */
package com.zallavik.tma.goods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    private int downX;
    private int downY;
    /**
     * The platform's scaled touch slop, in pixels, set by each constructor; movement at or below
     * it does not count as a drag.
     */
    private int mTouchSlop;
    /**
     * Pixels between the bottom of the visible area and the bottom of the content; 0 at the end,
     * or before any scroll.
     */
    private int distanceToBottom;

    public MyScrollView(Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used so the reference point does not shift while the
                // view itself scrolls.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                // With slop 16, a down at y=500 and a move at y=520 give 20 > 16. Returning true
                // then takes the rest of the gesture from the child.
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    if(distanceToBottom != 0) {
                        return true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The last child is treated as the content; this needs at least one child.
        View contentView = getChildAt(getChildCount() - 1);
        distanceToBottom = contentView.getBottom();
        // For a content bottom of 2000, height 800 and scrollY 1200, the result is 0. In that case
        // the base handling, and the listeners it notifies, is skipped for that scroll.
        distanceToBottom = distanceToBottom - (getHeight() + getScrollY());
        if(distanceToBottom != 0) {
            super.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
