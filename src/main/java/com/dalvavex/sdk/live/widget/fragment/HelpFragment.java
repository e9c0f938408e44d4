/*
 * Shows a non-cancelable dialog that pages through one animated demo view per action type, with a
 * row of dot indicators and a text label that follow the selected page. onCreateDialog builds one
 * view and one dot for each entry in types, gives the views to MyAdapter, and keeps mCurrentIndex,
 * the dots and the label in step from the page-change listener. setTypes and setCurrentIndex have
 * to be called before the dialog is created, because onCreateDialog reads both only once. The
 * close button dismisses the dialog and notifies the HelpCallback passed to newInstance.
 */
package com.dalvavex.sdk.live.widget.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvavex.sdk.live.enums.ActionType;
import com.dalvavex.sdk.live.widget.R;
import com.dalvavex.sdk.live.widget.views.EyeView;
import com.dalvavex.sdk.live.widget.views.MouthView;
import com.dalvavex.sdk.live.widget.views.NodView;
import com.dalvavex.sdk.live.widget.views.ShakeView;

import java.util.ArrayList;
import java.util.List;

public class HelpFragment extends DialogFragment {

    private ViewPager vp_guide;
    private LinearLayout ll_container;
    private TextView tv_help;
    /**
     * Selected page index. It is set before showing, updated by onPageSelected, and read when the
     * dialog shows and when it closes.
     */
    private int mCurrentIndex = 0;
    private AlertDialog dialog;
    /**
     * Null when Android re-creates the fragment through the public no-arg constructor, so the
     * close handler checks it before calling.
     */
    private final HelpCallback callback;

    public HelpFragment() {
        this.callback = null;
    }

    private HelpFragment(HelpCallback callback) {
        this.callback = callback;
    }

    public static HelpFragment newInstance(HelpCallback callback) {
        return new HelpFragment(callback);
    }

    /**
     * Replaces the default four types. The order given here is the order of the pages, the dots
     * and the labels.
     */
    public HelpFragment setTypes(ActionType... types) {
        this.types = types;
        return this;
    }

    /**
     * Negative values become 0, so -2 opens page 0. Values at or beyond types.length are not
     * clamped, and types[mCurrentIndex] in onCreateDialog then throws.
     */
    public HelpFragment setCurrentIndex(int index) {
        this.mCurrentIndex = Math.max(0, index);
        return this;
    }

    public interface HelpCallback {
        void onClosePressed();
    }

    /**
     * Page list used when setTypes is never called.
     */
    private ActionType[] types = {ActionType.NOD, ActionType.SHAKE, ActionType.MOUTH, ActionType.EYE};

    /**
     * Holds one demo view per entry in types, in the same order. MyAdapter, the page listener and
     * the show listener all read it. Each view's background is cast to AnimationDrawable, so each
     * view needs one.
     */
    private ArrayList<View> mImgList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.jy_help_dialog, null);
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationDrawable ad = (AnimationDrawable) mImgList.get(mCurrentIndex).getBackground();
                ad.start();
                dialog.dismiss();
                // Disabling the button keeps a second tap from calling onClosePressed again.
                v.setEnabled(false);
                if (callback != null) {
                    callback.onClosePressed();
                }
            }
        });

        vp_guide = (ViewPager) view.findViewById(R.id.vp_guide);
        ll_container = (LinearLayout) view.findViewById(R.id.ll_container);
        tv_help = (TextView) view.findViewById(R.id.tv_help);

        // Views and dots are built in the same loop, so index i in mImgList matches child i of
        // ll_container. onPageSelected relies on this when it repaints the dots.
        mImgList = new ArrayList();
        for (int i = 0; i < types.length; i++) {
            View imgView = getViewByType(types[i]);
            mImgList.add(imgView);

            ImageView point = new ImageView(getContext());
            if (i == mCurrentIndex) {
                point.setImageResource(R.mipmap.jy_point_yes);
            } else {
                point.setImageResource(R.mipmap.jy_point_not);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only dots after the first get a 10-pixel left margin. With four types the row is
            // dot, gap, dot, gap, dot, gap, dot.
            if (i > 0) {
                params.leftMargin = 10;
            }
            point.setLayoutParams(params);
            this.ll_container.addView(point);

        }

        // Sets the label for the starting page, because onPageSelected only runs on later page
        // changes.
        tv_help.setText(getNameByType(types[mCurrentIndex]));
        vp_guide.setAdapter(new MyAdapter(mImgList));

        vp_guide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                AnimationDrawable ad = (AnimationDrawable) mImgList.get(position).getBackground();
                ad.stop();

                mCurrentIndex = position;

                // Repaints every dot so that only the dot at position shows the selected image.
                for (int i = 0; i < ll_container.getChildCount(); i++) {
                    ImageView iv = (ImageView) ll_container.getChildAt(i);
                    if (i == position) {
                        iv.setImageResource(R.mipmap.jy_point_yes);
                    } else {
                        iv.setImageResource(R.mipmap.jy_point_not);
                    }
                }
                ad = (AnimationDrawable) mImgList.get(mCurrentIndex).getBackground();
                ad.start();
                tv_help.setText(getNameByType(types[position]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With both setCancelable(false) and setCanceledOnTouchOutside(false), neither back nor an
        // outside tap closes the dialog. Only the close button does.
        dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setCancelable(false).create();

        // 透明化
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        // Moving to the starting page and starting its animation waits until the dialog is on
        // screen.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                vp_guide.setCurrentItem(mCurrentIndex);
                AnimationDrawable ad = (AnimationDrawable) mImgList.get(mCurrentIndex).getBackground();
                ad.start();
            }
        });
        return dialog;
    }

    /**
     * Returns a new demo view for each of the four types, or null for any other type.
     */
    private View getViewByType(ActionType type) {
        switch (type) {
            case NOD:
                return new NodView(getActivity());
            case SHAKE:
                return new ShakeView(getActivity());
            case MOUTH:
                return new MouthView(getActivity());
            case EYE:
                return new EyeView(getActivity());
        }
        return null;
    }

    /**
     * Returns the fixed label shown under the pager for each of the four types, or null otherwise.
     */
    private String getNameByType(ActionType type) {
        switch (type) {
            case NOD:
                return "缓慢点头";
            case SHAKE:
                return "缓慢摇头";
            case MOUTH:
                return "缓慢张嘴";
            case EYE:
                return "缓慢眨眼";
        }
        return null;
    }

    /**
     * Pages are the prebuilt views from mImgList, reused rather than recreated. instantiateItem
     * attaches the view and returns it as the page key, so isViewFromObject compares by identity
     * and destroyItem detaches that same view.
     */
    public class MyAdapter extends PagerAdapter {

        private List<View> mViewList;

        public MyAdapter(List<View> list) {
            this.mViewList = list;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View view = mViewList.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViewList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
