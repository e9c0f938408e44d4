/*
 * Connects an AddLongRunRouteActivity to the views of its layout and later releases them. The
 * constructor looks up each required view under a source view, stores it in a field of the
 * activity, and for ten of them also installs a debouncing click listener that forwards to the
 * activity's single onViewClicked method. Those ten views are also kept in this object's own
 * fields. unbind reverses all of it by nulling every activity field and detaching each stored
 * listener. The constructor must run before unbind, and unbind can succeed only once per instance.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class AddLongRunRouteActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set by the constructor and cleared by unbind, and a null value
     * is how unbind detects a second call.
     */
    private AddLongRunRouteActivity target;
    /**
     * This field and the nine below each keep one view that received a click listener. unbind
     * needs them to detach the listeners, because by then the activity's own fields have already
     * been nulled.
     */
    private View view2131296614;
    private View view2131296757;
    private View view2131296732;
    private View view2131296725;
    private View view2131296330;
    private View view2131297165;
    private View view2131297698;
    private View view2131297697;
    private View view2131297696;
    private View view2131297164;

    /**
     * Binds against the activity's window decor view, so every looked-up id must be found
     * somewhere in the activity's whole view tree.
     */
    public AddLongRunRouteActivity_ViewBinding(AddLongRunRouteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs lookups in a fixed order, and the first id that is missing or has the wrong type
     * throws. In that case the activity is left with only the fields assigned before the failing
     * lookup.
     */
    public AddLongRunRouteActivity_ViewBinding(final AddLongRunRouteActivity target, View source) {
        this.target = target;

        // Reused scratch variable that holds each clickable view between lookup, cast, storing and
        // listener setup.
        View view;
        // The quoted description is used only in the error message if the lookup or cast fails. It
        // names both the field and the click method so the failure points at the right binding.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296614 = view;
        // The debouncing listener ignores a repeated tap that arrives before the previous click is
        // handled. Each listener passes the clicked view on, so onViewClicked can only tell the
        // ten sources apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound with findRequiredViewAsType get no listener and no field here, so unbind
        // only has to null them on the activity.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_starting_place, "field 'linearStartingPlace' and method 'onViewClicked'");
        target.linearStartingPlace = Utils.castView(view, R.id.linear_starting_place, "field 'linearStartingPlace'", LinearLayout.class);
        view2131296757 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_destination, "field 'linearDestination' and method 'onViewClicked'");
        target.linearDestination = Utils.castView(view, R.id.linear_destination, "field 'linearDestination'", LinearLayout.class);
        view2131296732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_ascription_company, "field 'linearAscriptionCompany' and method 'onViewClicked'");
        target.linearAscriptionCompany = Utils.castView(view, R.id.linear_ascription_company, "field 'linearAscriptionCompany'", LinearLayout.class);
        view2131296725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_submission, "field 'btnAddSubmission' and method 'onViewClicked'");
        target.btnAddSubmission = Utils.castView(view, R.id.btn_add_submission, "field 'btnAddSubmission'", Button.class);
        view2131296330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here the bindings cover the name-search panel: a back icon, a title, an input
        // field, a search action, a result list, confirm and reset actions, and the panel
        // container.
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
        view = Utils.findRequiredView(source, R.id.tv_screen_name_search, "field 'tvScreenNameSearch' and method 'onViewClicked'");
        target.tvScreenNameSearch = Utils.castView(view, R.id.tv_screen_name_search, "field 'tvScreenNameSearch'", TextView.class);
        view2131297698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvScreenName = Utils.findRequiredViewAsType(source, R.id.rv_screen_name, "field 'mRvScreenName'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_screen_detail_sure, "field 'tvScreenDetailSure' and method 'onViewClicked'");
        target.tvScreenDetailSure = Utils.castView(view, R.id.tv_screen_detail_sure, "field 'tvScreenDetailSure'", TextView.class);
        view2131297697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_screen_detail_reset, "field 'tvScreenDetailReset' and method 'onViewClicked'");
        target.tvScreenDetailReset = Utils.castView(view, R.id.tv_screen_detail_reset, "field 'tvScreenDetailReset'", TextView.class);
        view2131297696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlScreenNameInclude = Utils.findRequiredViewAsType(source, R.id.ll_screen_name_include, "field 'mLlScreenNameInclude'", LinearLayout.class);
        // Second panel, with a back icon, a title, three text and underline view pairs, a result
        // list and its container.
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
        target.mTvScreenProvince = Utils.findRequiredViewAsType(source, R.id.tv_screen_province, "field 'mTvScreenProvince'", TextView.class);
        target.mTvScreenCity = Utils.findRequiredViewAsType(source, R.id.tv_screen_city, "field 'mTvScreenCity'", TextView.class);
        target.mTvScreenArea = Utils.findRequiredViewAsType(source, R.id.tv_screen_area, "field 'mTvScreenArea'", TextView.class);
        // These three are bound as plain View with no cast, so any view type under these ids is
        // accepted.
        target.mViewScreenProvince = Utils.findRequiredView(source, R.id.view_screen_province, "field 'mViewScreenProvince'");
        target.mViewScreenCity = Utils.findRequiredView(source, R.id.view_screen_city, "field 'mViewScreenCity'");
        target.mViewScreenArea = Utils.findRequiredView(source, R.id.view_screen_area, "field 'mViewScreenArea'");
        target.mRvScreenAddress = Utils.findRequiredViewAsType(source, R.id.rv_screen_address, "field 'mRvScreenAddress'", RecyclerView.class);
        target.mLlScreenAddressInclude = Utils.findRequiredViewAsType(source, R.id.ll_screen_address_include, "field 'mLlScreenAddressInclude'", LinearLayout.class);
        // Drawer layout that holds the screen's panels. It is looked up after its children, and
        // the order of lookups does not matter because all of them search the same source tree.
        target.mDlScreen = Utils.findRequiredViewAsType(source, R.id.dl_screen, "field 'mDlScreen'", DrawerLayout.class);
        target.tvStartingPlace = Utils.findRequiredViewAsType(source, R.id.tv_starting_place, "field 'tvStartingPlace'", TextView.class);
        target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tvDestination'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.linearOperation = Utils.findRequiredViewAsType(source, R.id.linear_operation, "field 'linearOperation'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddLongRunRouteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all 29 view fields assigned in the constructor, so the activity no longer keeps
        // the views alive after unbinding.
        target.ivBack = null;
        target.tvTitle = null;
        target.linearStartingPlace = null;
        target.linearDestination = null;
        target.linearAscriptionCompany = null;
        target.btnAddSubmission = null;
        target.screenNameBack = null;
        target.tvScreenNameTitle = null;
        target.etScreenNameContent = null;
        target.tvScreenNameSearch = null;
        target.mRvScreenName = null;
        target.tvScreenDetailSure = null;
        target.tvScreenDetailReset = null;
        target.mLlScreenNameInclude = null;
        target.screenAddressBack = null;
        target.tvScreenAddressTitle = null;
        target.mTvScreenProvince = null;
        target.mTvScreenCity = null;
        target.mTvScreenArea = null;
        target.mViewScreenProvince = null;
        target.mViewScreenCity = null;
        target.mViewScreenArea = null;
        target.mRvScreenAddress = null;
        target.mLlScreenAddressInclude = null;
        target.mDlScreen = null;
        target.tvStartingPlace = null;
        target.tvDestination = null;
        target.tvCompanyName = null;
        target.linearOperation = null;

        // Detaches each listener before dropping the view, because the anonymous listeners hold
        // the activity and would otherwise keep it reachable through the views.
        view2131296614.setOnClickListener(null);
        view2131296614 = null;
        view2131296757.setOnClickListener(null);
        view2131296757 = null;
        view2131296732.setOnClickListener(null);
        view2131296732 = null;
        view2131296725.setOnClickListener(null);
        view2131296725 = null;
        view2131296330.setOnClickListener(null);
        view2131296330 = null;
        view2131297165.setOnClickListener(null);
        view2131297165 = null;
        view2131297698.setOnClickListener(null);
        view2131297698 = null;
        view2131297697.setOnClickListener(null);
        view2131297697 = null;
        view2131297696.setOnClickListener(null);
        view2131297696 = null;
        view2131297164.setOnClickListener(null);
        view2131297164 = null;
    }
}
