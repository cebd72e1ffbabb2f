/*
 * Connects the activity's bound fields to views looked up by ID in source; a missing view, or one
 * of the wrong type, throws with the field's description. The year label is also kept in a field
 * and given a debouncing click listener that calls onTvYearClicked. unbind reverses all of this:
 * it nulls every bound field and detaches that listener. It may succeed only once per instance.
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

public class AdmiraltyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then treats null as "already released".
     */
    private AdmiraltyDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener set in the constructor.
     */
    private View yearView;

    public AdmiraltyDetailsActivity_ViewBinding(AdmiraltyDetailsActivity target, View source) {
        this.target = target;

        // The description strings appear only in the exception thrown when a view is absent or has
        // the wrong type.
        target.tlTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
        target.civUnitPersonnelHead = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.civ_unit_personnel_head, "field " +
                "'civUnitPersonnelHead'", CircleImageView.class);
        target.tvPeopleName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'",
                TextView.class);
        target.tvPeoplePhone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_people_phone, "field 'tvPeoplePhone'",
                TextView.class);
        target.tvAdmiraltyName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_admiralty_name, "field 'tvAdmiraltyName'",
                TextView.class);
        target.avPractitionersAnswer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.av_practitioners_answer, "field " +
                "'avPractitionersAnswer'", AdmiraltyView.class);
        target.avPractitionersTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.av_practitioners_time, "field " +
                "'avPractitionersTime'", AdmiraltyView.class);
        target.rvUnfinishedClass = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_unfinished_class, "field " +
                "'rvUnfinishedClass'", RecyclerView.class);
        target.tvTeachingGatherCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_teaching_gather_count, "field " +
                "'tvTeachingGatherCount'", TextView.class);

        // tv_year is looked up once and serves both as the tvYear field and as the click source,
        // so a single error message names both.
        View yearView = butterknife.internal.Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onTvYearClicked'");
        target.tvYear = butterknife.internal.Utils.castView(yearView, R.id.tv_year, "field 'tvYear'", TextView.class);
        this.yearView = yearView;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap calls
        // onTvYearClicked once.
        yearView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvYearClicked();
            }
        });

        target.tvReleaseClassHours = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_release_class_hours, "field " +
                "'tvReleaseClassHours'", TextView.class);
        target.tvCompleteClassHours = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_complete_class_hours, "field " +
                "'tvCompleteClassHours'", TextView.class);
        target.ivPeopleAdministrator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_people_administrator, "field " +
                "'ivPeopleAdministrator'", ImageView.class);
        target.tvAverageValue = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_average_value, "field 'tvAverageValue'",
                TextView.class);
        target.llRecommend = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdmiraltyDetailsActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tlTitle = null;
        target.civUnitPersonnelHead = null;
        target.tvPeopleName = null;
        target.tvPeoplePhone = null;
        target.tvAdmiraltyName = null;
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

        // Detaching the listener drops its reference to target, so the view no longer reaches the
        // activity after unbind.
        yearView.setOnClickListener(null);
        yearView = null;
    }
}
