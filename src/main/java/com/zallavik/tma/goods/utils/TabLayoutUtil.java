package com.zallavik.tma.goods.utils;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

/**
 * Makes each tab of a TabLayout, and so its indicator line, as wide as the tab's title, with a
 * gap on either side. TabLayout has no setting for this; its tab strip (mTabStrip) and each tab's
 * title view (mTextView) are reached through reflection.
 */
public class TabLayoutUtil {
    private static final int MARGIN_DP = 10;

    public static void reflex(final TabLayout tabLayout) {
        // The titles are measured after the first layout, when their widths are known.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the field is absent, NoSuchFieldException is caught and the remaining
                    // tabs keep their default layout.
                    Field tabStripField = TabLayout.class.getDeclaredField("mTabStrip");
                    tabStripField.setAccessible(true);
                    LinearLayout tabStrip = (LinearLayout) tabStripField.get(tabLayout);
                    // dp to pixels: 10 dp at density 3 gives 30 px.
                    int margin = (int) (MARGIN_DP * tabLayout.getResources().getDisplayMetrics().density);
                    for (int i = 0; i < tabStrip.getChildCount(); i++) {
                        View tabView = tabStrip.getChildAt(i);
                        Field textViewField = tabView.getClass().getDeclaredField("mTextView");
                        textViewField.setAccessible(true);
                        TextView textView = (TextView) textViewField.get(tabView);
                        // Without the tab's own padding, the tab is exactly as wide as its title.
                        tabView.setPadding(0, 0, 0, 0);
                        int width = textView.getWidth();
                        // A title not laid out yet has width 0. measure(0, 0) measures it
                        // unconstrained instead.
                        if (width == 0) {
                            textView.measure(0, 0);
                            width = textView.getMeasuredWidth();
                        }
                        // The tabs are children of the LinearLayout strip, so their params are
                        // LinearLayout ones.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
