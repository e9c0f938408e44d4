// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by any registry: a marker icon, from a drawable resource
// or a bitmap (kept, not drawn).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The drawable resource id, 0 when made from a bitmap. */
    public int getResourceId() {
        return resourceId;
    }

    /** The bitmap, null when made from a resource. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
