/*
 * A three-tab strip in which the two-argument constructor inflates the layout, lets ButterKnife
 * fill the view fields, and sizes an indicator line to one third of the screen width. A tap
 * reaches onViewClicked through the generated binding. That method selects the tab, slides the
 * line under it and reports the index to the TabShiPinPosition listener. setIndexNum separately
 * shows or hides a count badge on each tab.
 */
package com.zallavik.tma.goods.widget.tab;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.view.whelldialog.utils.ScreenUtil;
import com.zallavik.tma.goods.R;

public class DXieYiGuanLiTab extends FrameLayout {
    LinearLayout llChanpinRoot;
    LinearLayout rl0;
    LinearLayout rl1;
    LinearLayout rl2;
    TextView tvDot0;
    TextView tvDot1;
    TextView tvDot2;
    View line;
    /**
     * Holds the tabs in index order so that setIndex can reach them by position. An index outside
     * 0 to 2 throws at the array access.
     */
    private LinearLayout[] mRelativeLayouts;
    private int screenWidth;
    private TabShiPinPosition mPosition;

    public void setTabShiPinPosition(TabShiPinPosition position) {
        mPosition = position;
    }

    public interface TabShiPinPosition{
        void position_now(int position);
    }

    public DXieYiGuanLiTab(Context context) {
        super(context);
    }

    public DXieYiGuanLiTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tab_xieyiguanli_d,this);
        ButterKnife.bind(this);
        mRelativeLayouts = new LinearLayout[]{rl0, rl1, rl2};// 初始化数组
        screenWidth = ScreenUtil.getScreenWidth(context);

        // For example, on a 1080-pixel screen the line is 360 pixels wide, which matches one tab.
        line.getLayoutParams().width = screenWidth / 3;
    }

    /**
     * Clears every tab's selected state first so that only one tab stays selected. It then moves
     * the line by index times a third of the screen width, for example 720 pixels for index 2 on a
     * 1080-pixel screen.
     */
    public void setIndex(int index) {
        for (int i = 0; i < mRelativeLayouts.length; i++) {
            mRelativeLayouts[i].setSelected(false);
        }

        mRelativeLayouts[index].setSelected(true);

        if (index == 0) {
            move(0);
        } else if (index == 1) {
            move(screenWidth / 3);
        } else if (index == 2) {
            move(screenWidth *2 / 3);
        }
    }

    /**
     * A null, empty or "0" count hides the badge with INVISIBLE, so the badge keeps its space. Any
     * other text, such as "12", is shown as it is. An index other than 0 to 2 changes nothing.
     */
    public void setIndexNum(int index, String num) {
        if (index == 0) {
            if (TextUtils.isEmpty(num) || "0".equals(num)) {
                tvDot0.setVisibility(View.INVISIBLE);
            } else {
                tvDot0.setText(num);
                tvDot0.setVisibility(View.VISIBLE);
            }
        }

        if (index == 1) {
            if (TextUtils.isEmpty(num) || "0".equals(num)) {
                tvDot1.setVisibility(View.INVISIBLE);
            } else {
                tvDot1.setText(num);
                tvDot1.setVisibility(View.VISIBLE);
            }
        }

        if (index == 2) {
            if (TextUtils.isEmpty(num) || "0".equals(num)) {
                tvDot2.setVisibility(View.INVISIBLE);
            } else {
                tvDot2.setText(num);
                tvDot2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * setTabShiPinPosition must be called before any tab is tapped, because the listener is called
     * without a null check.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_0:
                setIndex(0);
                mPosition.position_now(0);
                break;
            case R.id.rl_1:
                setIndex(1);
                mPosition.position_now(1);
                break;
            case R.id.rl_2:
                setIndex(2);
                mPosition.position_now(2);
                break;
        }
    }

    private void move(int x) {
        // With a single value, the animation starts from the line's current translationX. A tap
        // made while the line is still sliding therefore continues from wherever the line is.
        ObjectAnimator animator = ObjectAnimator.ofFloat(line, "translationX", x);
        animator.setDuration(500);
        animator.start();
    }
}
