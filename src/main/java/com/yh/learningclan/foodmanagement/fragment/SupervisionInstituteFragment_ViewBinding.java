/*
 * Looks up the fragment's views in an inflated layout, stores them in the
 * SupervisionInstituteFragment's fields, and routes taps on four of the text views (year,
 * completion, correct, learning time) to matching fragment methods. The constructor does all the
 * binding once, and unbind() undoes it once: it clears the fragment's fields, detaches the four
 * click listeners and drops its own view references. Calling unbind() a second time throws.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

public class SupervisionInstituteFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind(), and a null value marks the bindings as already
     * cleared.
     */
    private SupervisionInstituteFragment target;

    /**
     * The clickable views are also kept here so unbind() can still reach them and remove their
     * listeners after the fragment's fields have been set to null.
     */
    private View tvYearView;
    private View tvCompletionView;
    private View tvCorrectView;
    private View tvLearningTimeView;

    /**
     * The source view must contain every id looked up below, since findRequiredView fails with an
     * exception naming the field and method when a view is missing.
     */
    public SupervisionInstituteFragment_ViewBinding(final SupervisionInstituteFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only to build the error message when the id is absent
        // from the layout.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_year,  "field 'tvYear' and method 'onTvYearClicked'");
        target.tvYear = butterknife.internal.Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
        // The view is kept separately so unbind() can clear its listener later.
        tvYearView = view;
        // Butter Knife's debouncing listener drops repeat clicks that arrive in quick succession,
        // so one tap calls the handler once; the anonymous listener captures target, which is why
        // unbind() must detach it.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvYearClicked();

            }
        });
        // Views without click handlers need no local reference, so the lookup and the cast to the
        // declared type happen in one call.
        target.llEntry = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_entry, "field 'llEntry'", LinearLayout.class);
        target.pcLawEnforcementOverview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pc_law_enforcement_overview, "field 'pcLawEnforcementOverview'", PieChart.class);
        target.tvHasComplete = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_has_complete, "field 'tvHasComplete'", TextView.class);

        // The shared view variable is reused for each clickable view, so the value stored in the
        // matching field must be saved before the next lookup overwrites it.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_completion, "field 'tvCompletion' and method 'onTvCompletionClicked'");
        target.tvCompletion = butterknife.internal.Utils.castView(view, R.id.tv_completion, "field 'tvCompletion'", TextView.class);
        tvCompletionView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvCompletionClicked();

            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_correct, "field 'tvCorrect' and method 'onTvCorrectClicked'");
        target.tvCorrect = butterknife.internal.Utils.castView(view, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
        tvCorrectView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvCorrectClicked();

            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_learning_time, "field 'tvLearningTime' and method 'onTvLearningTimeClicked'");
        target.tvLearningTime = butterknife.internal.Utils.castView(view, R.id.tv_learning_time, "field 'tvLearningTime'", TextView.class);
        tvLearningTimeView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvLearningTimeClicked();

            }
        });
        // The lookup is cast to the project's own view type, and it fails if the layout puts a
        // different class under this id.
        target.clvLearning = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.clv_learning, "field 'clvLearning'", CourseLearningView.class);
        target.tvRoundMeaning = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_round_meaning, "field 'tvRoundMeaning'", TextView.class);
        target.tvExplain = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        target.tvAverageValue = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_average_value, "field 'tvAverageValue'", TextView.class);
    }

    @Override
    public void unbind() {
        SupervisionInstituteFragment target = this.target;
        // A second unbind() fails fast instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views so that any later call sees the bindings as gone.
        this.target = null;

        target.tvYear = null;
        target.llEntry = null;
        target.pcLawEnforcementOverview = null;
        target.tvHasComplete = null;
        target.tvCompletion = null;
        target.tvCorrect = null;
        target.tvLearningTime = null;
        target.clvLearning = null;
        target.tvRoundMeaning = null;
        target.tvExplain = null;
        target.tvAverageValue = null;

        // Removing each listener breaks the link from the view back to the fragment through the
        // captured target, so a view that outlives the fragment does not keep it reachable.
        tvYearView.setOnClickListener(null);
        tvYearView = null;
        tvCompletionView.setOnClickListener(null);
        tvCompletionView = null;
        tvCorrectView.setOnClickListener(null);
        tvCorrectView = null;
        tvLearningTimeView.setOnClickListener(null);
        tvLearningTimeView = null;
    }
}
