/*
 * Shows a picture with an overlay that reflects its review status. Callers store the picture path
 * and set a status. Setting the status invalidates the view, so onDraw repaints the image, then a
 * tinted bottom bar with an icon and label, then, where needed, a centred camera icon with a
 * re-upload prompt. A null or NOUPLOAD status draws only the image.
 */
package com.zallavik.tma.goods.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;

public class UploadPicImageView extends AppCompatImageView {

    /**
     * Starts as NOUPLOAD, so a new view shows no overlay until a status is set.
     */
    private ImageStatusType type = ImageStatusType.NOUPLOAD;
    /**
     * Only stored and returned for callers; drawing never reads it.
     */
    private String picPath;

    public UploadPicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public enum ImageStatusType {
        SUCCESS,
        FAIL,
        ALREADY,
        NOUPLOAD,
        WAITCONFIRM
    }

    /**
     * Side of the square camera icon in pixels; it also offsets the bottom-bar icon to the left of
     * its label.
     */
    public static final int CAMERAPIC_WIDTH = (int) CommonUtil.dp2PX(30);
    /**
     * Upward shift of the camera icon and its prompt from the vertical centre.
     */
    public static final int CAMERAPIC_OFFECT = (int) CommonUtil.dp2PX(15);
    public static final int BUTTOM_STATUS_HEIGHT = (int) CommonUtil.dp2PX(20);

    public void setPicPath(String path) {
        picPath = path;
    }

    public String getPicPath(){
        return picPath;
    }

    /**
     * Calls invalidate so the new overlay appears on the next frame; setPicPath and setshowAgain
     * do not redraw.
     */
    public void setImaegStatus(ImageStatusType type) {
        this.type = type;
        invalidate();
    }

    public ImageStatusType getType(){
        return type;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so both overlays paint on top of it, with the bottom bar before
        // the retry prompt.
        super.onDraw(canvas);
        drawStatus(canvas, type);
        drawTopStatus(canvas, type);
    }

    private void drawStatus(Canvas canvas, ImageStatusType type) {
        if (type == null | type == ImageStatusType.NOUPLOAD) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#ff508af0"));
        // Called after setColor so it replaces the colour's full alpha, which leaves the bar about
        // 55% opaque.
        paint.setAlpha(140);
        canvas.drawRect(0, getHeight() - BUTTOM_STATUS_HEIGHT, getWidth(), getHeight(), paint);

        // These defaults serve SUCCESS, WAITCONFIRM and ALREADY; only FAIL switches to red text
        // and the fail icon.
        int textColor = Color.GREEN;
        int rid = R.drawable.check_success;
        String paintText;
        if (type.equals(ImageStatusType.SUCCESS)) {
            paintText = "审核通过";
        } else if (type.equals(ImageStatusType.FAIL)) {
            textColor = Color.RED;
            rid = R.drawable.check_fail;
            // FAIL draws the re-upload prompt here, independently of drawTopStatus.
            drawRetryPic(canvas);
            paintText = "审核不通过";
        } else if (type.equals(ImageStatusType.WAITCONFIRM)) {
            paintText = "待审核";
        } else {
            paintText = "已上传";
        }
        Paint tPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tPaint.setTextSize(CommonUtil.dp2PX(14));
        tPaint.setColor(textColor);
        tPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = tPaint.getFontMetrics();
        float tWidth = tPaint.measureText(paintText);

        // The label is centred 6dp right of the view centre to leave room for the 12dp icon.
        // Subtracting half of ascent plus descent centres it in the bar: ascent -13 and descent 3
        // put the baseline 5px below the bar's middle.
        canvas.drawText(
                paintText,
                getWidth() / 2 + CommonUtil.dp2PX(12) / 2,
                getHeight() - BUTTOM_STATUS_HEIGHT / 2 - fontMetrics.ascent / 2 - fontMetrics.descent / 2,
                tPaint
        );

        // The icon's left edge is at W/2 - 15dp - tWidth/2, so it ends 9dp before the label's left
        // edge at W/2 + 6dp - tWidth/2; it is vertically centred in the bar.
        canvas.drawBitmap(getImageBitmap(
                (int) CommonUtil.dp2PX(12),
                getResources(),
                rid),
                getWidth() / 2 - CAMERAPIC_WIDTH / 2 - tWidth / 2,
                getHeight() - BUTTOM_STATUS_HEIGHT / 2 - (int) CommonUtil.dp2PX(12) / 2,
                new Paint(Paint.ANTI_ALIAS_FLAG)
        );
    }

    private void drawTopStatus(Canvas canvas, ImageStatusType type) {
        if (type == null | type == ImageStatusType.NOUPLOAD) {
            return;
        }

        // Besides ALREADY, every status other than NOUPLOAD shows the prompt once
        // setshowAgain(true) has been called.
        if (type == ImageStatusType.ALREADY || showAgain) {
            drawRetryPic(canvas);
        }
    }

    private void drawRetryPic(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(CommonUtil.dp2PX(14));
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // The 30dp icon spans from 30dp above the centre down to the centre, and the prompt's
        // baseline sits 15dp below the centre.
        canvas.drawBitmap(
                getImageBitmap(CAMERAPIC_WIDTH,
                        getResources(),
                        R.drawable.upload_view_camera),
                getWidth() / 2 - CAMERAPIC_WIDTH / 2,
                getHeight() / 2 - CAMERAPIC_WIDTH / 2 - CAMERAPIC_OFFECT,
                new Paint(Paint.ANTI_ALIAS_FLAG)
        );
        canvas.drawText(
                "重新上传",
                getWidth() / 2,
                getHeight() / 2 + CAMERAPIC_WIDTH - CAMERAPIC_OFFECT,
                paint);
    }


    // Decodes the resource scaled so that its width becomes maxSize pixels.
    public static Bitmap getImageBitmap(int maxSize, Resources res, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only reads the resource's size into outWidth, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inJustDecodeBounds = false;
        // Using the source width as inDensity and maxSize as inTargetDensity makes the decoder
        // scale by maxSize/outWidth. For example, a 60px-wide image with maxSize 30 is halved, and
        // its height shrinks in proportion.
        options.inDensity = options.outWidth;
        options.inTargetDensity = maxSize;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Read on every draw, so a change shows at the next redraw.
     */
    private boolean showAgain = false;
    public void setshowAgain(boolean show){
        showAgain = show;
    }
}
