/*
 * Draws a face-capture overlay when no image drawable is set. It masks everything outside a
 * centred circle and puts a filled band with an action label across the circle's top. Around the
 * edge it draws a grey ring split into segments, with completed segments and the current one
 * painted blue. Callers set the segment count with setMaxStep, then move between segments with
 * setCurrentStepIndex and animate each segment's percentage with setProgressWithAnimation. Every
 * redraw reads the shared diameter, which onSizeChanged computes.
 */
package com.dalvavex.sdk.live.widget.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.dalvavex.sdk.live.widget.R;

public class FaceFrameView extends AppCompatImageView{
    /**
     * Degrees taken off each segment's sweep so neighbouring segments stay visibly apart.
     */
    private final int cut = 3;
    private final int PROGRESSBAR_BG_COLOR = Color.parseColor("#c3c3c3"); // 分段进度条的颜色
    private final int PROGRESSBAR_COLOR = Color.parseColor("#006cff");    // 当前进度进度条的颜色

    private String actionName; // 动作名
    private int diameter; // 提示圆的直径
    private int maxStep = 1; // 最多分为几段(段与段之间间隔3度)
    private int stepAngle  = 360; // 每段的角度(间隔前)
    private int currentStepIndex = 0; // 当前是哪一段(0开始)
    private int progress = 0; // 当前段的进度(百分比)

    public FaceFrameView(Context context) {
        super(context);
    }

    public FaceFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FaceFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The overlay is drawn only while getDrawable() is null; with an image set, the view acts
        // as a plain image view.
        if(null != getDrawable()) return;

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // arcRect is a square of side diameter, centred using integer halves; the label band and
        // every progress arc use it.
        float arcLeft = getWidth() / 2 - this.diameter / 2;
        float arcTop = getHeight() / 2 - this.diameter / 2;
        RectF arcRect = new RectF(arcLeft, arcTop, getWidth() / 2 + this.diameter  / 2, getHeight() / 2 + this.diameter / 2);
        // With FILL and useCenter false, drawArc fills the region between the arc from -138 to -42
        // degrees and its chord, which forms a band centred on the top of the circle.
        paint.setColor(Color.parseColor("#B2000000"));
        paint.setStyle(Paint.Style.FILL);
        // 顶部动作名的背景弧
        canvas.drawArc(arcRect, -138, 96, false, paint);

        if (!TextUtils.isEmpty(actionName)) {
            paint.setColor(Color.WHITE);
            paint.setTextSize(this.diameter / 15);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float totalHeight = fm.bottom - fm.top;
            // offY moves the baseline so the text is centred vertically on a point diameter/11
            // below the circle's top.
            float offY = totalHeight / 2 - fm.bottom;
            float newY = getHeight() / 2 - this.diameter / 2 + this.diameter / 11 + offY;
            canvas.drawText(actionName, getWidth() / 2, newY, paint);
        }

        paint.setStyle(Paint.Style.STROKE); //空心
        // A stroke as wide as the diameter, on radius diameter-1, covers roughly radius diameter/2
        // outward; for diameter 580 that is radii 289 to 869, masking everything outside the
        // circle.
        paint.setStrokeWidth(this.diameter);
        paint.setColor(getResources().getColor(R.color.jy_black));
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, this.diameter - 1, paint);

        paint.setStyle(Paint.Style.STROKE); // 矩形空心
        paint.setStrokeWidth(this.diameter / 4);
        paint.setColor(getResources().getColor(R.color.jy_black));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);

        // 画总进度条
        paint.setColor(PROGRESSBAR_BG_COLOR); // 进度背景颜色
        paint.setStrokeWidth(10);
        paint.setStrokeCap(Paint.Cap.ROUND); // 设置尖端为圆端样式
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, this.diameter / 2, paint);

        // 画当前进度
        paint.setColor(PROGRESSBAR_COLOR); // 当前进度颜色
        // Angles run clockwise from east, so 90 is the bottom. With maxStep 3, completed segments
        // start at 90 and 210 and sweep 117 degrees each. The current segment at progress 50
        // sweeps 120*50/100-3 = 57 degrees, and below 3% the max keeps the sweep at 0.
        if(currentStepIndex > 0){
            // 画已经完成的部分进度
            for (int i = 0; i < currentStepIndex; i++){
                canvas.drawArc(arcRect, 90 + i * stepAngle, stepAngle - cut, false, paint);
            }
        }
        // 画当前已经完成的部分进度
        canvas.drawArc(arcRect, 90 + currentStepIndex * stepAngle, Math.max(0, stepAngle * progress / 100 - cut), false, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 58/75 of the shorter side in integer arithmetic; a 750x1000 view gives 580.
        this.diameter = Math.min(w, h) * 58 / 75;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
        postInvalidate();
    }

    public void setMaxStep(int maxStep) {
        // The lower bound of 1 keeps the division safe, and 360/maxStep truncates, so 7 steps give
        // 51 degrees each. There is no redraw here; call this before setCurrentStepIndex, whose
        // upper clamp reads maxStep.
        this.maxStep = Math.max(maxStep, 1);
        this.stepAngle = 360 / this.maxStep;
    }

    public void setCurrentStepIndex(int currentStepIndex) {
        // The index is only capped from above, and the new segment's progress restarts at 0.
        this.currentStepIndex = Math.min(this.maxStep - 1, currentStepIndex);
        this.progress = 0;
        postInvalidate();
    }

    public void setProgressWithAnimation( int progress) {
        // An unchanged value returns early; otherwise progress moves linearly to the target over
        // 500 ms.
        if (this.progress == progress) return;
        // The animator's update listener calls setProgress with each animated value.
        ValueAnimator animator = ValueAnimator.ofInt(this.progress, progress);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress((Integer) animation.getAnimatedValue());
            }
        });
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * Stores the percentage without clamping; postInvalidate allows calls from any thread.
     */
    void setProgress( int progress) {
        this.progress = progress;
        postInvalidate();
    }
}
