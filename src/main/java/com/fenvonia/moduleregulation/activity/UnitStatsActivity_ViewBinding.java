/*
 * Connects UnitStatsActivity to its layout. The constructor looks up eight views by id and stores
 * them in the activity's fields. It routes clicks on the start-time, end-time and stats views to
 * their handler methods. Those three clickable views are kept so unbind can detach their
 * listeners. unbind nulls every bound field and may run only once.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;
import com.github.mikephil.charting.charts.LineChart;

public class UnitStatsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private UnitStatsActivity target;

    /**
     * Views kept only so unbind can remove the click listeners attached in the constructor.
     */
    private View startTimeView;
    private View endTimeView;
    private View statsView;

    public UnitStatsActivity_ViewBinding(UnitStatsActivity target, View view) {
        this.target = target;

        // The quoted text names the field in the error raised when the view is missing from the
        // layout or has another type.
        target.tbUnitStats = Utils.findRequiredViewAsType(view, R.id.tb_unit_stats, "field 'tbUnitStats'", Toolbar.class);
        View view1 = Utils.findRequiredView(view, R.id.ll_start_time, "field 'llStartTime' and method 'onLlStartTimeClicked'");
        target.llStartTime = Utils.castView(view1, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
        startTimeView = view1;
        // The debouncing listener drops rapid repeat clicks, so a double tap opens one picker
        // instead of two.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onLlStartTimeClicked();
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.ll_end_time, "field 'llEndTime' and method 'onLlEndTimeClicked'");
        target.llEndTime = Utils.castView(view2, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
        endTimeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onLlEndTimeClicked();
            }
        });
        target.linechartStatsLogin = Utils.findRequiredViewAsType(view, R.id.linechart_stats_login, "field 'linechartStatsLogin'", LineChart.class);
        target.linechartStatsLearning = Utils.findRequiredViewAsType(view, R.id.linechart_stats_learning, "field 'linechartStatsLearning'", LineChart.class);
        target.tvStartTime = Utils.findRequiredViewAsType(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        // One lookup serves both the tvStats field and the onTvStatsClicked handler, hence the
        // combined description.
        View view3 = Utils.findRequiredView(view, R.id.tv_stats, "field 'tvStats' and method 'onTvStatsClicked'");
        target.tvStats = Utils.castView(view3, R.id.tv_stats, "field 'tvStats'", TextView.class);
        statsView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onTvStatsClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UnitStatsActivity target = this.target;
        // A second call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbUnitStats = null;
        target.llStartTime = null;
        target.llEndTime = null;
        target.linechartStatsLogin = null;
        target.linechartStatsLearning = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvStats = null;

        // Removing the listeners before dropping the views leaves no click path back into the
        // activity.
        startTimeView.setOnClickListener(null);;
        startTimeView = null;
        endTimeView.setOnClickListener(null);;
        endTimeView = null;
        statsView.setOnClickListener(null);;
        statsView = null;
    }
}
