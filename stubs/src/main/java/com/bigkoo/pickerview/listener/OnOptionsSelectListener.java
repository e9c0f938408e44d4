// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry: the picked-options callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** The user confirmed: the index picked on each of the three wheels; v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
