/*
 * Binds the eight view fields of one unit-ranking row holder to views inside that row and clears
 * them on unbind. The constructor receives the holder and its item view, so every id is looked up
 * inside that single row. A missing id or a view of another class throws at construction.
 * Unbinding is allowed only once.
 */
package com.yh.learningclan.rankinglist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.rankinglist.R;

public class AverageAccuracyAdapter$AverageAccuracyViewHolder_ViewBinding implements Unbinder {
  private AverageAccuracyAdapter.AverageAccuracyViewHolder target;

  public AverageAccuracyAdapter$AverageAccuracyViewHolder_ViewBinding(AverageAccuracyAdapter.AverageAccuracyViewHolder target,
      View source) {
    this.target = target;

    // The three medal images and tvRanking are all required, because the adapter sets the
    // visibility of each of them for every row it binds.
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'ivSecond'", ImageView.class);
    target.ivThird = Utils.findRequiredViewAsType(source, R.id.iv_third, "field 'ivThird'", ImageView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.rlRanking = Utils.findRequiredViewAsType(source, R.id.rl_ranking, "field 'rlRanking'", RelativeLayout.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.tvAdmiraltyName = Utils.findRequiredViewAsType(source, R.id.tv_admiralty_name, "field 'tvAdmiraltyName'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
  }

  @Override
  public void unbind() {
    AverageAccuracyAdapter.AverageAccuracyViewHolder target = this.target;
    // A null target means unbind already ran for this binding, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFirst = null;
    target.ivSecond = null;
    target.ivThird = null;
    target.tvRanking = null;
    target.rlRanking = null;
    target.tvUnitName = null;
    target.tvAdmiraltyName = null;
    target.tvIntegral = null;
  }
}
