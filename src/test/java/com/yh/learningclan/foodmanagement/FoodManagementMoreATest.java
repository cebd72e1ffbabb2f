/*
 * Robolectric tests that log in a user, host the mine tab fragment in a BaseActivity, tap its
 * administrator row and build whatever activity the row's intent names. They then check pie chart
 * centre texts, bar chart data and list adapters as replies arrive. Every controller a test builds
 * goes into screens, and tearDown destroys them after each test. One test holds the server's
 * monitor so that two institute picks overlap before either reply comes. It then checks that the
 * later pick's figures show and that the main thread throws nothing.
 */
package com.yh.learningclan.foodmanagement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.AppTest;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulemine.fragment.MineFragment;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.activity.CateringProductionActivity;
import com.yh.learningclan.foodmanagement.activity.EmployedActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The district's employed staff (/food/FoodActivity) and one kind of unit's staff
 * (/food/CateringProductionActivity), opened from the mine tab's administrator row.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodManagementMoreATest {

    /**
     * The application context, whose shadow records the intents the screens start.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Every controller built during a test, host first, so tearDown can take each one down.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            // Steps through pause, stop and destroy in lifecycle order, so each activity and
            // fragment ends its lifecycle before the next test.
            screen.pause().stop().destroy();
        }
    }

    /**
     * The user's login decides which screen the row opens. If the tap starts no activity, intent
     * is null and the call on getComponent throws.
     */
    private Activity openAdministrator(String user) {
        AppTest.logIn(user);
        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class).setup();
        screens.add(host);
        MineFragment tab = (MineFragment) ARouter.getInstance().build("/mine/MineFragment").navigation();
        // commitNow, not commit, so the fragment's view exists before the next line looks up the
        // row.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View row = tab.getView().findViewById(com.fenvonia.modulemine.R.id.rl_administrator);
        // The row becomes visible only some time after the tab is shown, and a tap on a hidden row
        // would start nothing.
        AppTest.waitUntil("row", () -> row.getVisibility() == View.VISIBLE);
        // Drains intents queued before the tap, so the next read after the click is the row's own.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what opened before the tap
        }
        AppTest.click(row);
        try {
            android.content.Intent intent = shadowOf(app).getNextStartedActivity();
            // setup runs create, start and resume, so the returned activity has already sent its
            // first requests.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            screens.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            // An unknown class in the intent fails the test instead of forcing every caller to
            // declare the checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Returns null while the chart has no centre text yet, so waitUntil conditions can compare
     * with equals without a null check.
     */
    private static String center(Activity screen, int id) {
        CharSequence text = ((PieChart) screen.findViewById(id)).getCenterText();
        return text == null ? null : text.toString();
    }

    /** The line-chart icon shows the coverage chart, empty: nothing in the code describes its data. */
    private static void assertCoverageChartShows(Activity screen) {
        AppTest.click(screen.findViewById(R.id.iv_some_figure));
        LineChart coverage = screen.findViewById(R.id.lc_coverage);
        assertEquals(View.VISIBLE, coverage.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.hbc_expense).getVisibility());
        // Requires the chart data to exist with at least one data set; it passes only when that
        // first set has zero entries.
        assertEquals(0, coverage.getData().getDataSets().get(0).getValues().size());
    }

    @Test
    public void districtStaffEnterprisesCoursesAndInstitutesFromTheAdministratorRow() {
        // This login's administrator row opens EmployedActivity, which the next line asserts.
        Activity employed = openAdministrator("13800000901");
        assertEquals(EmployedActivity.class, employed.getClass());
        // staff of the area's units of types 1-3, by street
        AppTest.waitUntil("staff", () -> "共11人".equals(center(employed, R.id.pc_personnel)));
        HorizontalBarChart streets = employed.findViewById(R.id.hbc_expense);
        AppTest.waitUntil("streets", () -> streets.getData() != null);
        assertCoverageChartShows(employed);

        AppTest.click(employed.findViewById(R.id.tv_enterprise));
        AppTest.waitUntil("enterprises", () -> "共6个".equals(center(employed, R.id.pc_enterprise)));

        AppTest.click(employed.findViewById(R.id.tv_course));
        HorizontalBarChart institutes = employed.findViewById(R.id.hbc_learning_statistical);
        AppTest.waitUntil("institutes", () -> institutes.getData() != null);
        // Four bars, one per institute; the institute list below also holds four rows.
        assertEquals(4, institutes.getData().getEntryCount());

        // the institutes, one's enterprises, and back
        AppTest.click(employed.findViewById(R.id.rl_admiralty));
        ListView admins = employed.findViewById(R.id.lv_admin);
        AppTest.waitUntil("institutes list", () -> admins.getAdapter() != null && admins.getAdapter().getCount() == 4);
        assertEquals("第一监管所", admins.getAdapter().getItem(0));
        // Picking an institute switches the tab text and loads that institute's enterprise chart.
        shadowOf(admins).performItemClick(0);
        TextView tab = employed.findViewById(R.id.tv_admiralty);
        AppTest.waitUntil("enterprise", () -> "企业单位".contentEquals(tab.getText()));
        AppTest.waitUntil("its enterprises", () -> center(employed, R.id.pc_admiralty_enterprise) != null);
        // A second tap on the same header goes back, restoring the header text and showing the
        // list again.
        AppTest.click(employed.findViewById(R.id.rl_admiralty));
        assertEquals("监管所", tab.getText().toString());
        assertEquals(View.VISIBLE, admins.getVisibility());

        // an institute left for another before its replies come: the other's enterprises show
        synchronized (AppTest.server()) { // the server answers once this ends
            // Picks index 3, idles so its requests go out, returns and picks index 2 while the
            // server cannot answer. The replies for both picks therefore arrive only after the
            // block, with index 3 already abandoned.
            shadowOf(admins).performItemClick(3);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            AppTest.click(employed.findViewById(R.id.rl_admiralty));
            shadowOf(admins).performItemClick(2);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        // An exception thrown on the main thread during the wait becomes a test failure instead of
        // being swallowed by the runner.
        main.setUncaughtExceptionHandler((thread, e) -> { // as on a device, where the app dies of it
            throw new AssertionError("the app crashed", e);
        });
        try {
            AppTest.waitUntil("the other's enterprises", () -> "共3个".equals(center(employed, R.id.pc_admiralty_enterprise)));
        } finally {
            // Restored in finally so later tests keep the runner's own handler.
            main.setUncaughtExceptionHandler(before);
        }
        // Checked after the later pick's figures arrive, while that institute's view is showing.
        assertEquals(View.VISIBLE, employed.findViewById(R.id.rl_no_concern).getVisibility());
    }

    @Test
    public void productionStaffAndCoursesFromTheAdministratorRow() {
        // This login's administrator row opens CateringProductionActivity instead.
        Activity production = openAdministrator("13800000902");
        assertEquals(CateringProductionActivity.class, production.getClass());
        AppTest.waitUntil("staff", () -> "共4人".equals(center(production, R.id.pc_personnel)));
        assertCoverageChartShows(production);
        AppTest.click(production.findViewById(R.id.tv_course));
        AppTest.waitUntil("course", () -> "生产企业人员学习统计".contentEquals(((TextView) production.findViewById(R.id.tv_course_statistics)).getText()));
        HorizontalBarChart institutes = production.findViewById(R.id.hbc_learning_statistical);
        AppTest.waitUntil("institutes", () -> institutes.getData() != null);

        AppTest.click(production.findViewById(R.id.tv_enterprise)); // the production units
        androidx.recyclerview.widget.RecyclerView units = production.findViewById(R.id.rv_unit);
        // At least three rows, because the name check below allows three units.
        AppTest.waitUntil("units", () -> units.getAdapter() != null && units.getAdapter().getItemCount() >= 3);
        String name = com.fenvonia.moduleresource.ResourceFragmentTest.rowText(units, 0, R.id.tv_unit_name);
        // The first row may be any of the three units, so the name is only checked against the
        // set.
        assertEquals(true, java.util.Arrays.asList("嘉定食品加工厂", "嘉定配送中心", "江川食品厂").contains(name));
        // Clears earlier intents so the read after tapRow is the row's own.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).clearNextStartedActivities();
        com.fenvonia.moduleresource.ResourceFragmentTest.tapRow(units, 0);
        android.content.Intent unit = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(com.yh.learningclan.foodmanagement.activity.UnitActivity.class.getName(), unit.getComponent().getClassName());
        // The unit screen gets the tapped row's name as its unitName extra.
        assertEquals(name, unit.getStringExtra("unitName"));
    }
}
