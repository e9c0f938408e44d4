/*
 * Draws a rounded horizontal progress bar in four steps: a stroked pill outline, a background
 * image, a foreground image covering only the filled part, and optional text. Each image is
 * clipped by first drawing a rounded rectangle into an offscreen bitmap, then drawing the image
 * with SRC_IN so it keeps only the shape's pixels. onSizeChanged sets the geometry (width, height,
 * radius, bgRectF, baseLineY) that onDraw needs, so it must run first. setScale and
 * setTotalAndCurrentCount store values and request a redraw.
 */
package com.zallavik.tma.goods.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.utils.StringUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class SaleProgressView extends View {
    private boolean drawBoolean = false;//是否绘制文字
    private int progressCount;//进度
    //画笔
    private Paint sidePaint, srcPaint;
    private Paint textPaint;
    //画布大小相关
    private RectF bgRectF;
    private int width, height;
    private float radius;
    //xfermode
    private PorterDuffXfermode mPorterDuffXfermode;
    //canvas
    private Bitmap bgBitmap;
    //数据变量
    private int totalCount, currentCount;
    private float scale;
    //属性
    private int sideColor, textColor;
    private float sideWidth, textSize;
    private int DEFAULT_BACKGROUND_COLOR = 0xFF6495FE;
    private int DEFAULT_BACKGROUND_ICON_WHITE = R.drawable.bg_white;
    private int DEFAULT_BACKGROUND_ICON_GRAY = R.drawable.fg;

    private boolean isNeedAnim;//是否需要动画
    private String overText, nearOverText;
    private float nearOverTextWidth, overTextWidth;
    private float baseLineY;
    private Bitmap bgSrc, fgSrc;

    public SaleProgressView(Context context) {
        this(context, null);
    }

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SaleProgressView);
        sideColor = DEFAULT_BACKGROUND_COLOR;
        // Styleable attributes are read by index: 0 is the background image, 1 the text flag and 2
        // the foreground image, each falling back to its default. Both images are decoded once
        // here.
        bgSrc = BitmapFactory.decodeResource(getResources(), a.getResourceId(0, DEFAULT_BACKGROUND_ICON_WHITE));
        fgSrc = BitmapFactory.decodeResource(getResources(), a.getResourceId(2, DEFAULT_BACKGROUND_ICON_GRAY));
        drawBoolean = a.getBoolean(1, false);
        // initAttrs sets fixed values, and it must run before initPaint because the paints copy
        // sideWidth, textSize and sideColor.
        initAttrs(context, attrs);
        initPaint();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        textColor = 0xFFFFFFFF;
        sideWidth = dp2px(1);
        textSize = sp2px(14f);
        isNeedAnim = true;
    }

    private void initPaint() {
        sidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sidePaint.setStyle(Paint.Style.STROKE);
        sidePaint.setStrokeWidth(sideWidth);
        sidePaint.setColor(sideColor);

        srcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);

        // SRC_IN keeps source pixels only where the destination already has pixels, which turns
        // each rounded rectangle into a mask.
        mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Half the height makes both ends semicircles.
        radius = height / 2.0f;
        if (bgRectF == null) {
            // Insetting by the stroke width keeps the border inside the view. The rectangle is
            // created only on the first size change.
            bgRectF = new RectF(sideWidth, sideWidth, width - sideWidth, height - sideWidth);
        }
        if (baseLineY == 0) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Centres the text vertically with integer math. For height 40, ascent -30 and descent
            // 8: 20 - (4 + -15) = 31.
            baseLineY = height / 2 - (fontMetricsInt.descent / 2 + fontMetricsInt.ascent / 2);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSide(canvas);
        drawBg(canvas);
        drawFg(canvas);
        if(drawBoolean) {
            drawText(canvas);
        }
    }

    /**
     * 绘制边框
     */
    private void drawSide(Canvas canvas) {
        canvas.drawRoundRect(bgRectF, radius, radius, sidePaint);
    }

    /**
     * 绘制背景图片
     */
    private void drawBg(Canvas canvas) {
        // Allocated once and reused; each draw paints the mask and image over it again.
        if (bgBitmap == null) bgBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bgBitmap);
        c.drawRoundRect(bgRectF, radius, radius, srcPaint);
        srcPaint.setXfermode(mPorterDuffXfermode);
        // A null source rectangle stretches all of bgSrc into bgRectF.
        c.drawBitmap(bgSrc, null, bgRectF, srcPaint);
        canvas.drawBitmap(bgBitmap, 0, 0, null);
        // Resetting is required because drawFg uses the same paint for its mask shape, which must
        // draw normally.
        srcPaint.setXfermode(null);
    }

    /**
     * 绘制颜色
     */
    private void drawFg(Canvas canvas) {
        //前置 计算rectF
        if (scale == 0) return;
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        // scale is a percentage. For width 200, sideWidth 2 and scale 50, the right edge is
        // 198*50/100 = 99. fgSrc still fills the whole bgRectF, so the mask reveals its left part
        // without squeezing it.
        RectF rectF = new RectF(sideWidth, sideWidth, (width - sideWidth) * scale / 100f, height - sideWidth);
        c.drawRoundRect(rectF, radius, radius, srcPaint);
        srcPaint.setXfermode(mPorterDuffXfermode);
        c.drawBitmap(fgSrc, null, bgRectF, srcPaint);
        srcPaint.setXfermode(null);
        canvas.drawBitmap(bm, 0, 0, null);
    }

    /**
     * 绘制文字
     */
    private void drawText(Canvas canvas) {
        double CurrentCountDouble = currentCount, totalCountDouble = totalCount;
        double currentScaleDouble = CurrentCountDouble / totalCountDouble * 100;
        if (currentScaleDouble <= 0) {
            currentScaleDouble = 0;
        }

        currentScaleDouble = new BigDecimal(currentScaleDouble).setScale(1, BigDecimal.ROUND_HALF_DOWN).doubleValue();
        NumberFormat numberFormat = NumberFormat.getInstance();
        // The label is built from scale, not from the counts.
        String percentCount = String.format("已抢%s", StringUtils.strDeleteDecimalPoint(Double.valueOf(scale), false) + "%");
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        textPaint.setColor(textColor);
        float percentCountWidth = dp2px(10);
        c.drawText(percentCount, percentCountWidth, baseLineY, textPaint);

        // The white rectangle is drawn with SRC_IN, so it paints only where text pixels already
        // exist.
        textPaint.setXfermode(mPorterDuffXfermode);
        textPaint.setColor(0xffffffff);
        RectF rectF = new RectF(sideWidth, sideWidth, (width - sideWidth) * scale, height - sideWidth);
        c.drawRoundRect(rectF, radius, radius, textPaint);
        canvas.drawBitmap(bm, 0, 0, null);
        textPaint.setXfermode(null);

    }

    private int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 1 dp at density 2.75 gives 3.25, which becomes
        // 3.
        return (int) (dp * (getContext().getResources().getDisplayMetrics().density) + 0.5f);
    }

    private int sp2px(float sp) {
        return (int) (sp * (getContext().getResources().getDisplayMetrics().scaledDensity) + 0.5f);
    }

    public void setTotalAndCurrentCount(int totalCount, int currentCount) {
        this.totalCount = totalCount;
        // currentCount is capped at totalCount, so (100, 120) stores 100.
        this.currentCount = currentCount > totalCount ? totalCount : currentCount;
        invalidate();
    }

    /**
     * 设置进度
     */
    public void setScale(float scale) {
        // Read as a percentage, 0 to 100, by drawFg; 0 skips the foreground entirely.
        this.scale = scale;
        invalidate();
    }

    public int getSideColor() {
        return sideColor;
    }

    public void setSideColor(int sideColor) {
        this.sideColor = sideColor;
        // The paint is updated as well, but the change shows only at the next redraw, since this
        // method does not request one.
        sidePaint.setColor(sideColor);
    }
}
