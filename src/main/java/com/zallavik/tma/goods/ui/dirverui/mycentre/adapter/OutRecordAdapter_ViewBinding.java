/*
 * Binds five TextView fields of an OutRecordAdapter to views found by id inside a given source
 * view, and sets them back to null on unbind.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class OutRecordAdapter_ViewBinding implements Unbinder {
    private OutRecordAdapter target;

    public OutRecordAdapter_ViewBinding(OutRecordAdapter target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from source or the view is
        // not a TextView, so a layout change that drops an id fails here instead of leaving a null
        // field.
        target.tvConsumptionType = Utils.findRequiredViewAsType(source, R.id.tv_consumption_type, "field 'tvConsumptionType'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvConsumptionPoint = Utils.findRequiredViewAsType(source, R.id.tv_consumption_point, "field 'tvConsumptionPoint'", TextView.class);
        // ivTiem is looked up as a TextView like the others, so the layout view with this id must
        // be a TextView.
        target.ivTiem = Utils.findRequiredViewAsType(source, R.id.iv_tiem, "field 'ivTiem'", TextView.class);
        target.tvFlowNumber = Utils.findRequiredViewAsType(source, R.id.tv_flow_number, "field 'tvFlowNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        OutRecordAdapter target = this.target;
        // The first unbind nulls target, so a second call always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConsumptionType = null;
        target.tvState = null;
        target.tvConsumptionPoint = null;
        target.ivTiem = null;
        target.tvFlowNumber = null;
    }
}
