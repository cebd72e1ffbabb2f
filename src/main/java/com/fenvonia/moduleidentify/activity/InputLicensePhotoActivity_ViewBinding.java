/*
 * Connects the license-photo layout to InputLicensePhotoActivity. The constructor looks up four
 * required views, stores them in the activity's fields and routes clicks on the photo view to
 * onIvLicensePhotoClicked. unbind reverses this, and a second call throws.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class InputLicensePhotoActivity_ViewBinding implements Unbinder {
    private InputLicensePhotoActivity target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View licensePhotoView;

    public InputLicensePhotoActivity_ViewBinding(final InputLicensePhotoActivity target, View source) {
        this.target = target;

        target.tbInputLicensePhoto = Utils.findRequiredViewAsType(source, R.id.tb_input_license_photo, "field 'tbInputLicensePhoto'", Toolbar.class);
        View view;
        // Throws if the layout lacks this id; the description names both the field and the click
        // method it serves.
        view = Utils.findRequiredView(source, R.id.iv_license_photo, "field 'ivLicensePhoto' and method 'onIvLicensePhotoClicked'");
        target.ivLicensePhoto = Utils.castView(view, R.id.iv_license_photo, "field 'ivLicensePhoto'", ImageView.class);
        licensePhotoView = view;
        // The debouncing listener drops rapid repeated taps, so one burst of clicks opens one
        // bottom sheet.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onIvLicensePhotoClicked();
            }
        });
        target.vCross = Utils.findRequiredView(source, R.id.v_cross, "field 'vCross'");
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        InputLicensePhotoActivity target = this.target;
        // Bindings can be cleared once only; nulling target first makes any repeat call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbInputLicensePhoto = null;
        target.ivLicensePhoto = null;
        target.vCross = null;
        target.tvDescription = null;

        licensePhotoView.setOnClickListener(null);
        licensePhotoView = null;
    }
}
