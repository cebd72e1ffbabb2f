/*
 * Connects the course fragment's layout to its fields and click handlers, and removes those links
 * again later. The constructor looks up each required view under `source` and assigns it to the
 * fragment. Seven text views also get a private reference and a debounced click listener that
 * calls the matching fragment method. The other four views are assigned only. `unbind` is meant to
 * run once after construction: it nulls every bound fragment field and then detaches each stored
 * listener.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

public class RegulatoryEmployedCourseFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until `unbind`. After that it is null, which is how a
     * repeated `unbind` is detected.
     */
    private RegulatoryEmployedCourseFragment target;

    /**
     * Private copies of the clickable views are needed because `unbind` nulls the fragment's
     * fields before it removes the listeners. Without these copies it could not reach those views.
     */
    private View viewTvAll;
    private View viewTvManage;
    private View viewTvProduction;
    private View viewTvYear;
    private View viewTvCompletion;
    private View viewTvCorrect;
    private View viewTvLearningTime;

    /**
     * `source` must be the root whose subtree contains every id used here. If an id is absent or a
     * view has the wrong type, the ButterKnife lookup throws, and the description string tells
     * which field and method it was needed for.
     */
    public RegulatoryEmployedCourseFragment_ViewBinding(final RegulatoryEmployedCourseFragment target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onTvAllClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        viewTvAll = view;
        // The anonymous listener captures the final `target` parameter, so the view keeps a
        // reference to the fragment until `unbind` clears the listener. The debouncing base drops
        // rapid repeat clicks before `doClick` runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvAllClicked();
            }
        });
        // Every clickable view uses the same three steps: find, cast and assign to the fragment,
        // keep a private copy, then attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onTvManageClicked'");
        target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
        viewTvManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvManageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_production, "field 'tvProduction' and method 'onTvProductionClicked'");
        target.tvProduction = Utils.castView(view, R.id.tv_production, "field 'tvProduction'", TextView.class);
        viewTvProduction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvProductionClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onTvYearClicked'");
        target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
        viewTvYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvYearClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_completion, "field 'tvCompletion' and method 'onTvCompletionClicked'");
        target.tvCompletion = Utils.castView(view, R.id.tv_completion, "field 'tvCompletion'", TextView.class);
        viewTvCompletion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvCompletionClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_correct, "field 'tvCorrect' and method 'onTvCorrectClicked'");
        target.tvCorrect = Utils.castView(view, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
        viewTvCorrect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvCorrectClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_learning_time, "field 'tvLearningTime' and method 'onTvLearningTimeClicked'");
        target.tvLearningTime = Utils.castView(view, R.id.tv_learning_time, "field 'tvLearningTime'", TextView.class);
        viewTvLearningTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvLearningTimeClicked();
            }
        });
        // These four views only get field assignments and no listener, so `unbind` just nulls
        // their fields.
        target.clvLearning = Utils.findRequiredViewAsType(source, R.id.clv_learning, "field 'clvLearning'", CourseLearningView.class);
        target.tvRoundMeaning = Utils.findRequiredViewAsType(source, R.id.tv_round_meaning, "field 'tvRoundMeaning'", TextView.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        target.tvAverageValue = Utils.findRequiredViewAsType(source, R.id.tv_average_value, "field 'tvAverageValue'", TextView.class);
    }

    @Override
    public void unbind() {
        RegulatoryEmployedCourseFragment target = this.target;
        // A second `unbind` throws instead of returning quietly, because bindings may be cleared
        // only once.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored fragment first makes any later call fail at the check above.
        this.target = null;
        // Fields are nulled on the local copy of the fragment, since `this.target` is already null
        // at this point.
        target.tvAll = null;
        target.tvManage = null;
        target.tvProduction = null;
        target.tvYear = null;
        target.tvCompletion = null;
        target.tvCorrect = null;
        target.tvLearningTime = null;
        target.clvLearning = null;
        target.tvRoundMeaning = null;
        target.tvExplain = null;
        target.tvAverageValue = null;

        // Removing each listener drops the fragment reference captured in the lambda-like inner
        // class, then the private view copy is released too.
        viewTvAll.setOnClickListener(null);
        viewTvAll = null;
        viewTvManage.setOnClickListener(null);
        viewTvManage = null;
        viewTvProduction.setOnClickListener(null);
        viewTvProduction = null;
        viewTvYear.setOnClickListener(null);
        viewTvYear = null;
        viewTvCompletion.setOnClickListener(null);
        viewTvCompletion = null;
        viewTvCorrect.setOnClickListener(null);
        viewTvCorrect = null;
        viewTvLearningTime.setOnClickListener(null);
        viewTvLearningTime = null;
    }
}
