/*
 * Connects DepartmentManageActivity's view fields and click handlers to a view hierarchy and later
 * undoes that connection. The constructor finds each required view by id, casts it, and stores it
 * in the activity's field. The three clickable layouts also get a debouncing listener that calls
 * the matching handler, and they are kept here so unbind can detach them. unbind nulls every field
 * first, then clears those listeners, and may run only once.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class DepartmentManageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. Its null state is what marks the binding as
   * cleared.
   */
  private DepartmentManageActivity target;

  /**
   * Kept separately from the target's fields because unbind clears those fields before it removes
   * the listeners.
   */
  private View rlTotalView;
  private View rlUnfinishedView;
  private View rlChangeRecordView;

  public DepartmentManageActivity_ViewBinding(final DepartmentManageActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is looked up untyped first, so the same reference
    // can receive the listener and be stored in its View field here.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // string names the field in that error.
    target.tbDepartmentManage = Utils.findRequiredViewAsType(source, R.id.tb_department_manage, "field 'tbDepartmentManage'", Toolbar.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.tvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
    target.tvUnitType = Utils.findRequiredViewAsType(source, R.id.tv_unit_type, "field 'tvUnitType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTotalMember = Utils.findRequiredViewAsType(source, R.id.tv_total_member, "field 'tvTotalMember'", TextView.class);
    target.tvStatsYear = Utils.findRequiredViewAsType(source, R.id.tv_stats_year, "field 'tvStatsYear'", TextView.class);
    target.acsYear = Utils.findRequiredViewAsType(source, R.id.acs_year, "field 'acsYear'", AppCompatSpinner.class);
    target.tvCertMember = Utils.findRequiredViewAsType(source, R.id.tv_cert_member, "field 'tvCertMember'", TextView.class);
    target.tvCountLearning = Utils.findRequiredViewAsType(source, R.id.tv_count_learning, "field 'tvCountLearning'", TextView.class);
    target.tvLearningTimes = Utils.findRequiredViewAsType(source, R.id.tv_learning_times, "field 'tvLearningTimes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_total, "field 'rlTotal' and method 'onRlTotalClicked'");
    target.rlTotal = Utils.castView(view, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
    rlTotalView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap leads to one
    // onRlTotalClicked call and one started activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlTotalClicked();
      }
    });
    target.tvCountUnfinished = Utils.findRequiredViewAsType(source, R.id.tv_count_unfinished, "field 'tvCountUnfinished'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_unfinished, "field 'rlUnfinished' and method 'onRlUnfinished'");
    target.rlUnfinished = Utils.castView(view, R.id.rl_unfinished, "field 'rlUnfinished'", RelativeLayout.class);
    rlUnfinishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlUnfinished();
      }
    });
    target.tvChangeRecord = Utils.findRequiredViewAsType(source, R.id.tv_change_record, "field 'tvChangeRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_record, "field 'rlChangeRecord' and method 'onRlChangeRecord'");
    target.rlChangeRecord = Utils.castView(view, R.id.rl_change_record, "field 'rlChangeRecord'", RelativeLayout.class);
    rlChangeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlChangeRecord();
      }
    });
    target.llAddText = Utils.findRequiredViewAsType(source, R.id.ll_add_text, "field 'llAddText'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DepartmentManageActivity target = this.target;
    // A second unbind call fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbDepartmentManage = null;
    target.tvUnitName = null;
    target.tvLicenseNumber = null;
    target.tvUnitType = null;
    target.tvAddress = null;
    target.tvTotalMember = null;
    target.tvStatsYear = null;
    target.acsYear = null;
    target.tvCertMember = null;
    target.tvCountLearning = null;
    target.tvLearningTimes = null;
    target.rlTotal = null;
    target.tvCountUnfinished = null;
    target.rlUnfinished = null;
    target.tvChangeRecord = null;
    target.rlChangeRecord = null;
    target.llAddText = null;

    // Removing the listeners means the layouts stop holding the anonymous listener objects, which
    // refer to the activity.
    rlTotalView.setOnClickListener(null);
    rlTotalView = null;
    rlUnfinishedView.setOnClickListener(null);
    rlUnfinishedView = null;
    rlChangeRecordView.setOnClickListener(null);
    rlChangeRecordView = null;
  }
}
