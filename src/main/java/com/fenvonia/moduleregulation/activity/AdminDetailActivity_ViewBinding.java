/*
 * Connects AdminDetailActivity's view fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up each field's view by id inside source and stores it
 * on target. unbind clears the same fields and drops the stored target. Construct it once the
 * layout is in place, and call unbind at most once, because a second call throws.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class AdminDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and uses that null to detect a repeated call.
   */
  private AdminDetailActivity target;

  public AdminDetailActivity_ViewBinding(AdminDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the requested class. A layout missing any of these fourteen views therefore stops
    // binding here instead of leaving a null field behind.
    target.tbDepartmentDetail = Utils.findRequiredViewAsType(source, R.id.tb_department_detail, "field 'tbDepartmentDetail'", Toolbar.class);
    target.ivAdminIcon = Utils.findRequiredViewAsType(source, R.id.iv_admin_icon, "field 'ivAdminIcon'", ImageView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.llAdmin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'llAdmin'", LinearLayout.class);
    target.tvStatsYear = Utils.findRequiredViewAsType(source, R.id.tv_stats_year, "field 'tvStatsYear'", TextView.class);
    target.acsYear = Utils.findRequiredViewAsType(source, R.id.acs_year, "field 'acsYear'", AppCompatSpinner.class);
    target.tvCertMember = Utils.findRequiredViewAsType(source, R.id.tv_cert_member, "field 'tvCertMember'", TextView.class);
    target.tvCountLearning = Utils.findRequiredViewAsType(source, R.id.tv_count_learning, "field 'tvCountLearning'", TextView.class);
    target.tvLearningTimes = Utils.findRequiredViewAsType(source, R.id.tv_learning_times, "field 'tvLearningTimes'", TextView.class);
    target.tvCountUnfinished = Utils.findRequiredViewAsType(source, R.id.tv_count_unfinished, "field 'tvCountUnfinished'", TextView.class);
    target.rlUnfinished = Utils.findRequiredViewAsType(source, R.id.rl_unfinished, "field 'rlUnfinished'", RelativeLayout.class);
    target.tvTotalMember = Utils.findRequiredViewAsType(source, R.id.tv_total_member, "field 'tvTotalMember'", TextView.class);
    target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdminDetailActivity target = this.target;
    // Checked before clearing, so a second unbind reports the misuse instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this and the lines below, the activity keeps no references to the bound views through
    // these fields.
    target.tbDepartmentDetail = null;
    target.ivAdminIcon = null;
    target.tvAdmin = null;
    target.tvManager = null;
    target.llAdmin = null;
    target.tvStatsYear = null;
    target.acsYear = null;
    target.tvCertMember = null;
    target.tvCountLearning = null;
    target.tvLearningTimes = null;
    target.tvCountUnfinished = null;
    target.rlUnfinished = null;
    target.tvTotalMember = null;
    target.rlTotal = null;
  }
}
