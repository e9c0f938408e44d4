/*
 * Sets the spacing of TabLayout tabs by reading its private tab strip through reflection, then
 * giving every tab equal width and fixed side margins in dp.
 */
package com.zallavik.tma.goods.utils;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

public class IndicatorLineUtil {
	/**
	 * 通过反射找到mTabStrip的值
	 * 设置indicator的间距
	 * 左右间距
	 *
	 * mTablayout 为TabLayout
	 * leftDip    为每个item的左间距，单位为dp
	 * rigthDip   为每个item的右间距，单位为dp
	 */
	public static void setIndicator(TabLayout mTablayout, int leftDip, int rigthDip) {
		Class<?> tablayout = mTablayout.getClass();
		Field tabStrip = null;
		try {
			// getDeclaredField only searches the runtime class of mTablayout, not its
			// superclasses.
			tabStrip = tablayout.getDeclaredField("mTabStrip");
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}

		tabStrip.setAccessible(true);
		LinearLayout llTab = null;
		try {
			llTab = (LinearLayout) tabStrip.get(mTablayout);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		// dp is converted to pixels with the system density and the int cast truncates. For
		// example, 10 dp at density 3.0 gives 30 px.
		int left = (int)  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
		int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rigthDip, Resources.getSystem().getDisplayMetrics());

		for (int i = 0; i < llTab.getChildCount(); i++) {
			View child = llTab.getChildAt(i);
			child.setPadding(0, 0, 0, 0);
			// Width 0 with weight 1 splits the strip evenly, and padding is cleared so that only
			// the margins set the gaps.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
			params.leftMargin = left;
			params.rightMargin = right;
			child.setLayoutParams(params);
			child.invalidate();
		}
	}
}
