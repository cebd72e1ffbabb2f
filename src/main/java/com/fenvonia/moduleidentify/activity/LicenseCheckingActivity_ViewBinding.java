/*
 * Connects the activity_license_checking layout to LicenseCheckingActivity's ten fields: one
 * toolbar, three cards and six text views. No click listeners are installed, so unbind only nulls
 * those fields.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class LicenseCheckingActivity_ViewBinding implements Unbinder {
    private LicenseCheckingActivity target;


    public LicenseCheckingActivity_ViewBinding(LicenseCheckingActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected class, so a
        // layout change that drops or retypes a view fails as soon as the activity binds.
        target.tbSearchResult = Utils.findRequiredViewAsType(source, R.id.tb_search_result, "field 'tbSearchResult'", Toolbar.class);
        target.tvLicenseCheckingTitle = Utils.findRequiredViewAsType(source, R.id.tv_license_checking_title, "field 'tvLicenseCheckingTitle'", TextView.class);
        target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
        // The three card views are bound but not used by the activity's shown code.
        target.cvSearchResult = Utils.findRequiredViewAsType(source, R.id.cv_search_result, "field 'cvSearchResult'", CardView.class);
        target.cvLicensePhoto = Utils.findRequiredViewAsType(source, R.id.cv_license_photo, "field 'cvLicensePhoto'", CardView.class);
        target.cvPersonType = Utils.findRequiredViewAsType(source, R.id.cv_person_type, "field 'cvPersonType'", CardView.class);
        target.tvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
        target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvStreet'", TextView.class);
        target.tvUploadStatus = Utils.findRequiredViewAsType(source, R.id.tv_upload_status, "field 'tvUploadStatus'", TextView.class);
        target.tvPersonType = Utils.findRequiredViewAsType(source, R.id.tv_person_type, "field 'tvPersonType'", TextView.class);
    }

    @Override
    public void unbind() {
        LicenseCheckingActivity target = this.target;
        // A second unbind is refused: target is nulled just below, so a later call finds null here
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding view references after unbinding.
        target.tbSearchResult = null;
        target.tvLicenseCheckingTitle = null;
        target.tvUnitName = null;
        target.cvSearchResult = null;
        target.cvLicensePhoto = null;
        target.cvPersonType = null;
        target.tvLicenseNumber = null;
        target.tvStreet = null;
        target.tvUploadStatus = null;
        target.tvPersonType = null;
    }
}
