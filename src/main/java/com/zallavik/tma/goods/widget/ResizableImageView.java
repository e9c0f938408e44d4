/*
 * Measures its height from the drawable's aspect ratio at whatever width the parent offers; with
 * no drawable it measures as a normal image view.
 */
package com.zallavik.tma.goods.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Scale the height to keep the drawable's aspect ratio at the given width.
        Drawable d = ResizableImageView.this.getDrawable();
        if (d != null) {
          int finalWidth = View.MeasureSpec.getSize(widthMeasureSpec);
          // The height spec is ignored here. A width of 300 with a 200x100 drawable gives
          // 300*100/200 = 150, and ceil rounds any fraction up.
          int finalHeight = (int) Math.ceil((float) finalWidth * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
          setMeasuredDimension(finalWidth, finalHeight);
        } else {
          super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
