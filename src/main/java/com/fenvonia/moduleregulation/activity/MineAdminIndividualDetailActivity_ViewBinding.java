/*
 * Connects MineAdminIndividualDetailActivity's view fields and its unfinished-row click handler to
 * the views of an inflated layout, and undoes that on unbind. The constructor looks up each id in
 * source and assigns the matching field, so every id must exist in the layout with a compatible
 * view type. unbind clears the fields and the listener, and may run only once per binding.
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

public class MineAdminIndividualDetailActivity_ViewBinding implements Unbinder {
  private MineAdminIndividualDetailActivity target;

  /**
   * Held so unbind can detach the click listener from the same row.
   */
  private View viewLlUnfinishedCount;

  public MineAdminIndividualDetailActivity_ViewBinding(final MineAdminIndividualDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing or has the wrong view type, this lookup throws with the quoted
    // description in its message. The same holds for every lookup below.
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
    // Only looked up for its click handler, so no target field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_unfinished_count, "method 'onLlUnfinishedCountClicked'");
    viewLlUnfinishedCount = view;
    // Debounces repeated clicks before forwarding to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlUnfinishedCountClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineAdminIndividualDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling fields again.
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

    // Detaching the listener drops the row's reference to the anonymous listener, which holds the
    // activity.
    viewLlUnfinishedCount.setOnClickListener(null);
    viewLlUnfinishedCount = null;
  }
}
