// Stand-in for PhotoView (uk.co.senab.photoview), not served by any registry: an image view for viewing one picture.
package uk.co.senab.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows its picture whole, centred in the view.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Unlike PhotoView, no pinch or tap zoom.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
