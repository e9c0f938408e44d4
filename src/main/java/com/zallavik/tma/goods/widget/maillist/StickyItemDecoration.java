/*
 * Letter headers for the A-Z list are drawn in three steps. getItemOffsets leaves a header-high
 * gap above each row that starts a letter. onDraw paints headers into those gaps, behind the rows.
 * onDrawOver paints the held header for the topmost row over everything. Letters are read live
 * through the adapter's getItem, so headers follow whatever list the adapter holds at each layout
 * and draw. Sizes and paints are set lazily by init on the first callback.
 */
package com.zallavik.tma.goods.widget.maillist;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.zallavik.tma.goods.R;

/**
 * Letter headers for the A-Z list: a header above the first row of each letter, and the current
 * letter's header held at the top while its rows scroll under it (pushed up by the next one).
 * Rows without a letter (e.g. a leading "全部") get no header.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    private MedicineAdapter mAdapter;
    private Paint mBgPaint;
    private Paint mTextPaint;
    private int mHeaderHeight;
    private int mTextLeft;

    public StickyItemDecoration(MedicineAdapter adapter) {
        this.mAdapter = adapter;
        mBgPaint = new Paint();
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Runs lazily because the dp and sp conversions need the parent's resources, which only the
     * callbacks supply; a nonzero mHeaderHeight marks it done, so later calls return at once.
     */
    private void init(RecyclerView parent) {
        if (mHeaderHeight != 0) {
            return;
        }
        mHeaderHeight = dp2px(parent, 28);
        mTextLeft = dp2px(parent, 15);
        mBgPaint.setColor(ContextCompat.getColor(parent.getContext(), R.color.background_color_gray));
        mTextPaint.setColor(ContextCompat.getColor(parent.getContext(), R.color.color_999));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                parent.getResources().getDisplayMetrics()));
    }

    private String letterAt(int position) {
        return mAdapter.getItem(position).getLetter();
    }

    /**
     * A row starts a group when it has a letter and is first or differs from the row before. For
     * letters "", "A", "A", "B", rows 1 and 3 qualify; row 0 has none.
     */
    private boolean isFirstOfGroup(int position) {
        String letter = letterAt(position);
        if (TextUtils.isEmpty(letter)) {
            return false;
        }
        return position == 0 || !letter.equals(letterAt(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        init(parent);
        int position = parent.getChildAdapterPosition(view);
        // The bound check keeps getItem inside the adapter's list when a child reports a position
        // beyond it; NO_POSITION children get no gap.
        if (position != RecyclerView.NO_POSITION && position < mAdapter.getItemCount() && isFirstOfGroup(position)) {
            outRect.set(0, mHeaderHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        init(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position < mAdapter.getItemCount() && isFirstOfGroup(position)) {
                // Drawn into the gap getItemOffsets reserved, one header height above the child's
                // top.
                drawHeader(c, parent, letterAt(position), child.getTop() - mHeaderHeight);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        init(parent);
        if (parent.getChildCount() == 0) {
            return;
        }
        // Child 0 is taken as the topmost row, and its letter names the held header.
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position == RecyclerView.NO_POSITION || position >= mAdapter.getItemCount()) {
            return;
        }
        String letter = letterAt(position);
        // Rows without a letter, such as a leading entry before A, show no held header.
        if (TextUtils.isEmpty(letter)) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next letter's header pushes the held one up as it reaches it.
        if (position + 1 < mAdapter.getItemCount() && isFirstOfGroup(position + 1)
                && first.getBottom() < top + mHeaderHeight) {
            // With an 84 px header, zero padding and the first row's bottom at 50, top becomes
            // -34, so the held header's bottom meets the next header.
            top = first.getBottom() - mHeaderHeight;
        }
        drawHeader(c, parent, letter, top);
    }

    private void drawHeader(Canvas c, RecyclerView parent, String letter, int top) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mHeaderHeight, mBgPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // FontMetrics top is negative and bottom positive, so this centres the text. For height
        // 84, top -30 and bottom 8, the baseline sits 53 below the header top.
        float baseline = top + (mHeaderHeight - fm.bottom - fm.top) / 2;
        c.drawText(letter, parent.getPaddingLeft() + mTextLeft, baseline, mTextPaint);
    }

    /**
     * The cast truncates, so fractional pixel sizes round down.
     */
    private static int dp2px(RecyclerView parent, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, parent.getResources().getDisplayMetrics());
    }
}
