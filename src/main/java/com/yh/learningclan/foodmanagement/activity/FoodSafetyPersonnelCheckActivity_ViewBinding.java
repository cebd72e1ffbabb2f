package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yh.learningclan.foodmanagement.AppResources;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Connects the activity's annotated fields and the tv_year click handler to views under source.
 * unbind() undoes both.
 */
public class FoodSafetyPersonnelCheckActivity_ViewBinding implements Unbinder {
    private FoodSafetyPersonnelCheckActivity target;

    private View yearClickView;

    public FoodSafetyPersonnelCheckActivity_ViewBinding(FoodSafetyPersonnelCheckActivity target, View source) {
        this.target = target;

        target.tlTitle = butterknife.a.b.a(source, com.yh.learningclan.foodmanagement.AppResources.IdRes.tl_title, "field 'tlTitle'", Toolbar.class);
        target.civUnitPersonnelHead = butterknife.a.b.a(source, com.yh.learningclan.foodmanagement.AppResources.IdRes.civ_unit_personnel_head, "field 'civUnitPersonnelHead'", CircleImageView.class);
        target.tvPeopleName = butterknife.a.b.a(source, com.yh.learningclan.foodmanagement.AppResources.IdRes.tv_people_name, "field 'tvPeopleName'", TextView.class);
        target.tvPeoplePhone = butterknife.a.b.a(source, com.yh.learningclan.foodmanagement.AppResources.IdRes.tv_people_phone, "field 'tvPeoplePhone'", TextView.class);
        target.tvFoodSafetyName = butterknife.a.b.a(source, com.yh.learningclan.foodmanagement.AppResources.IdRes.tv_food_safety_name, "field 'tvFoodSafetyName'", TextView.class);
        target.avPractitionersAnswer = butterknife.a.b.a(source, com.yh.learningclan.foodmanagement.AppResources.IdRes.av_practitioners_answer, "field 'avPractitionersAnswer'", AdmiraltyView.class);
        target.avPractitionersTime = butterknife.a.b.a(source, AppResources.IdRes.av_practitioners_time, "field 'avPractitionersTime'", AdmiraltyView.class);
        target.rvUnfinishedClass = butterknife.a.b.a(source, com.yh.learningclan.foodmanagement.AppResources.IdRes.rv_unfinished_class, "field 'rvUnfinishedClass'", RecyclerView.class);
        target.tvTeachingGatherCount = butterknife.a.b.a(source, com.yh.learningclan.foodmanagement.AppResources.IdRes.tv_teaching_gather_count, "field 'tvTeachingGatherCount'", TextView.class);
        // tv_year is fetched once as a plain View so the same instance gets both the field and the
        // click listener.
        View view = butterknife.a.b.a(source, AppResources.IdRes.tv_year, "field 'tvYear' and method 'onTvYearClicked'");
        target.tvYear = butterknife.a.b.b(view, AppResources.IdRes.tv_year, "field 'tvYear'", TextView.class);
        // Kept so unbind() can remove the listener later.
        yearClickView = view;
        view.setOnClickListener(new butterknife.a.a_2() {
            @Override
            public void a(View v) {
                // Every click on tv_year calls the activity's onTvYearClicked().
                target.onTvYearClicked();
            }
        });
        target.tvReleaseClassHours = butterknife.a.b.a(source, AppResources.IdRes.tv_release_class_hours, "field 'tvReleaseClassHours'", TextView.class);
        target.tvCompleteClassHours = butterknife.a.b.a(source, AppResources.IdRes.tv_complete_class_hours, "field 'tvCompleteClassHours'", TextView.class);
        target.ivPeopleAdministrator = butterknife.a.b.a(source, AppResources.IdRes.iv_people_administrator, "field 'ivPeopleAdministrator'", ImageView.class);
        target.tvAverageValue = butterknife.a.b.a(source, AppResources.IdRes.tv_average_value, "field 'tvAverageValue'", TextView.class);
        target.llRecommend = butterknife.a.b.a(source, AppResources.IdRes.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FoodSafetyPersonnelCheckActivity target = this.target;
        // unbind() works only once. A second call throws IllegalStateException instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated call fails at the check above rather than nulling fields
        // twice.
        this.target = null;

        // After this, the activity holds no view references. Any code that runs later and touches
        // these fields will find null.
        target.tlTitle = null;
        target.civUnitPersonnelHead = null;
        target.tvPeopleName = null;
        target.tvPeoplePhone = null;
        target.tvFoodSafetyName = null;
        target.avPractitionersAnswer = null;
        target.avPractitionersTime = null;
        target.rvUnfinishedClass = null;
        target.tvTeachingGatherCount = null;
        target.tvYear = null;
        target.tvReleaseClassHours = null;
        target.tvCompleteClassHours = null;
        target.ivPeopleAdministrator = null;
        target.tvAverageValue = null;
        target.llRecommend = null;

        // Removing the listener drops the anonymous listener, which captures target, so the view
        // no longer reaches the activity.
        yearClickView.setOnClickListener(null);
        yearClickView = null;
    }
}
