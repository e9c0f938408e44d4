/*
 * Package-private guide-view component that inflates the layer_frends layout with no parent and
 * returns fixed anchor, fit-position and offset values. It differs from ShadeComponent in its
 * layout, its visibility, and the fit position and offsets it returns.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.commonlib.view.guideview.Component;
import com.zallavik.tma.goods.R;

@Deprecated
class SimpleComponent implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout    ll      = (LinearLayout) inflater.inflate(R.layout.layer_frends, null);
        return ll;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
