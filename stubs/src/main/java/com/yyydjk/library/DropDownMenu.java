// Stand-in for DropDownMenu (com.yyydjk.library), not served by any registry: a row of tabs that each open a popup view over the content.
package com.yyydjk.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * setDropDownMenu puts a row of tabs on top (tabMenuView: the tab TextViews with a divider View
 * between each two, so tab i is child 2 * i) and the content below. Tapping a tab opens its popup
 * view over the content behind a dimming mask (maskView; a tap on it closes the menu); tapping
 * the open tab again, or closeMenu, closes it. setTabText renames the open tab.
 */
public class DropDownMenu extends LinearLayout {

    private static final int TEXT_SELECTED = 0xFF890C85;
    private static final int TEXT_UNSELECTED = 0xFF111111;

    private LinearLayout tabMenuView;
    private FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /** Index of the tab whose popup is open, -1 when closed. */
    private int current_tab_position = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        // Reads nothing from attrs, so colours, sizes and mask are fixed. The library's
        // constructor takes the text colours, divider, underline and mask colours, text size and
        // arrow icons from XML attributes.
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View underline = new View(context);
        underline.setBackgroundColor(0xFFCCCCCC);
        addView(underline, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1)));

        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Accepts tab and popup lists of different sizes without complaint. The library throws
        // IllegalArgumentException when the two sizes differ.
        tabMenuView.removeAllViews();
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
            if (i < tabTexts.size() - 1) {
                View divider = new View(getContext());
                divider.setBackgroundColor(0xFFE0E0E0);
                LayoutParams lp = new LayoutParams(dp(0.5f), ViewGroup.LayoutParams.MATCH_PARENT);
                lp.topMargin = dp(8);
                lp.bottomMargin = dp(8);
                tabMenuView.addView(divider, lp);
            }
        }

        containerView.removeAllViews();
        containerView.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        maskView.setBackgroundColor(0x88888888);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        maskView.setVisibility(GONE);
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (View popup : popupViews) {
            if (popup.getParent() instanceof ViewGroup) {
                ((ViewGroup) popup.getParent()).removeView(popup);
            }
            popup.setVisibility(GONE);
            popupMenuViews.addView(popup, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        current_tab_position = -1;
    }

    private void addTab(String text, final int index) {
        TextView tab = new TextView(getContext());
        tab.setSingleLine();
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(TEXT_UNSELECTED);
        tab.setPadding(dp(5), dp(12), dp(5), dp(12));
        tab.setText(text);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(index);
            }
        });
        tabMenuView.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
    }

    private TextView tabAt(int index) {
        return (TextView) tabMenuView.getChildAt(index * 2);
    }

    private void switchMenu(int index) {
        if (current_tab_position == index) {
            closeMenu();
            return;
        }
        // Popups and the mask appear and vanish at once, and tabs change only their text colour.
        // The library animates the popup and mask in and out and swaps each tab's arrow icon.
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
            tabAt(i).setTextColor(i == index ? TEXT_SELECTED : TEXT_UNSELECTED);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        current_tab_position = index;
    }

    /** Sets the text of the open tab; does nothing while the menu is closed. */
    public void setTabText(String text) {
        if (current_tab_position != -1) {
            tabAt(current_tab_position).setText(text);
        }
    }

    public void closeMenu() {
        if (current_tab_position == -1) {
            return;
        }
        tabAt(current_tab_position).setTextColor(TEXT_UNSELECTED);
        popupMenuViews.getChildAt(current_tab_position).setVisibility(GONE);
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        current_tab_position = -1;
    }
}
