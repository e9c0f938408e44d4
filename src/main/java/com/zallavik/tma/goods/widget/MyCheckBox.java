/*
 * Draws a check box that, once checked, paints an extra marker bitmap near its bottom-right corner
 * on top of the normal check box drawing. onDraw asks getBitMap for the marker at a fixed 40-pixel
 * width and positions it from the view's current width and height.
 */
package com.zallavik.tma.goods.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.zallavik.tma.goods.R;

public class MyCheckBox extends AppCompatCheckBox {
    private Paint paint;
    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 选中状态;
        if(isChecked()){
            // The marker is decoded again on every draw while checked. Its left edge sits 40
            // pixels from the right edge, so a 40-pixel-wide bitmap ends flush with the view's
            // right side, and its top sits 30 pixels above the bottom.
            Bitmap bit = getBitMap(40);
            // 绘制图的位置
            canvas.drawBitmap(bit, getWidth() - 40, getHeight()  - 30, paint);

        }

    }

    /**
     * Decodes in two passes. The first pass reads only the image size into outWidth. Setting
     * inDensity to that width and inTargetDensity to the argument scales by
     * targetDensity/outWidth, so the result is targetDensity pixels wide and keeps its aspect
     * ratio; for example, an 80x60 image with 40 becomes 40x30.
     */
    Bitmap getBitMap(int targetDensity) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.car_info_checked, opts);
        opts.inJustDecodeBounds = false;
        opts.inDensity = opts.outWidth;
        //该参数配合inDensity使用，高宽比例同样也为inDensity/inTargetDensity
        opts.inTargetDensity = targetDensity;
        return BitmapFactory.decodeResource(getResources(), R.drawable.car_info_checked, opts);
    }

    /**
     * Uses the system display metrics rather than this view's context resources, so 10 dp at
     * density 3 gives 30.0.
     */
    public float dp2PX(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }
}
