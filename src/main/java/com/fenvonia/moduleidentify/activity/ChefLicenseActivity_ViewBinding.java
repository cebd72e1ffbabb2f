/*
 * Fills ChefLicenseActivity's eight view fields from a source view and routes clicks on the
 * navigator text to onTvLicenseNavigatorClicked through a debouncing listener. The navigator view
 * is kept in viewSource so that unbind can detach its listener. unbind then nulls every field, and
 * it may be called only once.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class ChefLicenseActivity_ViewBinding implements Unbinder {
    private ChefLicenseActivity target;

    /**
     * Holds the one view that received a click listener, so unbind can remove that listener.
     */
    private View viewSource;

    public ChefLicenseActivity_ViewBinding(final ChefLicenseActivity target, View source) {
        this.target = target;

        View view;
        target.tbLicense = Utils.findRequiredViewAsType(source, R.id.tb_license, "field 'tbLicense'", Toolbar.class);
        target.viewColorAccent = Utils.findRequiredView(source, R.id.view_color_accent, "field 'viewColorAccent'");
        target.tvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'tvLicense'", TextView.class);
        target.etLicense = Utils.findRequiredViewAsType(source, R.id.et_license, "field 'etLicense'", EditText.class);
        target.tvLicenseHint = Utils.findRequiredViewAsType(source, R.id.tv_license_hint, "field 'tvLicenseHint'", TextView.class);
        // The navigator view is fetched untyped first because the same view serves both the field
        // and the click hookup. castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_license_navigator, "field 'tvLicenseNavigator' and method 'onTvLicenseNavigatorClicked'");
        target.tvLicenseNavigator = Utils.castView(view, R.id.tv_license_navigator, "field 'tvLicenseNavigator'", TextView.class);
        viewSource = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // next main-thread post. A fast double tap therefore runs the handler, and starts the
        // result screen, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvLicenseNavigatorClicked();
            }
        });
        target.tvLicenseTextNavigator = Utils.findRequiredViewAsType(source, R.id.tv_license_text_navigator, "field 'tvLicenseTextNavigator'", TextView.class);
        target.cvLicense = Utils.findRequiredViewAsType(source, R.id.cv_license, "field 'cvLicense'", CardView.class);
    }

    @Override
    public void unbind() {
        ChefLicenseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbLicense = null;
        target.viewColorAccent = null;
        target.tvLicense = null;
        target.etLicense = null;
        target.tvLicenseHint = null;
        target.tvLicenseNavigator = null;
        target.tvLicenseTextNavigator = null;
        target.cvLicense = null;

        // Removing the listener drops the view's reference to the anonymous listener, which
        // captures the activity.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
