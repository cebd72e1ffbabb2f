/*
 * Exercises the course tab: the first-view dialog and banner, the all and new lists with paging,
 * filtering driven by events, the new-count badge, the wrap fragment and re-login without a
 * session. setUp registers recorder on the default EventBus and tearDown unregisters it, so for
 * one test events holds what the tab posted. open hosts the fragment from its route, keeps its
 * root view in view, and waits for the load-more footer to disappear. Every list helper reads
 * through view, so open (or an assignment to view) must come first.
 */
package com.fenvonia.modulecourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.AppTest;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.event.ActiveFlag;
import com.fenvonia.extra.event.OpenCourseFilterEvent;
import com.fenvonia.extra.event.RefreshCourseEvent;
import com.fenvonia.extra.event.TextPair;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulecourse.activity.ClassCourseListActivity;
import com.fenvonia.modulecourse.activity.CourseListActivity;
import com.fenvonia.modulecourse.activity.TeachFileActivity;
import com.fenvonia.modulecourse.activity.TeachingRefActivity;
import com.fenvonia.modulecourse.dialog.FreePlaceDialog;
import com.fenvonia.modulecourse.fragment.CourseFragment;
import com.fenvonia.modulecourse.fragment.CourseWrapFragment;
import com.fenvonia.moduleresource.ResourceFragmentTest;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CourseFragmentTest {

    private Application app;
    private ActivityController<BaseActivity> host;
    private View view;
    /**
     * Holds ActiveFlag booleans and OpenCourseFilterEvent objects together in posting order; tests
     * use contains or read the last element.
     */
    private final List<Object> events = new ArrayList<>();
    private final Object recorder = new Object() {
        @Subscribe
        public void on(ActiveFlag flag) {
            events.add(flag.enabled);
        }

        @Subscribe
        public void on(OpenCourseFilterEvent event) {
            events.add(event);
        }
    };

    @Before
    public void setUp() {
        AppTest.server();
        app = ApplicationProvider.getApplicationContext();
        // Registered before any screen is built, so flags posted during the first load are
        // captured.
        EventBus.getDefault().register(recorder);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(recorder);
        if (host != null) {
            // Runs the whole end of the lifecycle; the badge test does the same partway through
            // and then replaces host through open.
            host.pause().stop().destroy();
        }
    }

    /** The course tab, reached by its route, in a screen of the app; waits for the first page. */
    private void open() {
        host = Robolectric.buildActivity(BaseActivity.class).setup();
        CourseFragment fragment = (CourseFragment) ARouter.getInstance().build("/course/CourseFragment").navigation();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        view = fragment.getView();
        waitLoaded();
    }

    /**
     * The footer going GONE marks the end of both the first load and each next-page load.
     */
    private void waitLoaded() {
        AppTest.waitUntil("list", () -> view.findViewById(R.id.ll_load_more).getVisibility() == View.GONE);
    }

    private RecyclerView list() {
        return view.findViewById(R.id.rv_fragment_course);
    }

    /**
     * A RecyclerView in a test has no size until it is measured. Measuring it at 480 px wide with
     * unspecified height and laying it out creates every row, so findViewHolderForAdapterPosition
     * returns a holder for any position.
     */
    private String row(int position, int id) {
        RecyclerView rv = list();
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, 480, rv.getMeasuredHeight());
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Scrolls so the bottom of the content meets the bottom of the viewport. For example, content
     * 3000 tall in an 800 viewport gives scrollTo(0, 2200), which triggers the next page.
     */
    private void scrollToBottom() {
        NestedScrollView nsv = view.findViewById(R.id.nsv_course);
        nsv.scrollTo(0, nsv.getChildAt(0).getMeasuredHeight() - nsv.getMeasuredHeight());
    }

    /**
     * Finds a TextView with exactly this text anywhere under the given view.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void firstViewShowsTheBannerAndTheFreePlaceDialogOnce_aSlideOpensItsPage() {
        AppTest.logIn("13800000001");
        // With both preference keys set, the first view shows FreePlaceDialog; confirming it
        // removes both keys, so it is shown only once.
        PreferencesUtils.putString(app, "privilegeSourceId", "p001");
        PreferencesUtils.putString(app, "classId", "c001");
        open();

        FreePlaceDialog dialog = (FreePlaceDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        AppTest.click(dialog.findViewById(R.id.tv_confirm));
        assertFalse(dialog.isShowing());
        assertNull(PreferencesUtils.getString(app, "privilegeSourceId"));
        assertNull(PreferencesUtils.getString(app, "classId"));

        View banner = view.findViewById(R.id.banner);
        AppTest.waitUntil("banner", () -> banner.getVisibility() == View.VISIBLE);
        // Clears earlier intents so the next started activity is the one the banner click
        // produces.
        shadowOf(app).clearNextStartedActivities();
        AppTest.click(banner);
        Intent slide = shadowOf(app).getNextStartedActivity();
        assertEquals(TeachingRefActivity.class.getName(), slide.getComponent().getClassName());
        TeachingRefActivity page = Robolectric.buildActivity(TeachingRefActivity.class, slide).setup().get();
        // The page loads a URL built from the slide's g001 id.
        assertEquals("http://127.0.0.1:8080/teachingRef/g001.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void theWrapFragmentPutsTheCourseTabUnderItsToolbar() {
        AppTest.logIn("13800000001");
        host = Robolectric.buildActivity(BaseActivity.class).setup();
        CourseWrapFragment wrap = new CourseWrapFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, wrap).commitNow();
        assertEquals("课程", ((androidx.appcompat.widget.Toolbar) wrap.getView().findViewById(R.id.tb_fragment_course)).getTitle().toString());
        // The course tab is added as a child fragment once the wrap fragment is in place, so the
        // test waits for it.
        AppTest.waitUntil("course tab", () -> !wrap.getChildFragmentManager().getFragments().isEmpty());
        view = wrap.getChildFragmentManager().getFragments().get(0).getView();
        waitLoaded();
        assertEquals(20, list().getAdapter().getItemCount());

        host.recreate(); // the device turned: the restored course tab is kept, not doubled
        // Runs pending main-thread work so fragment transactions from the restore finish before
        // the children are counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CourseWrapFragment restored = (CourseWrapFragment) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(1, restored.getChildFragmentManager().getFragments().size());
    }

    @Test
    public void allCoursesArePagedAtTheBottomAndTheButtonLeadsBackUp() {
        AppTest.logIn("13800000001");
        open();
        // The first page holds 20 rows, and the second adds 2, making 22.
        assertEquals(20, list().getAdapter().getItemCount());
        assertEquals("食品检验检测基础 第5讲", row(0, R.id.tv_teaching_gather_name));
        assertEquals("高一（2）班", row(0, R.id.tv_class_name));

        // Reaching the bottom loads page 2; a second bottom scroll only shows the end text and the
        // count stays at 22.
        scrollToBottom();
        waitLoaded();
        AppTest.waitUntil("page 2", () -> list().getAdapter().getItemCount() == 22);
        scrollToBottom();
        AppTest.waitUntil("end of list", () -> shows(host.get().getWindow().getDecorView(), "没有更多数据了"));
        assertEquals(22, list().getAdapter().getItemCount());

        // The floating button scrolls the NestedScrollView back to the top.
        AppTest.click(view.findViewById(R.id.fab_course));
        assertEquals(0, view.findViewById(R.id.nsv_course).getScrollY());

        // RefreshCourseEvent reloads from the first page, taking the list from 22 rows back to 20.
        EventBus.getDefault().post(new RefreshCourseEvent());
        AppTest.waitUntil("reload", () -> list().getAdapter().getItemCount() == 20);
    }

    @Test
    public void newCoursesTabListsThePublishedCourses_aRowOpensTheCoursesItems() {
        AppTest.logIn("13800000001"); // a member with no role type: an empty msaRoleTypeList
        open();
        // Switching to the new tab reloads the list, so it waits for the footer again.
        AppTest.click(view.findViewById(R.id.tv_course_new));
        waitLoaded();
        assertEquals(3, list().getAdapter().getItemCount());
        assertEquals("食品检验检测基础 第8讲", row(0, R.id.tv_teaching_gather_name));

        shadowOf(app).clearNextStartedActivities();
        ResourceFragmentTest.tapRow(list(), 0); // a published course: its own list
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CourseListActivity.class.getName(), opened.getComponent().getClassName());
        ARouter.getInstance().build("/course/CourseListActivity").navigation(); // the push's way in
        assertEquals(CourseListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The list screen is built from the intent the row tap started, not the one from the
        // route.
        CourseListActivity courseList = Robolectric.buildActivity(CourseListActivity.class, opened).setup().get();
        RecyclerView items = courseList.findViewById(R.id.rv_course_list);
        AppTest.waitUntil("items", () -> items.getAdapter().getItemCount() == 3);
        AppTest.waitUntil("title", () -> "食品检验检测基础 第8讲".contentEquals(courseList.getSupportActionBar().getTitle()));
        assertEquals("第2课时：微生物检验", ResourceFragmentTest.rowText(items, 1, R.id.tv_plan_name));
        // The first item has been learned and shows its mark; the second keeps the mark INVISIBLE.
        assertEquals(View.VISIBLE, items.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_learned).getVisibility());
        assertEquals(View.INVISIBLE, items.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_learned).getVisibility());
        AppTest.click(items.getLayoutManager().findViewByPosition(0));
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(TeachFileActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("r004", player.getStringExtra("teachingRefId"));

        // Back on the all tab, rows are class courses whose tap carries both the gather id and the
        // class id.
        AppTest.click(view.findViewById(R.id.tv_course_all));
        waitLoaded();
        assertEquals("高一（2）班", row(0, R.id.tv_class_name));
        ResourceFragmentTest.tapRow(list(), 0); // a class's course: no route for its detail
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ClassCourseListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("g022", opened.getStringExtra("teachingGatherId"));
        assertEquals("c002", opened.getStringExtra("classId"));
    }

    @Test
    public void filterButtonOpensTheDrawerAndTheChosenFilterReloads() {
        AppTest.logIn("13800000001");
        open();
        AppTest.click(view.findViewById(R.id.tv_course_filter));
        // The filter button does not open the drawer itself; it posts OpenCourseFilterEvent, which
        // the recorder caught last.
        assertTrue(events.get(events.size() - 1) instanceof OpenCourseFilterEvent);

        // A TextPair carrying class c002 and s002 reloads the list with only that class's three
        // courses.
        EventBus.getDefault().post(new TextPair("c002", "s002"));
        AppTest.waitUntil("filtered", () -> list().getAdapter().getItemCount() == 3);
        for (int i = 0; i < 3; i++) {
            assertEquals("高一（2）班", row(i, R.id.tv_class_name));
            assertEquals("餐饮服务卫生规范", row(i, R.id.tv_gather_name));
        }
    }

    @Test
    public void badgeFollowsTheNewCount_andAZeroCountReloadsTheOpenTab() {
        AppTest.logIn("13800000001");
        open();
        // A posted ActiveFlag of true means the badge is switched on.
        AppTest.waitUntil("badge", () -> events.contains(true));
        // The first host is ended before the second member's tab is built, because open overwrites
        // host.
        host.pause().stop().destroy();

        events.clear();
        AppTest.logIn("13800000004"); // nothing new for this member
        open();
        AppTest.waitUntil("no badge", () -> events.contains(false));
        waitLoaded();
        AppTest.click(view.findViewById(R.id.tv_course_new));
        waitLoaded();
        events.clear();
        // Pausing and resuming makes the tab check the count again; a zero count posts false and
        // reloads the tab that is open.
        host.pause().resume();
        AppTest.waitUntil("no badge again", () -> events.contains(false));
        waitLoaded();
        assertEquals(2, list().getAdapter().getItemCount()); // a food-safety office member's: class "513"
        assertEquals(View.GONE, view.findViewById(R.id.ll_fragment_course_no_data).getVisibility());
    }

    @Test
    public void aListCallWithoutSessionLogsInAgain() throws ReflectiveOperationException {
        // HttpMethod keeps its client in the static field instance, which is cleared by reflection
        // so the next request builds a new client.
        java.lang.reflect.Field client = HttpMethod.class.getDeclaredField("instance");
        client.setAccessible(true);
        client.set(null, null); // a fresh client: no session cookie
        // A minimal stored login with an empty role list lets the tab open without a real login.
        PreferencesUtils.putString(app, "LoginForMobileMSABean", "{\"msaRoleTypeList\":[]}");
        open();
        // USERNAME is set only after open, so the only way it becomes null is the re-login that
        // the new-tab request triggers.
        PreferencesUtils.putString(app, "USERNAME", "张三");

        AppTest.click(view.findViewById(R.id.tv_course_new));
        AppTest.waitUntil("re-login: the stored login is dropped", () -> PreferencesUtils.getString(app, "USERNAME") == null);
    }
}
