package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.ZoomControlsView;

/**
 * Binds PoiSeekActivity's list, map, zoom control and label. The repeal button and the
 * return_origin view both send their clicks to onViewClicked.
 */
public class PoiSeekActivity_ViewBinding implements Unbinder {
  private PoiSeekActivity target;

  private View repealView;

  private View returnOriginView;

  public PoiSeekActivity_ViewBinding(PoiSeekActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PoiSeekActivity_ViewBinding(final PoiSeekActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.relMap = Utils.findRequiredViewAsType(source, R.id.rel_map, "field 'relMap'", RelativeLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", TextureMapView.class);
    target.zcvZoom = Utils.findRequiredViewAsType(source, R.id.zcv_zoom, "field 'zcvZoom'", ZoomControlsView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repeal, "field 'repeal' and method 'onViewClicked'");
    target.repeal = Utils.castView(view, R.id.repeal, "field 'repeal'", Button.class);
    repealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // return_origin gets only a click listener and no field of the target, so it is kept here for
    // unbind to clear.
    view = Utils.findRequiredView(source, R.id.return_origin, "method 'onViewClicked'");
    returnOriginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PoiSeekActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.relMap = null;
    target.mMapView = null;
    target.zcvZoom = null;
    target.tv = null;
    target.repeal = null;

    // Listeners are removed last, through the views kept in this class.
    repealView.setOnClickListener(null);
    repealView = null;
    returnOriginView.setOnClickListener(null);
    returnOriginView = null;
  }
}
