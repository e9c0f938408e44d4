package com.commonlib.view.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects how a Guide looks and behaves: the target view to highlight, the shade's alpha
 * (0-255), the cut-out's corner, padding (dp) and shape (0 rounded rectangle, 1 circle), whether
 * the cut-out still takes touches, whether a tap closes the guide and whether touches outside the
 * target reach the screen below; then the components shown beside the target.
 */
public class GuideBuilder {
    /**
     * Shared with every Guide this builder creates, so later setter calls reach guides already
     * made; components are copied instead.
     */
    final Guide.Configuration mConfiguration = new Guide.Configuration();
    final List<Component> mComponents = new ArrayList<>();
    OnVisibilityChangedListener mOnVisibilityChangedListener;

    /**
     * Required, because the guide reads the target's size and place at every layout.
     */
    public GuideBuilder setTargetView(View view) {
        mConfiguration.targetView = view;
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        mConfiguration.alpha = alpha;
        return this;
    }

    /**
     * Corner radius in dp, used only by the rounded-rectangle shape.
     */
    public GuideBuilder setHighTargetCorner(int corner) {
        mConfiguration.corner = corner;
        return this;
    }

    /**
     * The same padding on every side of the target.
     */
    public GuideBuilder setHighTargetPadding(int padding) {
        mConfiguration.paddingLeft = padding;
        mConfiguration.paddingTop = padding;
        mConfiguration.paddingRight = padding;
        mConfiguration.paddingBottom = padding;
        return this;
    }

    /**
     * Only the top side; call it after setHighTargetPadding, which would overwrite it.
     */
    public GuideBuilder setHighTargetPaddingTop(int padding) {
        mConfiguration.paddingTop = padding;
        return this;
    }

    /**
     * Only 1 selects the circle; any other value gives the rounded rectangle.
     */
    public GuideBuilder setHighTargetGraphStyle(int style) {
        mConfiguration.graphStyle = style;
        return this;
    }

    /**
     * true: the target is covered as well, so it does not take touches while the guide shows.
     */
    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        mConfiguration.overlayTarget = overlayTarget;
        return this;
    }

    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        mConfiguration.autoDismiss = autoDismiss;
        return this;
    }

    public GuideBuilder setOutsideTouchable(boolean outsideTouchable) {
        mConfiguration.outsideTouchable = outsideTouchable;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        mOnVisibilityChangedListener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        mComponents.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(mConfiguration, new ArrayList<>(mComponents), mOnVisibilityChangedListener);
    }

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }
}
