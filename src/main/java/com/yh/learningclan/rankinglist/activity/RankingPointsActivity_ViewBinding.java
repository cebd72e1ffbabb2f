/*
 * Connects RankingPointsActivity to its layout: the constructor assigns every annotated view field
 * from source and attaches click handlers to three text views, each forwarding to a method on the
 * activity. unbind undoes this by clearing the fields and then the listeners, and may run only
 * once per binding. The three view references kept as fields exist so unbind can still reach the
 * clickable views after the activity's own fields are nulled.
 */
package com.yh.learningclan.rankinglist.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.rankinglist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankingPointsActivity_ViewBinding implements Unbinder {
  private RankingPointsActivity target;

  /**
   * Held only so unbind can remove the individual-ranking click listener after the activity's
   * tvIndividualRanking field has been nulled.
   */
  private View individualRankingView;

  private View enterpriseRankingView;

  private View viewMoreView;

  /**
   * target is final because the anonymous listeners below capture it; each required lookup throws
   * if the id is absent from source or, for typed lookups, if the view is of another class.
   */
  public RankingPointsActivity_ViewBinding(final RankingPointsActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvDataUpdate = Utils.findRequiredViewAsType(source, R.id.tv_data_update, "field 'tvDataUpdate'", TextView.class);
    View view;
    // Views that are both a field and a click source are found once as a plain View and then cast,
    // so the same object gets the field and the listener; the description names both so a failure
    // message points at either use.
    view = Utils.findRequiredView(source, R.id.tv_individual_ranking, "field 'tvIndividualRanking' and method 'onTvIndividualRankingClicked'");
    target.tvIndividualRanking = Utils.castView(view, R.id.tv_individual_ranking, "field 'tvIndividualRanking'", TextView.class);
    individualRankingView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has handled
    // the first, so one double tap does not call onTvIndividualRankingClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvIndividualRankingClicked();
      }
    });
    // The enterprise tab uses the same pattern: one lookup, one cast, and the view is kept so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_enterprise_ranking, "field 'tvEnterpriseRanking' and method 'onTvEnterpriseRankingClicked'");
    target.tvEnterpriseRanking = Utils.castView(view, R.id.tv_enterprise_ranking, "field 'tvEnterpriseRanking'", TextView.class);
    enterpriseRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvEnterpriseRankingClicked();
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvRankingNumber = Utils.findRequiredViewAsType(source, R.id.tv_ranking_number, "field 'tvRankingNumber'", TextView.class);
    target.civUserHead = Utils.findRequiredViewAsType(source, R.id.civ_user_head, "field 'civUserHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTypeNumber = Utils.findRequiredViewAsType(source, R.id.tv_type_number, "field 'tvTypeNumber'", TextView.class);
    target.cvPersonalRanking = Utils.findRequiredViewAsType(source, R.id.cv_personal_ranking, "field 'cvPersonalRanking'", CardView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.tvAdmiraltyName = Utils.findRequiredViewAsType(source, R.id.tv_admiralty_name, "field 'tvAdmiraltyName'", TextView.class);
    target.tvAverageScore = Utils.findRequiredViewAsType(source, R.id.tv_average_score, "field 'tvAverageScore'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvEnterpriseRankingNumber = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_ranking_number, "field 'tvEnterpriseRankingNumber'", TextView.class);
    target.cvPersonalEnterprise = Utils.findRequiredViewAsType(source, R.id.cv_personal_enterprise, "field 'cvPersonalEnterprise'", CardView.class);
    target.rlRankingHead = Utils.findRequiredViewAsType(source, R.id.rl_ranking_head, "field 'rlRankingHead'", RelativeLayout.class);
    target.tvRankingTitle = Utils.findRequiredViewAsType(source, R.id.tv_ranking_title, "field 'tvRankingTitle'", TextView.class);
    target.rvPersonalTotalPoints = Utils.findRequiredViewAsType(source, R.id.rv_personal_total_points, "field 'rvPersonalTotalPoints'", RecyclerView.class);
    target.rvEnterpriseTotalPoints = Utils.findRequiredViewAsType(source, R.id.rv_enterprise_total_points, "field 'rvEnterpriseTotalPoints'", RecyclerView.class);
    // The view-more text view follows the same pattern; its click goes to onTvViewMoreClicked.
    view = Utils.findRequiredView(source, R.id.tv_view_more, "field 'tvViewMore' and method 'onTvViewMoreClicked'");
    target.tvViewMore = Utils.castView(view, R.id.tv_view_more, "field 'tvViewMore'", TextView.class);
    viewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvViewMoreClicked();
      }
    });
    target.llIndividualRanking = Utils.findRequiredViewAsType(source, R.id.ll_individual_ranking, "field 'llIndividualRanking'", LinearLayout.class);
    target.rlTitleBackground = Utils.findRequiredViewAsType(source, R.id.rl_title_background, "field 'rlTitleBackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RankingPointsActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw rather
    // than touch fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.tvRanking = null;
    target.tvDataUpdate = null;
    target.tvIndividualRanking = null;
    target.tvEnterpriseRanking = null;
    target.llTitle = null;
    target.tvRankingNumber = null;
    target.civUserHead = null;
    target.tvUserName = null;
    target.tvType = null;
    target.tvTypeNumber = null;
    target.cvPersonalRanking = null;
    target.tvUnitName = null;
    target.tvAdmiraltyName = null;
    target.tvAverageScore = null;
    target.tvValue = null;
    target.tvEnterpriseRankingNumber = null;
    target.cvPersonalEnterprise = null;
    target.rlRankingHead = null;
    target.tvRankingTitle = null;
    target.rvPersonalTotalPoints = null;
    target.rvEnterpriseTotalPoints = null;
    target.tvViewMore = null;
    target.llIndividualRanking = null;
    target.rlTitleBackground = null;

    // The listeners capture the activity, so they are detached as well; otherwise the views would
    // keep referencing the activity through them after unbind.
    individualRankingView.setOnClickListener(null);
    individualRankingView = null;
    enterpriseRankingView.setOnClickListener(null);
    enterpriseRankingView = null;
    viewMoreView.setOnClickListener(null);
    viewMoreView = null;
  }
}
