/*
 * Connects a CaptureActivity to its title bar, its scanner view and its album button, and releases
 * them again. The constructor looks up the three views and gives the album button a debouncing
 * listener that calls the activity's OnClick. unbind throws on a second call; otherwise it nulls
 * the three fields and detaches that listener.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zallavik.tma.goods.R;

public class CaptureActivity_ViewBinding implements Unbinder {
    private CaptureActivity target;
    /**
     * Keeps the album button so unbind can still remove its listener after the activity field is
     * nulled.
     */
    private View view2131297364;

    public CaptureActivity_ViewBinding(CaptureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
        this.target = target;

        View view;
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
        view = Utils.findRequiredView(source, R.id.tv_album, "field 'mTvAlbum' and method 'OnClick'");
        target.mTvAlbum = Utils.castView(view, R.id.tv_album, "field 'mTvAlbum'", TextView.class);
        view2131297364 = view;
        // The listener forwards the clicked view, and OnClick chooses its action by that view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CaptureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlTitle = null;
        target.mZXingView = null;
        target.mTvAlbum = null;

        // Removing the listener drops the reference that the anonymous listener holds to the
        // activity.
        view2131297364.setOnClickListener(null);
        view2131297364 = null;
    }
}
