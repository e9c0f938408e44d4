/*
 * Item tap and long-press detection for a RecyclerView. Each event passes through
 * onInterceptTouchEvent, which feeds a GestureDetector. The detector's callbacks locate the child
 * under the finger and report it with its adapter position. Because every event is declined, the
 * RecyclerView keeps scrolling and its children still handle their own touches.
 */
package com.zallavik.tma.goods.widget.topmenu.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Item tap and long-press detection for a RecyclerView, added with addOnItemTouchListener. The
 * listener gets the item view under the finger and its adapter position; touches are not consumed,
 * so the items still get them.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private OnItemClickListener mListener;
    private GestureDetector mGestureDetector;
    /**
     * Set on every intercepted event, so it is known before any gesture callback fires.
     */
    private RecyclerView mRecyclerView;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mListener != null) {
                    // getChildAdapterPosition can return NO_POSITION (-1) for a row being removed;
                    // the listener receives it unchanged.
                    mListener.onItemClick(child, mRecyclerView.getChildAdapterPosition(child));
                }
                // This value only shapes the detector's own return, which onInterceptTouchEvent
                // ignores.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mListener != null) {
                    mListener.onLongClick(child, mRecyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mRecyclerView = rv;
        mGestureDetector.onTouchEvent(e);
        // Returning false keeps the gesture with the RecyclerView, so the empty onTouchEvent is
        // never called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
