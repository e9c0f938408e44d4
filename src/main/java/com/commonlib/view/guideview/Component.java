package com.commonlib.view.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view shown next to the highlighted target of a Guide. The anchor is the side of the target it
 * sits on (1 left, 2 above, 3 right, 4 below, 5 over the target), the fit position how it lines up
 * along that side (32 start, 16 centre, 48 end); the offsets (dp) move it from there.
 */
public interface Component {

    View getView(LayoutInflater inflater);

    /**
     * Any anchor other than 1 to 4 places the view over the target, as 5 does.
     */
    int getAnchor();

    /**
     * Any value other than 16 or 48 lines up at the start, as 32 does.
     */
    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
