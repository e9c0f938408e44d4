// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry: builds an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private String mTitle = "";

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        mTitle = title;
        return this;
    }

    /** Wheel styling of the original; the platform wheels used here keep their own. */
    public OptionsPickerBuilder setDividerColor(int color) {
        return this;
    }

    /** Wheel styling of the original; the platform wheels used here keep their own. */
    public OptionsPickerBuilder setTextColorCenter(int color) {
        return this;
    }

    /** Wheel styling of the original; the platform wheels used here keep their own. */
    public OptionsPickerBuilder setContentTextSize(int size) {
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mContext, mTitle, mListener);
    }
}
