/*
 * A ClickableSpan that draws its text without an underline and passes each tap to the callback
 * given through setMySpanClick.
 */
package com.zallavik.tma.goods.widget.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class MyClickableSpan extends ClickableSpan implements View.OnClickListener {

    public void setMySpanClick(MySpanClick mMySpanClick) {
        this.mMySpanClick = mMySpanClick;
    }

    public interface MySpanClick{
        void click();
    }

    private MySpanClick mMySpanClick;

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View v) {
        // The callback must be set before the span is tapped, because it is called without a null
        // check.
        mMySpanClick.click();
    }
}
