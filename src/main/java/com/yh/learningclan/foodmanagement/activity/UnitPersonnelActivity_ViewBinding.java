/*
 * Links each annotated field of UnitPersonnelActivity to its view in the inflated layout and wires
 * the two click handlers. The constructor runs when ButterKnife.bind is called in onCreate, so
 * every field used later is set by that point. unbind clears each field and detaches the
 * listeners, and it can run only once.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UnitPersonnelActivity_ViewBinding implements Unbinder {
    /**
     * Kept so the click listeners can call back into the activity and unbind knows which fields to
     * clear; null after unbind.
     */
    private UnitPersonnelActivity target;

    /**
     * Held so unbind can remove the listener from this view.
     */
    private View tvYearView;

    private View tvDissociatedView;

    /**
     * Each lookup names the field in the error raised if the layout lacks that id or the view has
     * another type, so a renamed view id fails right here.
     */
    public UnitPersonnelActivity_ViewBinding(final UnitPersonnelActivity target, View source) {
        this.target = target;

        View view;
        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
        target.civUnitPersonnelHead = Utils.findRequiredViewAsType(source, R.id.civ_unit_personnel_head, "field 'civUnitPersonnelHead'", CircleImageView.class);
        target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
        target.tvPeoplePhone = Utils.findRequiredViewAsType(source, R.id.tv_people_phone, "field 'tvPeoplePhone'", TextView.class);
        target.tvPeopleType = Utils.findRequiredViewAsType(source, R.id.tv_people_type, "field 'tvPeopleType'", TextView.class);
        target.ivPeopleAdministrator = Utils.findRequiredViewAsType(source, R.id.iv_people_administrator, "field 'ivPeopleAdministrator'", ImageView.class);
        target.tvAffiliatedUnit = Utils.findRequiredViewAsType(source, R.id.tv_affiliated_unit, "field 'tvAffiliatedUnit'", TextView.class);
        target.avPractitionersAnswer = Utils.findRequiredViewAsType(source, R.id.av_practitioners_answer, "field 'avPractitionersAnswer'", AdmiraltyView.class);
        target.avPractitionersTime = Utils.findRequiredViewAsType(source, R.id.av_practitioners_time, "field 'avPractitionersTime'", AdmiraltyView.class);
        target.rvUnfinishedClass = Utils.findRequiredViewAsType(source, R.id.rv_unfinished_class, "field 'rvUnfinishedClass'", RecyclerView.class);
        target.tvTeachingGatherCount = Utils.findRequiredViewAsType(source, R.id.tv_teaching_gather_count, "field 'tvTeachingGatherCount'", TextView.class);
        // This view is fetched first as a plain View because it serves both as a field and as a
        // click source.
        view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onTvYearClicked'");
        target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
        tvYearView = view;
        // A debouncing listener ignores a quick second tap, so a double tap opens the year picker
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvYearClicked();
            }
        });
        target.tvReleaseClassHours = Utils.findRequiredViewAsType(source, R.id.tv_release_class_hours, "field 'tvReleaseClassHours'", TextView.class);
        target.tvCompleteClassHours = Utils.findRequiredViewAsType(source, R.id.tv_complete_class_hours, "field 'tvCompleteClassHours'", TextView.class);
        target.tvAverageValue = Utils.findRequiredViewAsType(source, R.id.tv_average_value, "field 'tvAverageValue'", TextView.class);
        target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_dissociated, "field 'tvDissociated' and method 'onTvDissociatedClicked'");
        target.tvDissociated = Utils.castView(view, R.id.tv_dissociated, "field 'tvDissociated'", TextView.class);
        tvDissociatedView = view;
        // Debounced the same way, so one tap cannot open two removal dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvDissociatedClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UnitPersonnelActivity target = this.target;
        // A second unbind throws, because the target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views once it no longer needs
        // them.
        target.tlTitle = null;
        target.civUnitPersonnelHead = null;
        target.tvPeopleName = null;
        target.tvPeoplePhone = null;
        target.tvPeopleType = null;
        target.ivPeopleAdministrator = null;
        target.tvAffiliatedUnit = null;
        target.avPractitionersAnswer = null;
        target.avPractitionersTime = null;
        target.rvUnfinishedClass = null;
        target.tvTeachingGatherCount = null;
        target.tvYear = null;
        target.tvReleaseClassHours = null;
        target.tvCompleteClassHours = null;
        target.tvAverageValue = null;
        target.llRecommend = null;
        target.tvDissociated = null;

        // Removing the listeners breaks the link from the views back to the activity through the
        // anonymous click handlers.
        tvYearView.setOnClickListener(null);
        tvYearView = null;
        tvDissociatedView.setOnClickListener(null);
        tvDissociatedView = null;
    }
}
