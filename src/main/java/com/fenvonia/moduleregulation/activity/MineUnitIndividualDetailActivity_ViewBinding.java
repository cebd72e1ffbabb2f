/*
 * Binds MineUnitIndividualDetailActivity's fields and its unfinished-row click handler to an
 * inflated layout. It uses the same view ids as the admin detail binding plus a personnel_type
 * spinner. The constructor throws on any missing or mistyped view, and unbind clears every field
 * and the row listener and may run only once.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineUnitIndividualDetailActivity_ViewBinding implements Unbinder {
  private MineUnitIndividualDetailActivity target;

  private View viewLlUnfinishedCount;

  public MineUnitIndividualDetailActivity_ViewBinding(final MineUnitIndividualDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tbIndividualDetail = Utils.findRequiredViewAsType(source, R.id.tb_individual_detail, "field 'tbIndividualDetail'", Toolbar.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.acsYear = Utils.findRequiredViewAsType(source, R.id.acs_year, "field 'acsYear'", AppCompatSpinner.class);
    target.tvStatsYear = Utils.findRequiredViewAsType(source, R.id.tv_stats_year, "field 'tvStatsYear'", TextView.class);
    target.tvCountLearning = Utils.findRequiredViewAsType(source, R.id.tv_count_learning, "field 'tvCountLearning'", TextView.class);
    target.tvLearningTimes = Utils.findRequiredViewAsType(source, R.id.tv_learning_times, "field 'tvLearningTimes'", TextView.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvFinishedCount = Utils.findRequiredViewAsType(source, R.id.tv_finished_count, "field 'tvFinishedCount'", TextView.class);
    target.tvUnfinishedCount = Utils.findRequiredViewAsType(source, R.id.tv_unfinished_count, "field 'tvUnfinishedCount'", TextView.class);
    // The one view this binding has beyond the admin detail binding. It is bound to a second
    // AppCompatSpinner field.
    target.personnelType = Utils.findRequiredViewAsType(source, R.id.personnel_type, "field 'personnelType'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.ll_unfinished_count, "method 'onLlUnfinishedCountClicked'");
    viewLlUnfinishedCount = view;
    // Debounced clicks on the row are forwarded to the target's onLlUnfinishedCountClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlUnfinishedCountClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineUnitIndividualDetailActivity target = this.target;
    // target is nulled before the fields, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIndividualDetail = null;
    target.civHead = null;
    target.tvName = null;
    target.acsYear = null;
    target.tvStatsYear = null;
    target.tvCountLearning = null;
    target.tvLearningTimes = null;
    target.tvPercentage = null;
    target.tvTotalCount = null;
    target.tvFinishedCount = null;
    target.tvUnfinishedCount = null;
    target.personnelType = null;

    // Removes the listener that captured the target, so the row no longer refers to the activity.
    viewLlUnfinishedCount.setOnClickListener(null);
    viewLlUnfinishedCount = null;
  }
}
