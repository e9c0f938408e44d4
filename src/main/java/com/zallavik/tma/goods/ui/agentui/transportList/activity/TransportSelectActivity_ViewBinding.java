/*
 * Connects a TransportSelectActivity to the views of its layout. The constructor looks up each
 * view by ID under a root view, casts it, and stores it in the activity field of the same name.
 * For nineteen of those views it also adds a debouncing click listener that sends the clicked view
 * to the activity's one onViewClicked method, and keeps the view in a private field here. unbind
 * later uses those fields to remove the listeners, after it has nulled every activity field the
 * constructor set. Bind once, after the layout exists, and call unbind no more than once.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

/**
 * Holds the link between one activity instance and its views from construction until unbind; the
 * listeners it installs live on the views, not in this object.
 */
public class TransportSelectActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. A null value marks that unbind has already run, and unbind checks
     * it to refuse a second call.
     */
    private TransportSelectActivity target;

    /**
     * Each of these fields keeps one clickable view so unbind can detach its listener. The number
     * in a field name only keeps the names apart and is not read anywhere.
     */
    private View view2131296689;
    private View view2131296730;
    private View view2131296826;
    private View view2131296845;
    private View view2131296860;
    private View view2131296841;
    private View view2131296938;
    private View view2131296831;
    private View view2131296817;
    private View view2131296870;
    private View view2131296899;
    private View view2131297164;
    private View view2131296898;
    private View view2131297165;
    private View view2131297476;
    private View view2131297475;
    private View view2131296739;
    private View view2131296900;
    private View view2131297586;

    /**
     * Binds against the window's decor view, so IDs are searched through the whole window content.
     * The activity's content view must already be set, or the required lookups fail.
     */
    public TransportSelectActivity_ViewBinding(TransportSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view is the root for every lookup; each required view must be found below it or
     * construction stops with an exception.
     */
    public TransportSelectActivity_ViewBinding(final TransportSelectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming this description string when the
        // ID is missing, so a layout without iv_screen_back fails here rather than later with a
        // null field.
        view = Utils.findRequiredView(source, R.id.iv_screen_back, "field 'ivScreenBack' and method 'onViewClicked'");
        // castView checks the view's type against ImageView and throws with the field description
        // if it is some other class, so a layout change to the widget type shows up at bind time.
        target.ivScreenBack = Utils.castView(view, R.id.iv_screen_back, "field 'ivScreenBack'", ImageView.class);
        view2131296689 = view;
        // Every listener here captures the final target parameter, so the activity stays reachable
        // from the view until unbind clears the listener. DebouncingOnClickListener drops a click
        // that arrives while an earlier click is still being dispatched, which stops double taps
        // from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All clickable views share this one handler, so onViewClicked must tell them
                // apart by the view it gets, for example by its ID.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast; input fields like this one get
        // no listener and no private field here, so unbind only nulls them in the activity.
        target.et_weituo_ren = Utils.findRequiredViewAsType(source, R.id.et_weituo_ren, "field 'et_weituo_ren'", EditText.class);
        view = Utils.findRequiredView(source, R.id.linear_contact, "field 'linearContact' and method 'onViewClicked'");
        target.linearContact = Utils.castView(view, R.id.linear_contact, "field 'linearContact'", LinearLayout.class);
        view2131296730 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_huoyuanbianhao = Utils.findRequiredViewAsType(source, R.id.et_huoyuanbianhao, "field 'et_huoyuanbianhao'", EditText.class);
        target.etDddNum = Utils.findRequiredViewAsType(source, R.id.et_ddd_num, "field 'etDddNum'", EditText.class);
        target.et_danjuhao = Utils.findRequiredViewAsType(source, R.id.et_danjuhao, "field 'et_danjuhao'", EditText.class);
        target.et_huopinmiaoshu = Utils.findRequiredViewAsType(source, R.id.et_huopinmiaoshu, "field 'et_huopinmiaoshu'", EditText.class);
        // Both the row ll_ddd_num and its input et_ddd_num are bound; only the row reacts to
        // clicks.
        view = Utils.findRequiredView(source, R.id.ll_ddd_num, "field 'llDddNum' and method 'onViewClicked'");
        target.llDddNum = Utils.castView(view, R.id.ll_ddd_num, "field 'llDddNum'", LinearLayout.class);
        view2131296826 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each address, variety, description and company entry follows the same pair: a TextView
        // for the value, then a clickable row routed to onViewClicked.
        target.tvFromAddress = Utils.findRequiredViewAsType(source, R.id.tv_from_address, "field 'tvFromAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_from_address, "field 'llFromAddress' and method 'onViewClicked'");
        target.llFromAddress = Utils.castView(view, R.id.ll_from_address, "field 'llFromAddress'", LinearLayout.class);
        view2131296845 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_load_address, "field 'tvLoadAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_load_address, "field 'llLoadAddress' and method 'onViewClicked'");
        target.llLoadAddress = Utils.castView(view, R.id.ll_load_address, "field 'llLoadAddress'", LinearLayout.class);
        view2131296860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_end_address, "field 'llEndAddress' and method 'onViewClicked'");
        target.llEndAddress = Utils.castView(view, R.id.ll_end_address, "field 'llEndAddress'", LinearLayout.class);
        view2131296841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_variety, "field 'llVariety' and method 'onViewClicked'");
        target.llVariety = Utils.castView(view, R.id.ll_variety, "field 'llVariety'", LinearLayout.class);
        view2131296938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDescript = Utils.findRequiredViewAsType(source, R.id.tv_descript, "field 'tvDescript'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_descript, "field 'llDescript' and method 'onViewClicked'");
        target.llDescript = Utils.castView(view, R.id.ll_descript, "field 'llDescript'", LinearLayout.class);
        view2131296831 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onViewClicked'");
        target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
        view2131296817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
        // The view with ID ll_order_status is stored in the activity field llOrderCanuseTime, so
        // code in the activity must use that field name to reach this row.
        view = Utils.findRequiredView(source, R.id.ll_order_status, "field 'llOrderCanuseTime' and method 'onViewClicked'");
        target.llOrderCanuseTime = Utils.castView(view, R.id.ll_order_status, "field 'llOrderCanuseTime'", LinearLayout.class);
        view2131296870 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_screen_detail_sure is bound as a field only; it gets no listener here, so any click
        // handling for it has to be set up elsewhere.
        target.tvScreenDetailSure = Utils.findRequiredViewAsType(source, R.id.tv_screen_detail_sure, "field 'tvScreenDetailSure'", TextView.class);
        // The container ll_screen_detail_include itself is clickable and also goes to
        // onViewClicked, so clicks on its empty area reach the same handler as the rows inside it.
        view = Utils.findRequiredView(source, R.id.ll_screen_detail_include, "field 'llScreenDetailInclude' and method 'onViewClicked'");
        target.llScreenDetailInclude = Utils.castView(view, R.id.ll_screen_detail_include, "field 'llScreenDetailInclude'", LinearLayout.class);
        view2131296899 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The views from here down to rv_screen_address share names with the address picker group;
        // its back button is clickable, while the title and the input are bound without listeners.
        view = Utils.findRequiredView(source, R.id.screen_address_back, "field 'screenAddressBack' and method 'onViewClicked'");
        target.screenAddressBack = Utils.castView(view, R.id.screen_address_back, "field 'screenAddressBack'", ImageView.class);
        view2131297164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvScreenAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_screen_address_title, "field 'tvScreenAddressTitle'", TextView.class);
        target.etScreenAddress = Utils.findRequiredViewAsType(source, R.id.et_screen_address, "field 'etScreenAddress'", EditText.class);
        // tv_screen_address is clickable. Its private field is declared last in the field list,
        // but unbind still clears it, as the final step.
        view = Utils.findRequiredView(source, R.id.tv_screen_address, "field 'tvScreenAddress' and method 'onViewClicked'");
        target.tvScreenAddress = Utils.castView(view, R.id.tv_screen_address, "field 'tvScreenAddress'", TextView.class);
        view2131297586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvScreenProvince = Utils.findRequiredViewAsType(source, R.id.tv_screen_province, "field 'tvScreenProvince'", TextView.class);
        target.tvScreenCity = Utils.findRequiredViewAsType(source, R.id.tv_screen_city, "field 'tvScreenCity'", TextView.class);
        target.tvScreenArea = Utils.findRequiredViewAsType(source, R.id.tv_screen_area, "field 'tvScreenArea'", TextView.class);
        // These three are bound as plain View with no cast, so any view type at these IDs is
        // accepted.
        target.viewScreenProvince = Utils.findRequiredView(source, R.id.view_screen_province, "field 'viewScreenProvince'");
        target.viewScreenCity = Utils.findRequiredView(source, R.id.view_screen_city, "field 'viewScreenCity'");
        target.viewScreenArea = Utils.findRequiredView(source, R.id.view_screen_area, "field 'viewScreenArea'");
        // The list uses the support library RecyclerView; a layout holding the AndroidX class
        // instead would fail the cast check at this line.
        target.rvScreenAddress = Utils.findRequiredViewAsType(source, R.id.rv_screen_address, "field 'rvScreenAddress'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_screen_address_include, "field 'llScreenAddressInclude' and method 'onViewClicked'");
        target.llScreenAddressInclude = Utils.castView(view, R.id.ll_screen_address_include, "field 'llScreenAddressInclude'", LinearLayout.class);
        view2131296898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The name search group mirrors the address group: a clickable back button, then title,
        // input, search label and list bound without listeners.
        view = Utils.findRequiredView(source, R.id.screen_name_back, "field 'screenNameBack' and method 'onViewClicked'");
        target.screenNameBack = Utils.castView(view, R.id.screen_name_back, "field 'screenNameBack'", ImageView.class);
        view2131297165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvScreenNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_screen_name_title, "field 'tvScreenNameTitle'", TextView.class);
        target.etScreenNameContent = Utils.findRequiredViewAsType(source, R.id.et_screen_name_content, "field 'etScreenNameContent'", EditText.class);
        // tv_screen_name_search has no click listener here even though it sits next to the
        // clickable views.
        target.tvScreenNameSearch = Utils.findRequiredViewAsType(source, R.id.tv_screen_name_search, "field 'tvScreenNameSearch'", TextView.class);
        target.rvScreenName = Utils.findRequiredViewAsType(source, R.id.rv_screen_name, "field 'rvScreenName'", RecyclerView.class);

        // tv_ddd_sure and tv_ddd_reset are both clickable and, like the rest, share onViewClicked,
        // so that method decides between confirming and resetting.
        view = Utils.findRequiredView(source, R.id.tv_ddd_sure, "field 'tv_ddd_sure' and method 'onViewClicked'");
        target.tv_ddd_sure = Utils.castView(view, R.id.tv_ddd_sure, "field 'tv_ddd_sure'", TextView.class);
        view2131297476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_ddd_reset, "field 'tv_ddd_reset' and method 'onViewClicked'");
        target.tv_ddd_reset = Utils.castView(view, R.id.tv_ddd_reset, "field 'tv_ddd_reset'", TextView.class);
        view2131297475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.linear_operation, "field 'linearOperation' and method 'onViewClicked'");
        target.linearOperation = Utils.castView(view, R.id.linear_operation, "field 'linearOperation'", LinearLayout.class);
        view2131296739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The last container bound; after this point every field written by this constructor is
        // set, and a missing ID at any earlier lookup would have left the activity partly bound.
        view = Utils.findRequiredView(source, R.id.ll_screen_name_include, "field 'llScreenNameInclude' and method 'onViewClicked'");
        target.llScreenNameInclude = Utils.castView(view, R.id.ll_screen_name_include, "field 'llScreenNameInclude'", LinearLayout.class);
        view2131296900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Undoes the constructor in two passes. It first nulls each activity field it set, then
     * removes each stored listener and drops this object's own reference.
     */
    @Override
    public void unbind() {
        // A local copy is kept because this.target is cleared on the next lines, while the fields
        // still need a reference to the activity.
        TransportSelectActivity target = this.target;
        // A second call, or a call after a failed clear, finds target null and throws instead of
        // running on a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first means an exception later in this method still leaves the object
        // marked as unbound.
        this.target = null;

        // Nulling these fields lets the views be collected even if the activity outlives its
        // layout; after this, any activity code that reads them sees null.
        target.ivScreenBack = null;
        target.et_weituo_ren = null;
        target.linearContact = null;
        target.et_huoyuanbianhao = null;
        target.etDddNum = null;
        target.et_danjuhao = null;
        target.et_huopinmiaoshu = null;
        target.llDddNum = null;
        target.tvFromAddress = null;
        target.llFromAddress = null;
        target.tvLoadAddress = null;
        target.llLoadAddress = null;
        target.tvEndAddress = null;
        target.llEndAddress = null;
        target.tvVariety = null;
        target.llVariety = null;
        target.tvDescript = null;
        target.llDescript = null;
        target.tvCompany = null;
        target.llCompany = null;
        target.tv_order_status = null;
        target.llOrderCanuseTime = null;
        target.tvScreenDetailSure = null;
        target.llScreenDetailInclude = null;
        target.screenAddressBack = null;
        target.tvScreenAddressTitle = null;
        target.etScreenAddress = null;
        target.tvScreenAddress = null;
        target.tvScreenProvince = null;
        target.tvScreenCity = null;
        target.tvScreenArea = null;
        target.viewScreenProvince = null;
        target.viewScreenCity = null;
        target.viewScreenArea = null;
        target.rvScreenAddress = null;
        target.llScreenAddressInclude = null;
        target.screenNameBack = null;
        target.tvScreenNameTitle = null;
        target.etScreenNameContent = null;
        target.tvScreenNameSearch = null;
        target.rvScreenName = null;
        target.tv_ddd_sure = null;
        target.tv_ddd_reset = null;
        target.linearOperation = null;
        target.llScreenNameInclude = null;

        // Removing each listener breaks the path from view to activity, since the listener holds
        // the captured target parameter that this.target being null does not release.
        view2131296689.setOnClickListener(null);
        view2131296689 = null;
        view2131296730.setOnClickListener(null);
        view2131296730 = null;
        view2131296826.setOnClickListener(null);
        view2131296826 = null;
        view2131296845.setOnClickListener(null);
        view2131296845 = null;
        view2131296860.setOnClickListener(null);
        view2131296860 = null;
        view2131296841.setOnClickListener(null);
        view2131296841 = null;
        view2131296938.setOnClickListener(null);
        view2131296938 = null;
        view2131296831.setOnClickListener(null);
        view2131296831 = null;
        view2131296817.setOnClickListener(null);
        view2131296817 = null;
        view2131296870.setOnClickListener(null);
        view2131296870 = null;
        view2131296899.setOnClickListener(null);
        view2131296899 = null;
        view2131297164.setOnClickListener(null);
        view2131297164 = null;
        view2131296898.setOnClickListener(null);
        view2131296898 = null;
        view2131297165.setOnClickListener(null);
        view2131297165 = null;
        view2131297476.setOnClickListener(null);
        view2131297476 = null;
        view2131297475.setOnClickListener(null);
        view2131297475 = null;
        view2131296739.setOnClickListener(null);
        view2131296739 = null;
        view2131296900.setOnClickListener(null);
        view2131296900 = null;
        // The last view to be detached; it pairs with the tv_screen_address listener set in the
        // constructor, so all nineteen listeners added there are removed here.
        view2131297586.setOnClickListener(null);
        view2131297586 = null;
    }
}
