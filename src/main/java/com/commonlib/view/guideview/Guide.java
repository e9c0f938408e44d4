/*
 * Shows a guide by adding a full-size MaskView to the activity's decor view. The mask shades
 * everything in black at the configured alpha, except a cut-out around the target view, and places
 * each component's view beside that cut-out. show builds the mask and calls onShown; a touch that
 * ends on the mask removes it and calls onDismiss when autoDismiss is set. The configuration is
 * read when the mask is created, laid out, drawn and touched.
 */
package com.commonlib.view.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A guide over an activity: the screen is shaded except for a cut-out around the target view, with
 * the components laid out beside the cut-out. Made by GuideBuilder, shown with show(activity).
 */
public class Guide {
    /**
     * These are the anchor and fit codes a Component returns. An anchor that is none of the four
     * sides centres the view vertically on the target, and a fit other than centre or end aligns
     * it at the start.
     */
    private static final int ANCHOR_LEFT = 1;
    private static final int ANCHOR_TOP = 2;
    private static final int ANCHOR_RIGHT = 3;
    private static final int ANCHOR_BOTTOM = 4;
    private static final int FIT_CENTER = 16;
    private static final int FIT_END = 48;
    /**
     * Any other graphStyle gives a rounded rectangle.
     */
    private static final int GRAPH_CIRCLE = 1;

    /**
     * This is the builder's own object, not a copy, so builder calls made after createGuide still
     * change what layout and touch handling read.
     */
    private final Configuration mConfiguration;
    private final List<Component> mComponents;
    private final GuideBuilder.OnVisibilityChangedListener mListener;
    /**
     * Both the target's position and the mask's own position are taken in the same frame, so
     * either way their difference is the target's place inside the mask.
     */
    private boolean mShouldCheckLocInWindow = true;
    /**
     * It is non-null only while the guide is shown, which lets dismiss do nothing on a second
     * call.
     */
    private MaskView mMaskView;

    Guide(Configuration configuration, List<Component> components, GuideBuilder.OnVisibilityChangedListener listener) {
        mConfiguration = configuration;
        mComponents = components;
        mListener = listener;
    }

    /**
     * true: the target is found by its place in the window, false: by its place on the screen.
     */
    public void setShouldCheckLocInWindow(boolean set) {
        mShouldCheckLocInWindow = set;
    }

    public void show(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        mMaskView = new MaskView(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : mComponents) {
            View view = component.getView(inflater);
            // The tag carries the component to onLayout, which reads the anchor, fit and offsets
            // from it.
            view.setTag(component);
            mMaskView.addView(view);
        }
        // Added last to the decor view, the mask is drawn over the activity's content and gets
        // touches before it.
        decor.addView(mMaskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mListener != null) {
            mListener.onShown();
        }
    }

    private void dismiss() {
        if (mMaskView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mMaskView.getParent();
        if (parent != null) {
            parent.removeView(mMaskView);
        }
        mMaskView = null;
        if (mListener != null) {
            mListener.onDismiss();
        }
    }

    static class Configuration {
        View targetView;
        int alpha = 255;
        int corner;
        int paddingLeft;
        int paddingTop;
        int paddingRight;
        int paddingBottom;
        int graphStyle;
        boolean overlayTarget;
        boolean autoDismiss = true;
        boolean outsideTouchable;
    }

    private class MaskView extends ViewGroup {
        private final Paint mShadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mTargetRect = new RectF();
        private final Path mShadePath = new Path();

        MaskView(Context context) {
            super(context);
            // Alpha is read only here, when show creates the mask.
            mShadePaint.setColor(Color.argb(mConfiguration.alpha, 0, 0, 0));
        }

        /**
         * Converts dp to pixels with the display density; for example, 8 dp at density 2.0 is 16
         * px.
         */
        private float dp(int value) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The mask takes all the space offered. Each child may grow up to that size but is
            // measured to fit its content.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(width, height);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            View target = mConfiguration.targetView;
            int[] targetLoc = new int[2];
            int[] ownLoc = new int[2];
            if (mShouldCheckLocInWindow) {
                target.getLocationInWindow(targetLoc);
                getLocationInWindow(ownLoc);
            } else {
                target.getLocationOnScreen(targetLoc);
                getLocationOnScreen(ownLoc);
            }
            // Target position in mask coordinates.
            float left = targetLoc[0] - ownLoc[0];
            float top = targetLoc[1] - ownLoc[1];
            // Example: a 200x80 target at (100, 300) with the mask at (0, 0), padding 8 dp and
            // density 2, gives the rectangle (84, 284, 316, 396).
            mTargetRect.set(left - dp(mConfiguration.paddingLeft), top - dp(mConfiguration.paddingTop),
                    left + target.getWidth() + dp(mConfiguration.paddingRight),
                    top + target.getHeight() + dp(mConfiguration.paddingBottom));

            mShadePath.reset();
            // With EVEN_ODD, the inner shape is a hole in the full-size rectangle, so the target
            // area is left unshaded.
            mShadePath.setFillType(Path.FillType.EVEN_ODD);
            mShadePath.addRect(0, 0, r - l, b - t, Path.Direction.CW);
            if (mConfiguration.graphStyle == GRAPH_CIRCLE) {
                // The radius is half the longer side, e.g. 116 for a 232x112 rectangle. The circle
                // can therefore spill past the shorter sides, while touches are still tested
                // against the rectangle.
                mShadePath.addCircle(mTargetRect.centerX(), mTargetRect.centerY(),
                        Math.max(mTargetRect.width(), mTargetRect.height()) / 2, Path.Direction.CW);
            } else {
                float corner = dp(mConfiguration.corner);
                mShadePath.addRoundRect(mTargetRect, corner, corner, Path.Direction.CW);
            }

            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component component = (Component) child.getTag();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float x;
                float y;
                int anchor = component.getAnchor();
                if (anchor == ANCHOR_LEFT || anchor == ANCHOR_RIGHT) {
                    // For a left anchor the child's right edge meets the rectangle's left edge;
                    // for a right anchor its left edge meets the rectangle's right edge.
                    x = anchor == ANCHOR_LEFT ? mTargetRect.left - w : mTargetRect.right;
                    y = fit(component.getFitPosition(), mTargetRect.top, mTargetRect.bottom, h);
                } else {
                    x = fit(component.getFitPosition(), mTargetRect.left, mTargetRect.right, w);
                    if (anchor == ANCHOR_TOP) {
                        y = mTargetRect.top - h;
                    } else if (anchor == ANCHOR_BOTTOM) {
                        y = mTargetRect.bottom;
                    } else {
                        // Anchor 5, or any unknown value, centres the child vertically on the
                        // target so it sits over it.
                        y = mTargetRect.centerY() - h / 2f;
                    }
                }
                // The dp offsets are added after placement, and the result is truncated to whole
                // pixels.
                int cx = (int) (x + dp(component.getXOffset()));
                int cy = (int) (y + dp(component.getYOffset()));
                child.layout(cx, cy, cx + w, cy + h);
            }
        }

        /**
         * Gives the start of a span of length size within [start, end]. With start 84, end 316 and
         * size 100, this is 150 for centre, 216 for end and 84 otherwise.
         */
        private float fit(int fitPosition, float start, float end, int size) {
            if (fitPosition == FIT_CENTER) {
                return (start + end - size) / 2f;
            } else if (fitPosition == FIT_END) {
                return end - size;
            }
            return start;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // The shade is drawn before the children so the component views appear on top of it.
            canvas.drawPath(mShadePath, mShadePaint);
            super.dispatchDraw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // The event coordinates are relative to the mask, the same space as mTargetRect.
            boolean onTarget = mTargetRect.contains(event.getX(), event.getY());
            // After a refused down, the rest of that gesture also bypasses the mask, so a touch
            // that passes through never dismisses the guide.
            if (event.getAction() == MotionEvent.ACTION_DOWN
                    && ((onTarget && !mConfiguration.overlayTarget) || (!onTarget && mConfiguration.outsideTouchable))) {
                // let this touch reach the screen below the shade
                return false;
            }
            // With autoDismiss off, the mask consumes touches and stays in place.
            if (event.getAction() == MotionEvent.ACTION_UP && mConfiguration.autoDismiss) {
                dismiss();
            }
            return true;
        }
    }
}
