/*
 * A four-tab strip that works like the three-tab version. The two-argument constructor inflates
 * the layout, binds the views and sizes an indicator line to a quarter of the screen width. A tap
 * goes through onViewClicked, which selects the tab, slides the line and reports the index to the
 * TabShiPinPosition listener. setIndexNum shows or hides the count badge on each tab.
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

public class XieYiGuanLiTab extends FrameLayout {
    LinearLayout llChanpinRoot;
    LinearLayout rl0;
    LinearLayout rl1;
    LinearLayout rl2;
    LinearLayout rl3;
    TextView tvDot0;
    TextView tvDot1;
    TextView tvDot2;
    TextView tvDot3;
    View line;
    /**
     * Holds the tabs in index order. setIndex reads this array, so a value outside 0 to 3 throws
     * there before any movement.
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

    public XieYiGuanLiTab(Context context) {
        super(context);
    }

    public XieYiGuanLiTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tab_xieyiguanli,this);
        ButterKnife.bind(this);
        mRelativeLayouts = new LinearLayout[]{rl0, rl1, rl2,rl3};// 初始化数组
        screenWidth = ScreenUtil.getScreenWidth(context);

        // For example, a 1080-pixel screen gives a 270-pixel line, one quarter for each tab.
        line.getLayoutParams().width = screenWidth / 4;
    }

    /**
     * Deselects every tab so that only the chosen one stays selected. It then slides the line by
     * index quarters of the screen: 270, 540 or 810 pixels on a 1080-pixel screen.
     */
    public void setIndex(int index) {
        for (int i = 0; i < mRelativeLayouts.length; i++) {
            mRelativeLayouts[i].setSelected(false);
        }

        mRelativeLayouts[index].setSelected(true);

        if (index == 0) {
            move(0);
        } else if (index == 1) {
            move(screenWidth / 4);
            line.scrollTo(200,300);
        } else if (index == 2) {
            move(screenWidth *2 / 4);
        } else {
            move(screenWidth * 3 / 4);
        }
    }

    /**
     * A null, empty or "0" count hides the badge and keeps its space, while other text such as "5"
     * is shown as it is. An index other than 0 to 3 is ignored.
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

        if (index == 3) {
            if (TextUtils.isEmpty(num) || "0".equals(num)) {
                tvDot3.setVisibility(View.INVISIBLE);
            } else {
                tvDot3.setText(num);
                tvDot3.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * setTabShiPinPosition must be called first, because the listener is called without a null
     * check.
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
            case R.id.rl_3:
                setIndex(3);
                mPosition.position_now(3);
                break;
        }
    }

    private void move(int x) {
        // With a single value, the animation starts from the current translationX. A new tap made
        // during a slide therefore continues from the line's present position over 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(line, "translationX", x);
        animator.setDuration(500);
        animator.start();
    }
}
