package com.zallavik.tma.goods.widget.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Holder of the signature pad view. In a layout the pad is written
 * {@code <view class="com.zallavik.tma.goods.widget.signature.Signature$GestureSignatureView" .../>}.
 */
public class Signature {

    /**
     * Pad on which the user signs with a finger: black strokes on white. save writes what is on the
     * pad as a JPEG; getTouched tells whether anything was drawn since the pad was shown or cleared.
     */
    public static class GestureSignatureView extends View {
        private Paint mPaint;
        private Path mPath;
        /**
         * Finished strokes live in this bitmap; mPath holds only the stroke in progress.
         */
        private Bitmap mCacheBitmap;
        private Canvas mCacheCanvas;
        private float mLastX;
        private float mLastY;
        private boolean isTouched = false;

        public GestureSignatureView(Context context) {
            this(context, null);
        }

        public GestureSignatureView(Context context, AttributeSet attrs) {
            super(context, attrs);
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            mPaint.setStrokeWidth(10);
            mPaint.setColor(Color.BLACK);
            mPath = new Path();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // What was drawn so far is kept, at the top left, when the pad changes size.
            Bitmap old = mCacheBitmap;
            mCacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mCacheCanvas = new Canvas(mCacheBitmap);
            mCacheCanvas.drawColor(Color.WHITE);
            if (old != null) {
                // Drawn unscaled, so shrinking the pad crops the right and bottom.
                mCacheCanvas.drawBitmap(old, 0, 0, null);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (mCacheBitmap != null) {
                canvas.drawBitmap(mCacheBitmap, 0, 0, null);
            }
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isTouched = true;
                    mPath.moveTo(x, y);
                    // A tap alone leaves a dot.
                    mPath.lineTo(x + 0.1f, y + 0.1f);
                    mLastX = x;
                    mLastY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Smoothed through the midpoint between two touch points.
                    mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                    mLastX = x;
                    mLastY = y;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The stroke is finished at the lift point, baked into the bitmap, then reset
                    // so onDraw does not draw it twice.
                    mPath.lineTo(x, y);
                    // Before the first layout there is no bitmap, and such a stroke is dropped.
                    if (mCacheCanvas != null) {
                        mCacheCanvas.drawPath(mPath, mPaint);
                    }
                    mPath.reset();
                    break;
            }
            invalidate();
            // Returning true after DOWN is what keeps MOVE and UP events coming.
            return true;
        }

        /**
         * Wipes the pad and forgets that it was touched.
         */
        public void clear() {
            if (mCacheCanvas != null) {
                mCacheCanvas.drawColor(Color.WHITE);
            }
            mPath.reset();
            isTouched = false;
            invalidate();
        }

        /**
         * Writes the pad, white background included, to path as a JPEG.
         */
        public void save(String path) throws IOException {
            // No alpha is needed: white is painted first, and a JPEG stores none anyway.
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            if (mCacheBitmap != null) {
                canvas.drawBitmap(mCacheBitmap, 0, 0, null);
            }
            // A stroke still in progress is saved too.
            canvas.drawPath(mPath, mPaint);
            FileOutputStream out = new FileOutputStream(path);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                // Closed and recycled even when compress throws.
                out.close();
                bitmap.recycle();
            }
        }

        /**
         * True after any touch, even a single tap.
         */
        public boolean getTouched() {
            return isTouched;
        }
    }
}
