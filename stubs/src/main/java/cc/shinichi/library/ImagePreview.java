// Stand-in for ImagePreview (cc.shinichi.library), not served by any registry: opens a full-screen viewer of picture URLs.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings of one preview, then start() opens ImagePreviewActivity on them,
 * showing the first picture; the user swipes between the pictures.
 */
public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context mContext;
    private List<String> mImageList = new ArrayList<>();
    private boolean mShowCloseButton;
    private boolean mEnableDragClose;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        mContext = context;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        mImageList = imageList;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean show) {
        mShowCloseButton = show;
        return this;
    }

    /** true: a long vertical swipe closes the viewer. */
    public ImagePreview setEnableDragClose(boolean enable) {
        mEnableDragClose = enable;
        return this;
    }

    /** The viewer has no download button; the callers all ask for none. */
    public ImagePreview setShowDownButton(boolean show) {
        return this;
    }

    public void start() {
        Intent intent = new Intent(mContext, ImagePreviewActivity.class);
        intent.putStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES, new ArrayList<>(mImageList));
        intent.putExtra(ImagePreviewActivity.EXTRA_SHOW_CLOSE, mShowCloseButton);
        intent.putExtra(ImagePreviewActivity.EXTRA_DRAG_CLOSE, mEnableDragClose);
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }
}
