/*
 * A top filter bar for entering a vehicle plate. Tapping the subject tab opens or closes a panel,
 * inflated separately and hosting the SelectCityHolder grid, and picking a grid entry writes that
 * entry into the tab text. The confirm button checks that the tab text and the typed number are
 * both non-empty, joins them and passes the result to the OnMenuSelectDataChangedListener.
 * subjectBoolean records whether the panel is open, and mTabRecorder records the last tab that was
 * highlighted. Child views are looked up in onFinishInflate, which Android calls after inflating
 * the view from XML.
 */
package com.zallavik.tma.goods.widget.topmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.topmenu.holder.SelectCityHolder;

/**
* 类描述：顶部筛选选项
*/
public class SelectMenuView extends LinearLayout {
    /**
     * The only tab id; popUpWindow, setTabExtend and resetTabExtend compare against it.
     */
    private static final int TAB_SUBJECT = 1;//主题

    private Context mContext;
    /**
     * Inflated with no parent, then attached to mContentLayout only while the panel is open and
     * removed on dismiss.
     */
    private View mPopupWindowView;
    private EditText mEdContent;

    private View mSubjectView;
    private TextView mTvConfirm;

    private RelativeLayout mContentLayout;
    private RelativeLayout mMainContentLayout;

    private ImageView mSubjectArrowImage;

    private TextView mSubjectText;

    /**
     * True while the panel is showing; handleClickSelectCityView toggles on it and
     * dismissPopupWindow clears it.
     */
    private boolean subjectBoolean = false;

    /**
     * -1 means no tab has been opened yet; after the first open it holds TAB_SUBJECT and dismiss
     * never clears it, so every later open first resets that tab's look.
     */
    private int mTabRecorder = -1;
    private OnMenuSelectDataChangedListener mOnMenuSelectDataChangedListener;
    private SelectCityHolder mSelectCityHolder;
    public SelectMenuView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SelectMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // The callback below uses mSubjectText, which is assigned only in onFinishInflate; it
        // fires on a grid tap, and the grid is reachable only once the panel has been built there.
        mSelectCityHolder = new SelectCityHolder(mContext, getResources());
        //选中城市
        mSelectCityHolder.setOnSelectedInfoListener(new SelectCityHolder.OnSelectedInfoListener() {
            @Override
            public void OnselectedInfo(String selectedInfo) {
                // The panel closes only when a menu listener has been set; the chosen text is
                // written to the tab either way.
                if (mOnMenuSelectDataChangedListener != null) {
                    dismissPopupWindow();
                }
                mSubjectText.setText(selectedInfo);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Adds the bar layout as children of this view, so the findViewById calls below search it.
        inflate(mContext, R.layout.layout_select_menu_view, this);
        mSubjectText = (TextView) this.findViewById(R.id.subject);
        mSubjectArrowImage = (ImageView) this.findViewById(R.id.img_sub);
        mTvConfirm = (TextView) this.findViewById(R.id.tv_confirm);
        mEdContent = (EditText) this.findViewById(R.id.ed_content);
        mContentLayout = (RelativeLayout) this.findViewById(R.id.rl_content);
        // mMainContentLayout inside this detached panel is where the holder's grid gets placed on
        // each open.
        mPopupWindowView = inflate(mContext, R.layout.layout_search_menu_content, null);
        mMainContentLayout = (RelativeLayout) mPopupWindowView.findViewById(R.id.rl_main);
        mSubjectView = findViewById(R.id.ll_subject);

        mSubjectView.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                if (mOnMenuSelectDataChangedListener != null) {
                    // The outside listener hears about the tap before the panel toggles.
                    mOnMenuSelectDataChangedListener.onViewClicked(mSubjectView);
                }
                handleClickSelectCityView();
            }
        });

        // A tap anywhere in the container showing the panel closes it.
        mContentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopupWindow();
            }
        });
        //确定按钮
        mTvConfirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tab text is the prefix picked in the grid; each empty check shows a long
                // toast and stops before anything is sent.
                String plateText = mSubjectText.getText().toString();
                //省份简称
                if("".equals(plateText)){
                    Toast.makeText(mContext, "请选择车牌首字！", Toast.LENGTH_LONG).show();
                    return;
                }
                String plateNumber = mEdContent.getText().toString();
                if("".equals(plateNumber)) {
                    Toast.makeText(mContext, "请输入车牌号码！", Toast.LENGTH_LONG).show();
                    return;
                }
                if(mOnMenuSelectDataChangedListener != null) {
                    // Sends the joined string, e.g. prefix "A" and number "12345" give "A12345";
                    // nothing is sent without a listener.
                    mOnMenuSelectDataChangedListener.onSortChanged(plateText + plateNumber);
                }
            }
        });
    }

    private void handleClickSelectCityView() {
        // Second tap on the tab closes the panel; the first one builds and shows it.
        if (subjectBoolean) {
            dismissPopupWindow();
        } else {
            subjectBoolean = true;
            // Clears the host first so the holder's root view is never added while it still has a
            // parent, which Android rejects.
            mMainContentLayout.removeAllViews();
            mMainContentLayout.addView(mSelectCityHolder.getRootView(), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            popUpWindow(TAB_SUBJECT);
        }
    }

    private void popUpWindow(int tab) {
        // Restores the previous tab's look before highlighting the new one, so only one tab
        // appears opened.
        if (mTabRecorder != -1) {
            resetTabExtend(mTabRecorder);
        }
        extendsContent();
        setTabExtend(tab);
        mTabRecorder = tab;
    }

    private void extendsContent() {
        // Empties the container before attaching, so only one copy of the panel is ever present.
        mContentLayout.removeAllViews();
        RelativeLayout.LayoutParams imageLayoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mContentLayout.addView(mPopupWindowView, imageLayoutParam);
    }

    private void dismissPopupWindow() {
        // Resetting the flag lets the next tab tap open the panel again.
        subjectBoolean = false;
        mContentLayout.removeAllViews();
        setTabClose();
    }

    public interface OnMenuSelectDataChangedListener{
        /**
         * 主题或排序变化
         *
         * @param plateNumber 车牌号码
         * */
        void onSortChanged(String plateNumber);
        /**
         * 监听View点击
         *
         * @param mSubjectView
         */
        void onViewClicked(View mSubjectView);
    }

    /**
     * 设置点击监听器
     *
     * @param onMenuSelectDataChangedListener 监听器
     */
    public void setOnMenuSelectDataChangedListener(OnMenuSelectDataChangedListener onMenuSelectDataChangedListener) {
        mOnMenuSelectDataChangedListener = onMenuSelectDataChangedListener;
    }

    /**
     * Opened state uses blue text and an up arrow; resetTabExtend uses gray and a down arrow, and
     * setTabClose, used on dismiss, uses text_color_gey and a down arrow.
     */
    private void setTabExtend(int tabRecord) {

        if (tabRecord == TAB_SUBJECT) {
            mSubjectText.setTextColor(getResources().getColor(R.color.blue));
            mSubjectArrowImage.setImageResource(R.drawable.ic_up_blue);
        }

    }
    private void resetTabExtend(int tabRecord) {
        if (tabRecord == TAB_SUBJECT) {
            mSubjectText.setTextColor(getResources().getColor(R.color.gray));
            mSubjectArrowImage.setImageResource(R.drawable.ic_down);
        }
    }
    private void setTabClose() {
        mSubjectText.setTextColor(getResources().getColor(R.color.text_color_gey));
        mSubjectArrowImage.setImageResource(R.drawable.ic_down);
    }
    /**
     * 调用列表中的项的value
     * @param position
     * @return
     */
    private int getSubjectId(int position) {
        // Returns the position as-is, so item 3 has id 3.
        return position;
    }
}
