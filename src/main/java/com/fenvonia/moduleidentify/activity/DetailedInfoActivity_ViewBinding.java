/*
 * Assigns DetailedInfoActivity's twelve view fields from a source view and hooks the person-type
 * card to onCvPersonTypeClicked through a debouncing click listener. Every lookup is required, so
 * a layout that lacks one of these ids, or holds a view of another type, fails at bind time.
 * unbind clears all fields and the listener and refuses a second call.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class DetailedInfoActivity_ViewBinding implements Unbinder {
    private DetailedInfoActivity target;

    /**
     * Kept so unbind can clear the click listener from the person-type card.
     */
    private View viewSource;

    /**
     * target is final because the anonymous click listener below captures it.
     */
    public DetailedInfoActivity_ViewBinding(final DetailedInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tbIdentifyInfo = Utils.findRequiredViewAsType(source, R.id.tb_identify_info, "field 'tbIdentifyInfo'", Toolbar.class);
        target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
        target.tvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
        target.tvUnitType = Utils.findRequiredViewAsType(source, R.id.tv_unit_type, "field 'tvUnitType'", TextView.class);
        target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvStreet'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.cvIdentifyInfo = Utils.findRequiredViewAsType(source, R.id.cv_identify_info, "field 'cvIdentifyInfo'", CardView.class);
        target.tvUploadStatus = Utils.findRequiredViewAsType(source, R.id.tv_upload_status, "field 'tvUploadStatus'", TextView.class);
        target.cvLicensePhoto = Utils.findRequiredViewAsType(source, R.id.cv_license_photo, "field 'cvLicensePhoto'", CardView.class);
        target.tvPersonType = Utils.findRequiredViewAsType(source, R.id.tv_person_type, "field 'tvPersonType'", TextView.class);
        // The description names both the field and the method, so a lookup error says which
        // bindings depend on this id.
        view = Utils.findRequiredView(source, R.id.cv_person_type, "field 'cvPersonType' and method 'onCvPersonTypeClicked'");
        target.cvPersonType = Utils.castView(view, R.id.cv_person_type, "field 'cvPersonType'", CardView.class);
        viewSource = view;
        // Debouncing drops a second click that arrives before the listener re-enables itself on
        // the next main-thread post.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCvPersonTypeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DetailedInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as released, which makes any later unbind call
        // throw.
        this.target = null;

        target.tbIdentifyInfo = null;
        target.tvUnitName = null;
        target.tvLicenseNumber = null;
        target.tvUnitType = null;
        target.tvStreet = null;
        target.tvDepartment = null;
        target.tvAddress = null;
        target.cvIdentifyInfo = null;
        target.tvUploadStatus = null;
        target.cvLicensePhoto = null;
        target.tvPersonType = null;
        target.cvPersonType = null;

        // viewSource is always set in the constructor, so it is non-null here on the first unbind.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
