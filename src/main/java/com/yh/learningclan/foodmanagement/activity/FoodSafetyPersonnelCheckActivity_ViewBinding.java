/*
 * Connects FoodSafetyPersonnelCheckActivity's view fields to the views of its content layout and
 * routes taps on the year label to onTvYearClicked, and unbind reverses both. The constructor
 * looks up each id in source through ButterKnife's findRequired helpers, which throw when a view
 * is missing or has the wrong type, so the layout must already be set, as onCreate ensures by
 * calling setContentView before ButterKnife.bind. unbind drops the activity reference, nulls every
 * bound field, removes the click listener and refuses a second call.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FoodSafetyPersonnelCheckActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; null after unbind, which marks the bindings as cleared.
     */
    private FoodSafetyPersonnelCheckActivity target;

    /**
     * Kept so that unbind can remove the click listener from the year label.
     */
    private View yearClickView;

    /**
     * source is the view tree searched for every id; each lookup must succeed or construction
     * fails.
     */
    public FoodSafetyPersonnelCheckActivity_ViewBinding(FoodSafetyPersonnelCheckActivity target, View source) {
        this.target = target;

        // Each lookup finds and casts in one step; the quoted text names the field in the
        // exception message.
        target.tlTitle = butterknife.internal.Utils.findRequiredViewAsType(source, com.yh.learningclan.foodmanagement.R.id.tl_title, "field 'tlTitle'", Toolbar.class);
        target.civUnitPersonnelHead = butterknife.internal.Utils.findRequiredViewAsType(source, com.yh.learningclan.foodmanagement.R.id.civ_unit_personnel_head, "field 'civUnitPersonnelHead'", CircleImageView.class);
        target.tvPeopleName = butterknife.internal.Utils.findRequiredViewAsType(source, com.yh.learningclan.foodmanagement.R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
        target.tvPeoplePhone = butterknife.internal.Utils.findRequiredViewAsType(source, com.yh.learningclan.foodmanagement.R.id.tv_people_phone, "field 'tvPeoplePhone'", TextView.class);
        target.tvFoodSafetyName = butterknife.internal.Utils.findRequiredViewAsType(source, com.yh.learningclan.foodmanagement.R.id.tv_food_safety_name, "field 'tvFoodSafetyName'", TextView.class);
        target.avPractitionersAnswer = butterknife.internal.Utils.findRequiredViewAsType(source, com.yh.learningclan.foodmanagement.R.id.av_practitioners_answer, "field 'avPractitionersAnswer'", AdmiraltyView.class);
        target.avPractitionersTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.av_practitioners_time, "field 'avPractitionersTime'", AdmiraltyView.class);
        target.rvUnfinishedClass = butterknife.internal.Utils.findRequiredViewAsType(source, com.yh.learningclan.foodmanagement.R.id.rv_unfinished_class, "field 'rvUnfinishedClass'", RecyclerView.class);
        target.tvTeachingGatherCount = butterknife.internal.Utils.findRequiredViewAsType(source, com.yh.learningclan.foodmanagement.R.id.tv_teaching_gather_count, "field 'tvTeachingGatherCount'", TextView.class);
        // The year label is looked up once, then cast for the field and reused for the click
        // listener.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onTvYearClicked'");
        target.tvYear = butterknife.internal.Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
        yearClickView = view;
        // The debouncing listener drops quick repeated taps, so a double tap does not open the
        // picker twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvYearClicked();
            }
        });
        target.tvReleaseClassHours = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_release_class_hours, "field 'tvReleaseClassHours'", TextView.class);
        target.tvCompleteClassHours = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_complete_class_hours, "field 'tvCompleteClassHours'", TextView.class);
        target.ivPeopleAdministrator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_people_administrator, "field 'ivPeopleAdministrator'", ImageView.class);
        target.tvAverageValue = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_average_value, "field 'tvAverageValue'", TextView.class);
        target.llRecommend = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FoodSafetyPersonnelCheckActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Removing the listener stops the view from keeping a reference to the activity after
        // unbind.
        yearClickView.setOnClickListener(null);
        yearClickView = null;
    }
}
