/*
 * Adds gaps between RecyclerView items and paints them in one color, for a list or grid backed by
 * an LRecyclerViewAdapter. getItemOffsets reserves space to the right of and below each data item.
 * It gives no space to headers, the refresh header and footers, and it drops the bottom or right
 * gap where its row and column checks say an edge is reached. onDrawOver then fills strips below
 * and to the right of each visible child. The drawing methods cast the view to LRecyclerView and
 * its adapter to LRecyclerViewAdapter, so they require those types. The nested Builder produces
 * the library's GridItemDecoration, not this class.
 */
package com.zallavik.tma.goods.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.TypedValue;
import android.view.View;

import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Width in pixels of the strip to the right of each item.
     */
    private int horizontalSpace;

    /**
     * Height in pixels of the strip below each item.
     */
    private int verticalSpace;

    private Paint mPaint ;


    public DividerGridItemDecoration(int horizontalSpace, int verticalSpace , int color){
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        mPaint = new Paint();
        mPaint.setColor(color);
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Runs after the children draw, so the strips are painted over them: horizontal strips
        // first, then vertical.
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    /**
     * Returns -1 for any layout manager that is neither grid nor staggered grid; the value is only
     * read in the grid branch of getItemOffsets.
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {

        int childCount = parent.getChildCount();
        LRecyclerView rv = (LRecyclerView) parent;
        LRecyclerViewAdapter mAdapter = (LRecyclerViewAdapter) parent.getAdapter();
        for (int i = 0; i < childCount; i++) {

            // The skipped branch draws an empty rectangle, so nothing shows; i is the child index
            // and is passed as-is to the adapter's header and footer checks.
            if((rv.isOnTop() && (mAdapter.isHeader(i) || mAdapter.isRefreshHeader(i)))|| mAdapter.isFooter(i)){
                c.drawRect(0,0,0,0,mPaint);
            }else {

                final View child = parent.getChildAt(i);
                int top = child.getBottom();
                // Strip of height verticalSpace directly under the child, as wide as the child.
                int bottom = top + verticalSpace ;
                c.drawRect(child.getLeft(), top, child.getRight(), bottom, mPaint);
            }
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        LRecyclerView rv = (LRecyclerView) parent;
        LRecyclerViewAdapter mAdapter = (LRecyclerViewAdapter) parent.getAdapter();
        for (int i = 0; i < childCount; i++) {
            if((rv.isOnTop() && (mAdapter.isHeader(i) || mAdapter.isRefreshHeader(i)))|| mAdapter.isFooter(i)){
                c.drawRect(0,0,0,0,mPaint);
            }else {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                        .getLayoutParams();
                final int top = child.getTop();
                // Extending down by verticalSpace lets this strip fill the corner where it meets
                // the same child's bottom strip.
                final int bottom = child.getBottom() + verticalSpace;
                final int left = child.getRight() + params.rightMargin;
                final int right = left + horizontalSpace;

                c.drawRect(left, top, right, bottom, mPaint);
            }

        }
    }

    private boolean isLastRaw(RecyclerView parent, int pos, int spanCount,
                              int childCount) {

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        LRecyclerViewAdapter mAdapter = (LRecyclerViewAdapter) parent.getAdapter();
        if (layoutManager instanceof GridLayoutManager) {
            // Rounds the count down to a multiple of spanCount. Example: 13 items, 1 header and 3
            // spans give 13-2-1=10 from getItemOffsets, rounded to 9. Position 10 gives 10-1+1=10
            // > 9, so true; position 9 gives 9, so false.
            childCount = childCount - childCount % spanCount;

            if (pos -  mAdapter.getHeaderViews().size()+ 1 > childCount)
            // 如果是最后一行，则不需要绘制底部
            {
                return true;
            }

        }

        return false;
    }

    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount
                /* 列数 */) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        LRecyclerViewAdapter mAdapter = (LRecyclerViewAdapter) parent.getAdapter();
        if (layoutManager instanceof GridLayoutManager) {
            // With one header and three spans, positions 1, 4 and 7 satisfy this test.
            if ((pos  - mAdapter.getHeaderViews().size())% spanCount == 0)
            // 如果是最后一列，则不需要绘制右边
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();
        LRecyclerViewAdapter mAdapter = (LRecyclerViewAdapter) parent.getAdapter();
        // Headers, the refresh header and footers get no spacing at all.
        if (mAdapter.isFooter(pos) || mAdapter.isHeader(pos) || mAdapter.isRefreshHeader(pos)) {
            outRect.set(0, 0, 0, 0);
        } else {
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                // In the row this check marks as last, only the right gap is kept, and none at all
                // if the column check also holds.
                if (isLastRaw(parent, pos, spanCount, childCount
                        - 2 - mAdapter.getHeaderViews().size())) // 如果是最后一行，则不需要绘制底部
                {
                    if (isLastColumn(parent, pos, spanCount)) {
                        outRect.set(0, 0, 0, 0);
                    } else {
                        outRect.set(0, 0, horizontalSpace, 0);
                    }
                } else if (isLastColumn(parent, pos, spanCount)) {
                    outRect.set(0, 0, 0, verticalSpace);
                } else {
                    outRect.set(0, 0, horizontalSpace,
                            verticalSpace);
                }
            } else {
                // Outside a grid, the item at position itemCount-2-headerCount gets no bottom gap,
                // and every other data item gets verticalSpace below.
                if (pos == (childCount - 2 - mAdapter.getHeaderViews().size())) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(0, 0, 0, verticalSpace);
                }
            }

        }

    }


    /**
     * 获取的Divider
     */
    public static class Builder {
        private Context mContext;
        private Resources mResources;
        private int mHorizontal;
        private int mVertical;
        private int mColour;

        /**
         * Defaults are no spacing in either direction and a black color.
         */
        public Builder(Context context) {
            mContext = context;
            mResources = context.getResources();
            mHorizontal = 0;
            mVertical = 0;
            mColour = Color.BLACK;
        }

        public Builder setColorResource(int resourceId) {
            return setColor(ContextCompat.getColor(mContext, resourceId));
        }

        public Builder setColor(int colour) {
            mColour = colour;
            return this;
        }

        /**
         * Takes a dimension resource id; an int literal argument picks this overload rather than
         * the float one.
         */
        public Builder setVertical(@DimenRes int dimensionResId) {
            mVertical = mResources.getDimensionPixelSize(dimensionResId);
            return this;
        }

        /**
         * COMPLEX_UNIT_PX returns the value unchanged, so this is raw pixels truncated by the
         * cast: 2.7f becomes 2.
         */
        public Builder setVertical(float dimension) {
            mVertical = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX, dimension, mResources.getDisplayMetrics());
            return this;
        }

        public Builder setHorizontal(@DimenRes int dimensionResId) {
            mHorizontal = mResources.getDimensionPixelSize(dimensionResId);
            return this;
        }

        public Builder setHorizontal(float dimension) {
            mHorizontal = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX, dimension, mResources.getDisplayMetrics());
            return this;
        }



        /**
         * Returns the library's GridItemDecoration built from the collected spacing and color, not
         * a DividerGridItemDecoration.
         */
        public GridItemDecoration build() {
            return new GridItemDecoration(mHorizontal, mVertical,  mColour);
        }
    }
}
