/*
 * Wires a PersonalLearningActivity to its layout. The constructor finds each required view in the
 * given root, casts it to its type and stores it in the matching field of the activity. It also
 * routes clicks on the year label to onTvYearClicked. unbind reverses all of this by clearing
 * every field and the year label's listener, and it may run only once per binding.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalLearningActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which treats a null value as proof that it
   * already ran.
   */
  private PersonalLearningActivity target;

  /**
   * Kept apart from target.tvYear so unbind can still remove the click listener after it has
   * nulled the activity's fields.
   */
  private View tvYearView;

  public PersonalLearningActivity_ViewBinding(final PersonalLearningActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted text names the field in that error.
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
    target.civUnitPersonnelHead = Utils.findRequiredViewAsType(source, R.id.civ_unit_personnel_head, "field 'civUnitPersonnelHead'", CircleImageView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
    target.tvAffiliatedUnit = Utils.findRequiredViewAsType(source, R.id.tv_affiliated_unit, "field 'tvAffiliatedUnit'", TextView.class);
    View view;
    // The year label is looked up once and serves both as a field and as a click target, which is
    // why the lookup's description names both.
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onTvYearClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled on the main thread, so a quick double tap calls onTvYearClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvYearClicked();
      }
    });
    target.avPractitionersAnswer = Utils.findRequiredViewAsType(source, R.id.av_practitioners_answer, "field 'avPractitionersAnswer'", AdmiraltyView.class);
    target.avPractitionersTime = Utils.findRequiredViewAsType(source, R.id.av_practitioners_time, "field 'avPractitionersTime'", AdmiraltyView.class);
    target.tvAverageValue = Utils.findRequiredViewAsType(source, R.id.tv_average_value, "field 'tvAverageValue'", TextView.class);
    target.tvReleaseClassHours = Utils.findRequiredViewAsType(source, R.id.tv_release_class_hours, "field 'tvReleaseClassHours'", TextView.class);
    target.tvCompleteClassHours = Utils.findRequiredViewAsType(source, R.id.tv_complete_class_hours, "field 'tvCompleteClassHours'", TextView.class);
    target.tvTeachingGatherCount = Utils.findRequiredViewAsType(source, R.id.tv_teaching_gather_count, "field 'tvTeachingGatherCount'", TextView.class);
    target.rvUnfinishedClass = Utils.findRequiredViewAsType(source, R.id.rv_unfinished_class, "field 'rvUnfinishedClass'", RecyclerView.class);
    target.llAverageValue = Utils.findRequiredViewAsType(source, R.id.ll_average_value, "field 'llAverageValue'", LinearLayout.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalLearningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.civUnitPersonnelHead = null;
    target.tvPeopleName = null;
    target.tvAffiliatedUnit = null;
    target.tvYear = null;
    target.avPractitionersAnswer = null;
    target.avPractitionersTime = null;
    target.tvAverageValue = null;
    target.tvReleaseClassHours = null;
    target.tvCompleteClassHours = null;
    target.tvTeachingGatherCount = null;
    target.rvUnfinishedClass = null;
    target.llAverageValue = null;
    target.llRecommend = null;

    // Removing the listener stops the year view from holding the anonymous listener, which
    // references the activity, after unbinding.
    tvYearView.setOnClickListener(null);
    tvYearView = null;
  }
}
