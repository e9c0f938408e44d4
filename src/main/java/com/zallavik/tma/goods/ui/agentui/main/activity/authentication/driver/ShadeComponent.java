/*
 * Supplies a guide-view overlay component. getView inflates the shade_component layout, and the
 * other methods return fixed anchor, fit-position and offset values that the guide view uses to
 * place it.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.commonlib.view.guideview.Component;
import com.zallavik.tma.goods.R;

@Deprecated
public class ShadeComponent implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated with no parent, so the layout's root layout_ attributes are not applied.
        LinearLayout    ll      = (LinearLayout) inflater.inflate(R.layout.shade_component, null);
        return ll;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getXOffset() {
        return 50;
    }

    @Override
    public int getYOffset() {
        return 100;
    }
}
