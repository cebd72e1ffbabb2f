package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b;

import com.fenvonia.moduleidentify.ResourceIds;

/**
 * Binds all the detail views. Only cv_person_type gets a click listener.
 */
public class DetailedInfoActivity_ViewBinding implements Unbinder {
    private DetailedInfoActivity target;

    /**
     * Kept so unbind can detach the listener from the person-type card.
     */
    private View viewSource;

    public DetailedInfoActivity_ViewBinding(final DetailedInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tbIdentifyInfo = b.a(source, ResourceIds.Id.tb_identify_info, "field 'tbIdentifyInfo'", Toolbar.class);
        target.tvUnitName = b.a(source, ResourceIds.Id.tv_unit_name, "field 'tvUnitName'", TextView.class);
        target.tvLicenseNumber = b.a(source, ResourceIds.Id.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
        target.tvUnitType = b.a(source, ResourceIds.Id.tv_unit_type, "field 'tvUnitType'", TextView.class);
        target.tvStreet = b.a(source, ResourceIds.Id.tv_street, "field 'tvStreet'", TextView.class);
        target.tvDepartment = b.a(source, ResourceIds.Id.tv_department, "field 'tvDepartment'", TextView.class);
        target.tvAddress = b.a(source, ResourceIds.Id.tv_address, "field 'tvAddress'", TextView.class);
        target.cvIdentifyInfo = b.a(source, ResourceIds.Id.cv_identify_info, "field 'cvIdentifyInfo'", CardView.class);
        target.tvUploadStatus = b.a(source, ResourceIds.Id.tv_upload_status, "field 'tvUploadStatus'", TextView.class);
        target.cvLicensePhoto = b.a(source, ResourceIds.Id.cv_license_photo, "field 'cvLicensePhoto'", CardView.class);
        target.tvPersonType = b.a(source, ResourceIds.Id.tv_person_type, "field 'tvPersonType'", TextView.class);
        view = b.a(source, ResourceIds.Id.cv_person_type, "field 'cvPersonType' and method 'onCvPersonTypeClicked'");
        target.cvPersonType = b.b(view, ResourceIds.Id.cv_person_type, "field 'cvPersonType'", CardView.class);
        viewSource = view;
        // Clicks on the card go to onCvPersonTypeClicked.
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.onCvPersonTypeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DetailedInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so calling unbind twice throws.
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

        // Removing the listener drops the card's reference to the activity.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
