package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b;

import com.fenvonia.moduleidentify.ResourceIds;

public class ChefLicenseActivity_ViewBinding implements Unbinder {
    private ChefLicenseActivity target;

    /**
     * Holds the click-bound view so unbind can remove its listener.
     */
    private View viewSource;

    public ChefLicenseActivity_ViewBinding(final ChefLicenseActivity target, View source) {
        this.target = target;

        View view;
        target.tbLicense = b.a(source, ResourceIds.Id.tb_license, "field 'tbLicense'", Toolbar.class);
        target.viewColorAccent = b.a(source, ResourceIds.Id.view_color_accent, "field 'viewColorAccent'");
        target.tvLicense = b.a(source, ResourceIds.Id.tv_license, "field 'tvLicense'", TextView.class);
        target.etLicense = b.a(source, ResourceIds.Id.et_license, "field 'etLicense'", EditText.class);
        target.tvLicenseHint = b.a(source, ResourceIds.Id.tv_license_hint, "field 'tvLicenseHint'", TextView.class);
        // This view is both a bound field and the click target, so it is kept in viewSource.
        view = b.a(source, ResourceIds.Id.tv_license_navigator, "field 'tvLicenseNavigator' and method 'onTvLicenseNavigatorClicked'");
        target.tvLicenseNavigator = b.b(view, ResourceIds.Id.tv_license_navigator, "field 'tvLicenseNavigator'", TextView.class);
        viewSource = view;
        // Clicks are forwarded to the activity's onTvLicenseNavigatorClicked.
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.onTvLicenseNavigatorClicked();
            }
        });
        target.tvLicenseTextNavigator = b.a(source, ResourceIds.Id.tv_license_text_navigator, "field 'tvLicenseTextNavigator'", TextView.class);
        target.cvLicense = b.a(source, ResourceIds.Id.cv_license, "field 'cvLicense'", CardView.class);
    }

    @Override
    public void unbind() {
        ChefLicenseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind throws instead of nulling the fields
        // again.
        this.target = null;

        target.tbLicense = null;
        target.viewColorAccent = null;
        target.tvLicense = null;
        target.etLicense = null;
        target.tvLicenseHint = null;
        target.tvLicenseNavigator = null;
        target.tvLicenseTextNavigator = null;
        target.cvLicense = null;

        // Removing the listener drops the view's reference to the activity, since the listener
        // captures target.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
