/*
 * Performs the view binding for MainActivity. The constructor looks up each annotated view by id,
 * stores it in the activity's fields and, for the five tab layouts, installs click listeners that
 * call the matching click methods. unbind reverses this by nulling the activity's fields and
 * removing those listeners. It may run only once, and the constructor must have completed first.
 */
package com.fenvonia.modulemain;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private MainActivity target;
    /**
     * The tab views are kept only so unbind can remove their listeners after the activity's fields
     * are cleared.
     */
    private View rlCourseView;
    private View rlHomeworkView;
    private View rlResourceView;
    private View rlClassView;
    private View rlMineView;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // Reused as a scratch reference for each clickable view before it is cast and stored.
        View view;
        // The required lookups fail with an exception if the id is missing from the layout. The
        // quoted text names the field in that error message.
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
        target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
        target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
        // The description names both the field and the click method, because a missing view breaks
        // both.
        view = Utils.findRequiredView(source, R.id.rl_course, "field 'rlCourse' and method 'onRlCourseClicked'");
        target.rlCourse = Utils.castView(view, R.id.rl_course, "field 'rlCourse'", RelativeLayout.class);
        rlCourseView = view;
        // DebouncingOnClickListener drops repeat clicks in quick succession, so a double tap does
        // not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlCourseClicked();
            }
        });
        target.tvHomework = Utils.findRequiredViewAsType(source, R.id.tv_homework, "field 'tvHomework'", TextView.class);
        target.tvHomeworkNum = Utils.findRequiredViewAsType(source, R.id.tv_homework_num, "field 'tvHomeworkNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_homework, "field 'rlHomework' and method 'onRlHomeworkClicked'");
        target.rlHomework = Utils.castView(view, R.id.rl_homework, "field 'rlHomework'", RelativeLayout.class);
        rlHomeworkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlHomeworkClicked();
            }
        });
        target.tvResource = Utils.findRequiredViewAsType(source, R.id.tv_resource, "field 'tvResource'", TextView.class);
        target.tvResourceNum = Utils.findRequiredViewAsType(source, R.id.tv_resource_num, "field 'tvResourceNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_resource, "field 'rlResource' and method 'onRlResourceClicked'");
        target.rlResource = Utils.castView(view, R.id.rl_resource, "field 'rlResource'", RelativeLayout.class);
        rlResourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlResourceClicked();
            }
        });
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.tvClassNum = Utils.findRequiredViewAsType(source, R.id.tv_class_num, "field 'tvClassNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_class, "field 'rlClass' and method 'onRlClassClicked'");
        target.rlClass = Utils.castView(view, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
        rlClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlClassClicked();
            }
        });
        target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
        target.tvMineNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_num, "field 'tvMineNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_mine, "field 'rlMine' and method 'onRlMineClicked'");
        target.rlMine = Utils.castView(view, R.id.rl_mine, "field 'rlMine'", RelativeLayout.class);
        rlMineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlMineClicked();
            }
        });
        // The bottom menu, drawer and drawer container get no listeners. They are only assigned.
        target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu, "field 'llBottomMenu'", LinearLayout.class);
        target.dlActivityMain = Utils.findRequiredViewAsType(source, R.id.dl_activity_main, "field 'dlActivityMain'", DrawerLayout.class);
        target.flActivityMainRight = Utils.findRequiredViewAsType(source, R.id.fl_activity_main_right, "field 'flActivityMainRight'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind, or one after the target was cleared, throws here instead of touching
        // stale views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call hits the check above.
        this.target = null;
        target.vpMain = null;
        target.tvCourse = null;
        target.tvCourseNum = null;
        target.rlCourse = null;
        target.tvHomework = null;
        target.tvHomeworkNum = null;
        target.rlHomework = null;
        target.tvResource = null;
        target.tvResourceNum = null;
        target.rlResource = null;
        target.tvClass = null;
        target.tvClassNum = null;
        target.rlClass = null;
        target.tvMine = null;
        target.tvMineNum = null;
        target.rlMine = null;
        target.llBottomMenu = null;
        target.dlActivityMain = null;
        target.flActivityMainRight = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable after unbind.
        rlCourseView.setOnClickListener(null);
        rlCourseView = null;
        rlHomeworkView.setOnClickListener(null);
        rlHomeworkView = null;
        rlResourceView.setOnClickListener(null);
        rlResourceView = null;
        rlClassView.setOnClickListener(null);
        rlClassView = null;
        rlMineView.setOnClickListener(null);
        rlMineView = null;
    }
}
