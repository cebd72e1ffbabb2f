/*
 * Connects RecordLicenseActivity's fields and click handlers to the views in its layout, and
 * releases them again. The constructor resolves every view under the given root and stores each
 * one in the matching field of the activity. Five of these views also get a debouncing click
 * listener that calls the matching on...Clicked method on the activity. unbind reverses all of
 * this and can run only once per binding. It nulls the activity's fields, detaches the five
 * listeners and drops the saved view references.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class RecordLicenseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value marks the bindings as
   * already released, which is why a second unbind call throws.
   */
  private RecordLicenseActivity target;
  /**
   * 初始化
   * @param target 活动
   */
  public RecordLicenseActivity_ViewBinding(RecordLicenseActivity target, View view) {
    this.target = target;

    // Each findRequiredViewAsType call looks the id up under the root view and casts the result.
    // If the id is absent or the view has a different type, it throws with the quoted field
    // description. A layout change that drops or retypes one of these ids therefore fails at bind
    // time.
    target.tbRecordLicense = Utils.findRequiredViewAsType(view, R.id.tb_record_license, "field 'tbRecordLicense'", Toolbar.class);
    target.tvUnitName = Utils.findRequiredViewAsType(view, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.etUnitName = Utils.findRequiredViewAsType(view, R.id.et_unit_name, "field 'etUnitName'", TextView.class);
    // A view that both fills a field and carries a click handler is found once as a plain View and
    // then cast for the field. The uncast reference is kept in a private field so unbind can
    // detach the listener later.
    View clickView = Utils.findRequiredView(view, R.id.cl_unit_name, "field 'clUnitName' and method 'onClUnitNameClicked'");
    target.clUnitName = Utils.castView(clickView, R.id.cl_unit_name, "field 'clUnitName'", ConstraintLayout.class);
    clUnitNameView = clickView;
    // The anonymous listener captures target, so the activity stays reachable from this view until
    // unbind replaces the listener with null.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClUnitNameClicked();
      }
    });
    target.vDivider1 = Utils.findRequiredView(view, R.id.v_divider_1, "field 'vDivider1'");
    target.tvLicense = Utils.findRequiredViewAsType(view, R.id.tv_license, "field 'tvLicense'", TextView.class);
    target.etLicense = Utils.findRequiredViewAsType(view, R.id.et_license, "field 'etLicense'", TextView.class);
    // clickView is reused for each clickable view. Its previous value was already saved in
    // clUnitNameView, so reassigning it here loses nothing.
    clickView = Utils.findRequiredView(view, R.id.cl_license, "field 'clLicense' and method 'onClLicenseClicked'");
    target.clLicense = Utils.castView(clickView, R.id.cl_license, "field 'clLicense'", ConstraintLayout.class);
    clLicenseView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClLicenseClicked();
      }
    });
    target.vDivider2 = Utils.findRequiredView(view, R.id.v_divider_2, "field 'vDivider2'");
    target.tvStreet = Utils.findRequiredViewAsType(view, R.id.tv_street, "field 'tvStreet'", TextView.class);
    target.etStreet = Utils.findRequiredViewAsType(view, R.id.et_street, "field 'etStreet'", TextView.class);
    clickView = Utils.findRequiredView(view, R.id.cl_street, "field 'clStreet' and method 'onClStreetClicked'");
    target.clStreet = Utils.castView(clickView, R.id.cl_street, "field 'clStreet'", ConstraintLayout.class);
    clStreetView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClStreetClicked();
      }
    });
    target.cvSearchResult = Utils.findRequiredViewAsType(view, R.id.cv_search_result, "field 'cvSearchResult'", CardView.class);
    clickView = Utils.findRequiredView(view, R.id.cv_license_photo, "field 'cvLicensePhoto' and method 'onCvLicensePhotoClicked'");
    target.cvLicensePhoto = Utils.castView(clickView, R.id.cv_license_photo, "field 'cvLicensePhoto'", CardView.class);
    cvLicensePhotoView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCvLicensePhotoClicked();
      }
    });
    // The five radio buttons and their RadioGroup are bound as plain fields with no listener
    // attached; any selection handling is left to the activity.
    target.rbPt0 = Utils.findRequiredViewAsType(view, R.id.rb_pt0, "field 'rbPt0'", RadioButton.class);
    target.rbPt1 = Utils.findRequiredViewAsType(view, R.id.rb_pt1, "field 'rbPt1'", RadioButton.class);
    target.rbPt2 = Utils.findRequiredViewAsType(view, R.id.rb_pt2, "field 'rbPt2'", RadioButton.class);
    target.rbPt3 = Utils.findRequiredViewAsType(view, R.id.rb_pt3, "field 'rbPt3'", RadioButton.class);
    target.rbPt4 = Utils.findRequiredViewAsType(view, R.id.rb_pt4, "field 'rbPt4'", RadioButton.class);
    target.cvPersonType = Utils.findRequiredViewAsType(view, R.id.cv_person_type, "field 'cvPersonType'", CardView.class);
    clickView = Utils.findRequiredView(view, R.id.tv_link_navigator, "field 'tvLinkNavigator' and method 'onTvLinkNavigatorClicked'");
    target.tvLinkNavigator = Utils.castView(clickView, R.id.tv_link_navigator, "field 'tvLinkNavigator'", TextView.class);
    tvLinkNavigatorView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTvLinkNavigatorClicked();
      }
    });
    target.tvUploadStatus = Utils.findRequiredViewAsType(view, R.id.tv_upload_status, "field 'tvUploadStatus'", TextView.class);
    target.rgPersonType = Utils.findRequiredViewAsType(view, R.id.rg_person_type, "field 'rgPersonType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling the field lets the method keep clearing the activity's
    // fields after this binding has given up its own reference.
    RecordLicenseActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tbRecordLicense = null;
    target.tvUnitName = null;
    target.etUnitName = null;
    target.clUnitName = null;
    target.vDivider1 = null;
    target.tvLicense = null;
    target.etLicense = null;
    target.clLicense = null;
    target.vDivider2 = null;
    target.tvStreet = null;
    target.etStreet = null;
    target.clStreet = null;
    target.cvSearchResult = null;
    target.cvLicensePhoto = null;
    target.rbPt0 = null;
    target.rbPt1 = null;
    target.rbPt2 = null;
    target.rbPt3 = null;
    target.rbPt4 = null;
    target.cvPersonType = null;
    target.tvLinkNavigator = null;
    target.tvUploadStatus = null;
    target.rgPersonType = null;

    // The saved View references are needed here because the activity's fields were just nulled.
    // Replacing each listener with null drops the listener's captured reference to the activity.
    clUnitNameView.setOnClickListener(null);
    clUnitNameView = null;
    clLicenseView.setOnClickListener(null);
    clLicenseView = null;
    clStreetView.setOnClickListener(null);
    clStreetView = null;
    cvLicensePhotoView.setOnClickListener(null);
    cvLicensePhotoView = null;
    tvLinkNavigatorView.setOnClickListener(null);
    tvLinkNavigatorView = null;
  }

  /**
   * Used only by unbind; these are declared after the methods but assigned in the constructor,
   * before unbind can ever run.
   */
  private View clUnitNameView;
  private View clLicenseView;
  private View clStreetView;
  private View cvLicensePhotoView;
  private View tvLinkNavigatorView;
}
