// Stand-in for flowlayout (com.zhy.view.flowlayout), not served by any registry: a FlowLayout of selectable tags.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Set;
import java.util.TreeSet;

/**
 * Shows one tag per adapter item. A tap toggles the tag's selection (shown through the tag
 * view's selected state, so a state_selected background marks it), then tells the tag click
 * listener and the select listener. Any number of tags may be selected.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private final Set<Integer> mSelected = new TreeSet<>();
    private OnTagClickListener mOnTagClickListener;
    private OnSelectListener mOnSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    /**
     * attrs is not read, so the library's max_select limit never applies and selection is never
     * capped.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        mSelected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            @SuppressWarnings("unchecked")
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(v, position);
                }
            });
            addView(tag);
        }
    }

    private void toggle(View tag, int position) {
        if (mSelected.contains(position)) {
            mSelected.remove(position);
            tag.setSelected(false);
        } else {
            mSelected.add(position);
            tag.setSelected(true);
        }
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(tag, position, this);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(getSelectedList());
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    /** The selected positions, in ascending order. */
    public Set<Integer> getSelectedList() {
        return new TreeSet<>(mSelected);
    }
}
