// Stand-in for flexbox-layout (com.google.android.flexbox), not served by any registry: a RecyclerView layout manager that wraps items into lines.
package com.google.android.flexbox;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items left to right at their own size, starting a new line when the next one does not
 * fit (the ROW / WRAP / FLEX_START arrangement, the only one defined here), and scrolls the lines
 * vertically. Every item is laid out, so it suits the short lists it is used for.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int mScrollOffset;
    private int mContentHeight;

    /**
     * The context goes unread, and the direction, wrap and justify setters below ignore their
     * argument; the library honours columns, no-wrap and other alignments.
     */
    public FlexboxLayoutManager(Context context) {
    }

    /** Lines run left to right: FlexDirection.ROW, the only direction defined. */
    public void setFlexDirection(int flexDirection) {
    }

    /** Items wrap onto new lines: FlexWrap.WRAP, the only mode defined. */
    public void setFlexWrap(int flexWrap) {
    }

    /** Items are packed at the start of a line: JustifyContent.FLEX_START, the only one defined. */
    public void setJustifyContent(int justifyContent) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            mScrollOffset = 0;
            mContentHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        List<View> views = new ArrayList<>(count);
        List<Rect> frames = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            if (x + w > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            views.add(view);
            frames.add(new Rect(x, y, x + w, y + h));
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        mContentHeight = y + lineHeight + getPaddingBottom();
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, mContentHeight - getHeight()));
        for (int i = 0; i < views.size(); i++) {
            Rect f = frames.get(i);
            layoutDecoratedWithMargins(views.get(i), f.left, f.top - mScrollOffset, f.right, f.bottom - mScrollOffset);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, mContentHeight - getHeight());
        int target = Math.max(0, Math.min(max, mScrollOffset + dy));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mScrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return mContentHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }
}
