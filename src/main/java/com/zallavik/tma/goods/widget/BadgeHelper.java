package com.zallavik.tma.goods.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallavik.tma.goods.R;

/**
 * Red count badge put on a view or on a TabLayout tab. Binding wraps the target in a small
 * container (a FrameLayout when the badge overlaps the target's top-right corner, a horizontal
 * LinearLayout when it sits to the right of it) that takes over the target's place and layout
 * params; a target keeps one badge, so binding again to the same target replaces the old one.
 * The badge shows only while it is enabled and its number is above 0.
 */
public class BadgeHelper extends TextView {
    /**
     * Badge type: a plain red dot.
     */
    public static final int TYPE_POINT = 0;
    /**
     * Badge type: the number in a red pill.
     */
    public static final int TYPE_TEXT = 1;

    /**
     * The layout settings below (overlap, padding, centring, margins) are read only when binding,
     * so set them before bindToTargetView; type, enable and number take effect on the next
     * refresh.
     */
    private int type = TYPE_POINT;
    private boolean overlap;
    private boolean ignoreTargetPadding;
    private boolean centerVertical;
    private int leftMargin, topMargin, rightMargin, bottomMargin;
    private boolean enable = true;
    private int number;

    public BadgeHelper(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(ContextCompat.getColor(context, R.color.red_ff1));
        bg.setCornerRadius(dp2px(8));
        setBackground(bg);
        // The badge stays hidden until refresh sees it enabled with a number above 0.
        setVisibility(View.GONE);
    }

    public BadgeHelper setBadgeType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Margins in dp around the badge inside its container.
     */
    public BadgeHelper setBadgeMargins(int left, int top, int right, int bottom) {
        leftMargin = dp2px(left);
        topMargin = dp2px(top);
        rightMargin = dp2px(right);
        bottomMargin = dp2px(bottom);
        return this;
    }

    public BadgeHelper setBadgeOverlap(boolean overlap) {
        return setBadgeOverlap(overlap, false);
    }

    /**
     * overlap: the badge is drawn over the target's top-right corner rather than beside it;
     * ignoreTargetPadding: the corner is that of the target's bounds, not of its padded content.
     */
    public BadgeHelper setBadgeOverlap(boolean overlap, boolean ignoreTargetPadding) {
        this.overlap = overlap;
        this.ignoreTargetPadding = ignoreTargetPadding;
        return this;
    }

    public BadgeHelper setBadgeCenterVertical() {
        centerVertical = true;
        return this;
    }

    public void setBadgeEnable(boolean enable) {
        this.enable = enable;
        refresh();
    }

    public void setBadgeNumber(int number) {
        this.number = number;
        refresh();
    }

    /**
     * Puts the badge on the title of tab tabIndex.
     */
    public void bindToTargetView(TabLayout tabLayout, int tabIndex) {
        // This relies on the TabLayout's first child being the tab strip and each tab being a
        // ViewGroup. The first TextView child is taken as the title; with none, the whole tab view
        // is the target.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(tabIndex);
        View title = tabView;
        for (int i = 0; i < tabView.getChildCount(); i++) {
            if (tabView.getChildAt(i) instanceof TextView) {
                title = tabView.getChildAt(i);
                break;
            }
        }
        bindToTargetView(title);
    }

    public void bindToTargetView(View target) {
        // A view can have only one parent, so the badge leaves its previous container before it is
        // added again.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup container = (ViewGroup) target.getParent();
        // A container is reused only if this class tagged it and it matches the current overlap
        // mode. Otherwise the target is wrapped again; if it already sits in a container of the
        // other mode, the new container nests inside the old one.
        if (container == null || !TAG_CONTAINER.equals(container.getTag())
                || (container instanceof FrameLayout) != overlap) {
            container = wrap(target);
        } else {
            // The target was wrapped before: drop the badge left there.
            for (int i = container.getChildCount() - 1; i >= 0; i--) {
                // Counting down keeps the indexes of the children not yet visited valid after a
                // removal.
                if (container.getChildAt(i) instanceof BadgeHelper) {
                    container.removeViewAt(i);
                }
            }
        }

        int gravity = (centerVertical ? Gravity.CENTER_VERTICAL : Gravity.TOP);
        if (overlap) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    gravity | Gravity.END);
            lp.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
            if (!ignoreTargetPadding) {
                // Adding the target's padding puts the badge at the corner of the padded content.
                // For example, a 2dp top margin on a target with 6px top padding ends up 6px plus
                // 2dp below the top.
                lp.topMargin += target.getPaddingTop();
                lp.rightMargin += target.getPaddingRight();
            }
            container.addView(this, lp);
        } else {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = gravity;
            lp.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
            container.addView(this, lp);
        }
        // Re-applied after adding, so visibility matches the current enable flag and number.
        refresh();
    }

    /**
     * Marks containers made by wrap; bindToTargetView uses this tag to tell them from the app's
     * own layouts.
     */
    private static final String TAG_CONTAINER = "BadgeHelper";

    /**
     * Puts a container in the target's place, with the target's layout params, and the target in it.
     */
    private ViewGroup wrap(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup container;
        if (overlap) {
            container = new FrameLayout(getContext());
        } else {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            container = linearLayout;
        }
        container.setTag(TAG_CONTAINER);
        // The params are read before removeView, and the container takes them over, so it fills
        // the target's old slot.
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // A target with no parent ends up inside a container that is itself attached nowhere.
        if (parent != null) {
            // The old index is kept so the order of siblings stays the same.
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            parent.addView(container, index, params);
        }
        // Over the badge the target fills the container, which has the target's old size; beside it
        // the target keeps its own size.
        int size = overlap ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        container.addView(target, new ViewGroup.LayoutParams(size, size));
        return container;
    }

    /**
     * The 8dp corner radius makes the 8dp dot a circle and gives the 16dp-high number pill round
     * ends; longer numbers widen the pill beyond 16dp.
     */
    private void refresh() {
        if (!enable || number <= 0) {
            setVisibility(View.GONE);
            return;
        }
        if (type == TYPE_TEXT) {
            setText(String.valueOf(number));
            setMinWidth(dp2px(16));
            setMinHeight(dp2px(16));
            setPadding(dp2px(4), 0, dp2px(4), 0);
        } else {
            setText("");
            setMinWidth(dp2px(8));
            setMinHeight(dp2px(8));
            setPadding(0, 0, 0, 0);
        }
        setVisibility(View.VISIBLE);
    }

    /**
     * The result is truncated, e.g. 3dp at density 2.75 is 8.25px, which becomes 8px.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
