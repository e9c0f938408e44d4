// Stand-in for rv_gallery (com.ryan.rv_gallery), not served by any registry: a horizontal card gallery that snaps one card to the centre.
package com.ryan.rv_gallery;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Set up with the init and set calls, then setUp(): each card is as wide as the list less
 * (leftPageVisibleWidth + pageMargin) dp on each side, so the neighbours peek in; a fling stops
 * with one card centred (flings are capped at the fling speed); cards away from the centre shrink
 * by up to the anim factor (anim type 0); a tap on a card goes to the item click listener.
 */
public class GalleryRecyclerView extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private int mFlingSpeed = Integer.MAX_VALUE;
    private int mPageMargin;
    private int mLeftPageVisibleWidth;
    private float mAnimFactor;
    private int mAnimType;
    private int mInitPosition;
    private OnItemClickListener mOnItemClickListener;

    private PagerSnapHelper mSnapHelper;
    private ItemDecoration mPageDecoration;
    private OnScrollListener mAnimListener;
    private OnItemTouchListener mClickListener;

    public GalleryRecyclerView(Context context) {
        this(context, null);
    }

    public GalleryRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GalleryRecyclerView initFlingSpeed(int speed) {
        mFlingSpeed = speed;
        return this;
    }

    /** pageMargin: gap (dp) on each side of a card; leftPageVisibleWidth: how much (dp) of a neighbour shows. */
    public GalleryRecyclerView initPageParams(int pageMargin, int leftPageVisibleWidth) {
        mPageMargin = pageMargin;
        mLeftPageVisibleWidth = leftPageVisibleWidth;
        return this;
    }

    public GalleryRecyclerView setAnimFactor(float factor) {
        mAnimFactor = factor;
        return this;
    }

    /** 0: cards away from the centre shrink; any other type leaves them at full size. */
    public GalleryRecyclerView setAnimType(int type) {
        mAnimType = type;
        return this;
    }

    public GalleryRecyclerView setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public GalleryRecyclerView initPosition(int position) {
        mInitPosition = position;
        return this;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private int sideSpace() {
        return dp(mLeftPageVisibleWidth) + dp(mPageMargin);
    }

    public GalleryRecyclerView setUp() {
        release();
        setClipToPadding(false);
        setPadding(sideSpace(), getPaddingTop(), sideSpace(), getPaddingBottom());
        mPageDecoration = new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                int width = parent.getWidth();
                if (width > 0) {
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    lp.width = width - 2 * sideSpace() - 2 * dp(mPageMargin);
                }
                outRect.set(dp(mPageMargin), 0, dp(mPageMargin), 0);
            }
        };
        addItemDecoration(mPageDecoration);

        mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(this);

        mAnimListener = new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                animateCards();
            }
        };
        addOnScrollListener(mAnimListener);

        final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = findChildViewUnder(e.getX(), e.getY());
                if (child != null && mOnItemClickListener != null) {
                    int position = getChildAdapterPosition(child);
                    if (position != NO_POSITION) {
                        mOnItemClickListener.onItemClick(child, position);
                    }
                }
                return false;
            }
        });
        mClickListener = new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                detector.onTouchEvent(e);
                return false;
            }
        };
        addOnItemTouchListener(mClickListener);

        if (getAdapter() != null && mInitPosition < getAdapter().getItemCount()) {
            scrollToPosition(mInitPosition);
        }
        post(new Runnable() {
            @Override
            public void run() {
                animateCards();
            }
        });
        return this;
    }

    private void animateCards() {
        if (mAnimType != 0 || mAnimFactor <= 0) {
            return;
        }
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float pageWidth = child.getWidth() + 2 * dp(mPageMargin);
            float fraction = pageWidth <= 0 ? 0 : Math.min(1f, Math.abs(childCenter - center) / pageWidth);
            float scale = 1f - mAnimFactor * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    /** The position of the card now centred (the one set by initPosition before any scroll). */
    public int getScrolledPosition() {
        if (mSnapHelper != null && getLayoutManager() != null) {
            View snap = mSnapHelper.findSnapView(getLayoutManager());
            if (snap != null) {
                int position = getChildAdapterPosition(snap);
                if (position != NO_POSITION) {
                    return position;
                }
            }
        }
        return mInitPosition;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        velocityX = Math.max(-mFlingSpeed, Math.min(mFlingSpeed, velocityX));
        velocityY = Math.max(-mFlingSpeed, Math.min(mFlingSpeed, velocityY));
        return super.fling(velocityX, velocityY);
    }

    /** Undoes setUp: the paging, snapping, card animation and tap listening. */
    public void release() {
        if (mSnapHelper != null) {
            mSnapHelper.attachToRecyclerView(null);
            mSnapHelper = null;
        }
        if (mPageDecoration != null) {
            removeItemDecoration(mPageDecoration);
            mPageDecoration = null;
        }
        if (mAnimListener != null) {
            removeOnScrollListener(mAnimListener);
            mAnimListener = null;
        }
        if (mClickListener != null) {
            removeOnItemTouchListener(mClickListener);
            mClickListener = null;
        }
    }
}
