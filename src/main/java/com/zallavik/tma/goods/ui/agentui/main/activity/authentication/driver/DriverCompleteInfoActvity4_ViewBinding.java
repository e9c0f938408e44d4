/*
 * Binds the driver information form's views to fields of DriverCompleteInfoActvity4 and sends
 * clicks on eleven of them to the activity's single onViewClicked(View) handler. The constructor
 * finds each view by resource id under the given root, casts it to its declared widget type and
 * stores it on the target. Each clickable view is also kept in one of this class's view fields so
 * that unbind can still reach it. unbind nulls every target field and then detaches every
 * listener. It may run only once, because a second call finds target already null and throws.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class DriverCompleteInfoActvity4_ViewBinding implements Unbinder {
    /**
     * The activity being filled. It is non-null from construction until unbind, and unbind uses a
     * null value here to detect a repeated call.
     */
    private DriverCompleteInfoActvity4 target;

    /**
     * Each view field below holds one clickable view and exists only so unbind can remove its
     * listener after the target's own fields are nulled. Together they are the same eleven views
     * that get a listener in the constructor.
     */
    private View view2131297758;
    private View view2131297407;
    private View view2131297442;
    private View view2131296385;
    private View view2131296622;
    private View view2131296377;
    private View view2131297724;
    private View view2131297600;
    private View view2131296606;
    private View view2131296607;
    private View view2131297533;

    public DriverCompleteInfoActvity4_ViewBinding(DriverCompleteInfoActvity4 actvity) {
        // Searches under the window's decor view, so the activity's content view must already be
        // set when this runs, or the required lookups cannot find their ids.
        this(actvity, actvity.getWindow().getDecorView());
    }

    public DriverCompleteInfoActvity4_ViewBinding(final DriverCompleteInfoActvity4 target, View source) {
        this.target = target;

        // view is reused for every clickable lookup: each view is found, cast and stored on the
        // target, remembered in its own field, then given a listener, in that order.
        View view;
        // The description string goes into the error raised when the id is absent from source, and
        // it names both the field and the handler that needed the view.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        view2131297758 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks. Every handler passes the
        // clicked view itself, so onViewClicked must tell the eleven sources apart by the view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_length, "field 'tvCarLength' and method 'onViewClicked'");
        target.tvCarLength = Utils.castView(view, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
        view2131297407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chezhoushu, "field 'tvChezhoushu' and method 'onViewClicked'");
        target.tvChezhoushu = Utils.castView(view, R.id.tv_chezhoushu, "field 'tvChezhoushu'", TextView.class);
        view2131297442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Input-only fields are bound with findRequiredViewAsType and get no listener. They
        // therefore have no view field here and nothing to detach in unbind.
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
        target.etCarOwnerName = Utils.findRequiredViewAsType(source, R.id.et_car_owner_name, "field 'etCarOwnerName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // ckb and checkBox are two separate CheckBox views, both routed to the same onViewClicked
        // handler.
        view = Utils.findRequiredView(source, R.id.ckb, "field 'ckb' and method 'onViewClicked'");
        target.ckb = Utils.castView(view, R.id.ckb, "field 'ckb'", CheckBox.class);
        view2131296385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etHandCarNum = Utils.findRequiredViewAsType(source, R.id.et_hand_car_num, "field 'etHandCarNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
        target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
        view2131296622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox' and method 'onViewClicked'");
        target.checkBox = Utils.castView(view, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        view2131296377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
        target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        view2131297724 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        view2131297600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onViewClicked'");
        target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
        view2131296606 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'onViewClicked'");
        target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
        view2131296607 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound with TextView as the type, so any subclass of TextView, including EditText, passes
        // the cast. Code in the activity sees only the TextView API through this field.
        target.et_total_weight = Utils.findRequiredViewAsType(source, R.id.et_total_weight, "field 'et_total_weight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_first_car_number, "field 'tv_first_car_number' and method 'onViewClicked'");
        target.tv_first_car_number = Utils.castView(view, R.id.tv_first_car_number, "field 'tv_first_car_number'", TextView.class);
        view2131297533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like et_total_weight, this field is typed as TextView and is not clickable.
        target.et_car_file_number = Utils.findRequiredViewAsType(source, R.id.et_car_file_number, "field 'et_car_file_number'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field before doing anything else, so a second
        // unbind throws instead of clearing twice.
        DriverCompleteInfoActvity4 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to all seventeen bound views, both clickable and
        // input-only.
        target.tvTime = null;
        target.tvCarLength = null;
        target.tvChezhoushu = null;
        target.etWeight = null;
        target.etCarOwnerName = null;
        target.etPhone = null;
        target.ckb = null;
        target.etHandCarNum = null;
        target.ivCamera = null;
        target.checkBox = null;
        target.tvSkip = null;
        target.tvNext = null;
        target.iv1 = null;
        target.iv2 = null;
        target.et_total_weight = null;
        target.tv_first_car_number = null;
        target.et_car_file_number = null;

        // Each anonymous listener captured the final target parameter. Removing the listeners cuts
        // the link from the views back to the activity, and nulling the fields releases the views
        // from this binding.
        view2131297758.setOnClickListener(null);
        view2131297758 = null;
        view2131297407.setOnClickListener(null);
        view2131297407 = null;
        view2131297442.setOnClickListener(null);
        view2131297442 = null;
        view2131296385.setOnClickListener(null);
        view2131296385 = null;
        view2131296622.setOnClickListener(null);
        view2131296622 = null;
        view2131296377.setOnClickListener(null);
        view2131296377 = null;
        view2131297724.setOnClickListener(null);
        view2131297724 = null;
        view2131297600.setOnClickListener(null);
        view2131297600 = null;
        view2131296606.setOnClickListener(null);
        view2131296606 = null;
        view2131296607.setOnClickListener(null);
        view2131296607 = null;
        view2131297533.setOnClickListener(null);
        view2131297533 = null;
    }
}
