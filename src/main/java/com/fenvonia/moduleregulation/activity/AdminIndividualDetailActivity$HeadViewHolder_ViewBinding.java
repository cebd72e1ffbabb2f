/*
 * Fills the header holder of AdminIndividualDetailActivity with the ten views of its header layout
 * and later clears them. The constructor resolves each view by id within source. Here that is the
 * inflated header rather than the activity window, so ids are searched only inside that header.
 * unbind nulls the same fields and may run only once.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdminIndividualDetailActivity$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second call is detected.
   */
  private AdminIndividualDetailActivity.HeadViewHolder target;

  public AdminIndividualDetailActivity$HeadViewHolder_ViewBinding(
      AdminIndividualDetailActivity.HeadViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, in the header layout makes this throw with the
    // field name. As a result the holder never ends up with a null field after construction.
    target.acsYear = Utils.findRequiredViewAsType(source, R.id.acs_year, "field 'acsYear'", AppCompatSpinner.class);
    target.tvCountLearning = Utils.findRequiredViewAsType(source, R.id.tv_count_learning, "field 'tvCountLearning'", TextView.class);
    target.tvLearningTimes = Utils.findRequiredViewAsType(source, R.id.tv_learning_times, "field 'tvLearningTimes'", TextView.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
    target.tvTeachingGatherCount = Utils.findRequiredViewAsType(source, R.id.tv_teaching_gather_count, "field 'tvTeachingGatherCount'", TextView.class);
    target.tvStatsYear = Utils.findRequiredViewAsType(source, R.id.tv_stats_year, "field 'tvStatsYear'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
  }

  @Override
  public void unbind() {
    AdminIndividualDetailActivity.HeadViewHolder target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acsYear = null;
    target.tvCountLearning = null;
    target.tvLearningTimes = null;
    target.tvPercentage = null;
    target.tvTeachingGatherCount = null;
    target.tvStatsYear = null;
    target.civHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvUnitName = null;
  }
}
