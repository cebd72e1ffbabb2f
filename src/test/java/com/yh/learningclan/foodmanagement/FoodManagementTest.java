package com.yh.learningclan.foodmanagement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.AppTest;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulemine.fragment.MineFragment;
import com.yh.learningclan.foodmanagement.activity.WarningContentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The food-management screens, each opened from the mine tab's row as the app does, against the
 * stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodManagementTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    /** Logs in, opens the mine tab and taps one of its rows: the screen that row starts. */
    private Activity openFromMineTab(String user, int row) {
        AppTest.logIn(user);
        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class).setup();
        screens.add(host);
        MineFragment tab = (MineFragment) ARouter.getInstance().build("/mine/MineFragment").navigation();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AppTest.waitUntil("rows", () -> tab.getView().findViewById(row).getVisibility() == View.VISIBLE);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what opened before the tap
        }
        AppTest.click(tab.getView().findViewById(row));
        return start(shadowOf(app).getNextStartedActivity());
    }

    private Activity start(Intent intent) {
        try {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            screens.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Tapping a row of the list, as a person does. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    @Test
    public void earlyWarningsListTheAdministrationsWarningsAndOpenOne() {
        Activity warnings = openFromMineTab("13800000002", com.fenvonia.modulemine.R.id.rl_early_warning);
        RecyclerView list = warnings.findViewById(R.id.rv_safety_warning);
        AppTest.waitUntil("warnings", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, warnings.findViewById(R.id.ll_search_regulation_no_data).getVisibility());

        View first = row(list, 0);
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, first.getTop() + 10, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10, first.getTop() + 10, 0));
        Activity content = start(shadowOf(warnings).getNextStartedActivity());
        assertEquals(WarningContentActivity.class, content.getClass());
        assertEquals("第一监管所：学习覆盖率偏低", ((BaseActivity) content).getSupportActionBar().getTitle());
        assertEquals("本年度已开始学习的人数不足一半，请督促从业人员学习。", text(content, R.id.tv_warning_content));
    }

    @Test
    public void noWarningsShowTheNoDataView() {
        AppTest.logIn("13800000002");
        ARouter.getInstance().build("/food/SafetyWarningActivity")
                .withStringArrayList("idList", new ArrayList<>(java.util.Arrays.asList("a002"))).navigation();
        Activity warnings = start(shadowOf(app).getNextStartedActivity());
        AppTest.waitUntil("no data", () -> warnings.findViewById(R.id.ll_search_regulation_no_data).getVisibility() == View.VISIBLE);
    }

    /** Taps a row of a list, as a person does. */
    private static void tap(RecyclerView list, int position) {
        View item = row(list, position);
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, item.getTop() + 10, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10, item.getTop() + 10, 0));
    }

    @Test
    public void lawEnforcementShowsTheInstitutesLearningAndItsMembersDetails() {
        Activity supervision = openFromMineTab("13800000005", com.fenvonia.modulemine.R.id.rl_administrator);
        // a001: three members, two started, one finished 40 hours; correct 90 and 70 average 80
        AppTest.waitUntil("basic situation", () -> "已完成学习：1人".equals(text(supervision, R.id.tv_has_complete)));
        assertEquals("共3人", ((com.github.mikephil.charting.charts.PieChart) supervision.findViewById(R.id.pc_law_enforcement_overview)).getCenterText().toString());
        // coverage 2/3 cut to 66%; the area (a001 and a003: 3 of 4 started, 75%) is higher
        assertEquals("66%", supervision.findViewById(R.id.clv_learning).getContentDescription());
        AppTest.waitUntil("average", () -> text(supervision, R.id.tv_average_value).contains("0.75") || text(supervision, R.id.tv_average_value).contains("75"));

        // last year only one of the three learned
        AppTest.click(supervision.findViewById(R.id.tv_year));
        android.app.AlertDialog years = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = years.getListView();
        shadowOf(list).performItemClick(list.getCount() - 2);
        AppTest.waitUntil("last year", () -> "33%".equals(supervision.findViewById(R.id.clv_learning).getContentDescription()));

        // the help menu opens the help, its button closes it
        shadowOf(supervision).clickMenuItem(R.id.help);
        android.app.Dialog help = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(true, help.isShowing());
        AppTest.click(help.findViewById(R.id.tv_close));
        assertEquals(false, help.isShowing());

        AppTest.click(supervision.findViewById(R.id.tv_personnel_management));
        RecyclerView members = supervision.findViewById(R.id.rv_personnel);
        AppTest.waitUntil("members", () -> members.getAdapter().getItemCount() >= 3);
        assertEquals("全部共计：3人", text(supervision, R.id.tv_all_number));

        tap(members, 0);
        Activity details = start(shadowOf(supervision).getNextStartedActivity());
        assertEquals("孙七", text(details, R.id.tv_people_name));
        AppTest.waitUntil("member's figures", () -> "90%".equals(details.findViewById(R.id.av_practitioners_answer).getContentDescription()));
        assertEquals("40/40", details.findViewById(R.id.av_practitioners_time).getContentDescription());
        AppTest.waitUntil("compared", () -> text(details, R.id.tv_average_value).startsWith("该表现高于监管所平均值"));
    }

    @Test
    public void foodSafetyOfficeShowsItsLearningAndFindsAMember() {
        Activity forces = openFromMineTab("13800000004", com.fenvonia.modulemine.R.id.rl_administrator);
        // a002: two members, one started with 20 hours
        AppTest.waitUntil("profile", () -> "已完成学习：0人".equals(text(forces, R.id.tv_has_been_completed)));
        assertEquals("50%", forces.findViewById(R.id.clv_learning).getContentDescription());

        AppTest.click(forces.findViewById(R.id.tv_personnel));
        RecyclerView members = forces.findViewById(R.id.rv_personnel);
        AppTest.waitUntil("members", () -> members.getAdapter().getItemCount() >= 2);
        ((android.widget.EditText) forces.findViewById(R.id.et_search)).setText("钱");
        AppTest.click(forces.findViewById(R.id.tv_search_btn));
        AppTest.waitUntil("search", () -> "全部共计1人".equals(text(forces, R.id.tv_all_number)));

        tap(members, 0);
        Activity check = start(shadowOf(forces).getNextStartedActivity());
        assertEquals("钱二", text(check, R.id.tv_people_name));
        AppTest.waitUntil("no learning", () -> "0%".equals(check.findViewById(R.id.av_practitioners_answer).getContentDescription()));
    }

    @Test
    public void personalLearningShowsAnEnforcersOwnYear() {
        Activity learning = openFromMineTab("13800000005", com.fenvonia.modulemine.R.id.rl_my_learning_unit);
        assertEquals("所属监管所：第一监管所", text(learning, R.id.tv_affiliated_unit));
        AppTest.waitUntil("own figures", () -> "90%".equals(learning.findViewById(R.id.av_practitioners_answer).getContentDescription()));
        assertEquals("40/40", learning.findViewById(R.id.av_practitioners_time).getContentDescription());
    }

    @Test
    public void personalLearningOfAnOfficeMemberCountsTheOfficesClasses() {
        Activity learning = openFromMineTab("13800000004", com.fenvonia.modulemine.R.id.rl_my_learning_unit);
        assertEquals("所属食安办：食品安全办公室", text(learning, R.id.tv_affiliated_unit));
        AppTest.waitUntil("own figures", () -> "80%".equals(learning.findViewById(R.id.av_practitioners_answer).getContentDescription()));
        assertEquals("20/40", learning.findViewById(R.id.av_practitioners_time).getContentDescription());
    }

    @Test
    public void personalLearningOfAPractitionerComparesWithTheUnit() {
        Activity learning = openFromMineTab("13800000002", com.fenvonia.modulemine.R.id.rl_my_learning_unit);
        assertEquals("所属单位：示例食品店", text(learning, R.id.tv_affiliated_unit));
        AppTest.waitUntil("own figures", () -> "60%".equals(learning.findViewById(R.id.av_practitioners_answer).getContentDescription()));
        assertEquals("12/40", learning.findViewById(R.id.av_practitioners_time).getContentDescription());
        // the unit's only learner is this member
        AppTest.waitUntil("unit average", () -> text(learning, R.id.tv_average_value).startsWith("该表现等于企业平均值"));
    }

    @Test
    public void aUnitShowsItsPractitionersPrivileges() {
        AppTest.logIn("13800000002");
        ARouter.getInstance().build("/food/UnitActivity").withString("unitId", "u002").navigation();
        Activity unit = start(shadowOf(app).getNextStartedActivity());
        // u002: one public practitioner who finished, one without privilege
        AppTest.waitUntil("privileges", () -> "自费人数：0".equals(text(unit, R.id.tv_pay)));
        assertEquals("公费人数：1", text(unit, R.id.tv_public_expense));
        assertEquals("无权限人数：1", text(unit, R.id.tv_no_permission));
    }

    @Test
    public void regulatoryEmployedShowsTheInstitutesPractitionersEnterprisesCourseAndWarnings() {
        Activity employed = openFromMineTab("13800000002", com.fenvonia.modulemine.R.id.rl_administrator);
        // a001's units u001 and u002: one self-paid, two public, one without privilege
        AppTest.waitUntil("personnel", () -> "自费人数：1人".equals(text(employed, R.id.tv_oneself_expense)));
        assertEquals("公费人数：2人", text(employed, R.id.tv_public_expense));
        assertEquals("无权限人数：1人", text(employed, R.id.tv_no_permission_number));

        AppTest.click(employed.findViewById(R.id.tv_enterprise));
        AppTest.waitUntil("enterprises", () -> ((com.github.mikephil.charting.charts.PieChart) employed.findViewById(R.id.pc_admiralty_enterprise)).getData() != null);
        // a production and a business unit, no catering: one slice of both
        assertEquals("2人", ((com.github.mikephil.charting.charts.PieChart) employed.findViewById(R.id.pc_admiralty_enterprise)).getData().getDataSet().getEntryForIndex(0).getLabel());

        AppTest.click(employed.findViewById(R.id.tv_course));
        // three with privilege, two started: coverage 66%
        AppTest.waitUntil("course", () -> "66%".equals(employed.findViewById(R.id.clv_learning).getContentDescription()));

        AppTest.click(employed.findViewById(R.id.tv_early_warning));
        RecyclerView warnings = employed.findViewById(R.id.rv_safety_warning);
        AppTest.waitUntil("warnings", () -> warnings.getAdapter().getItemCount() == 2);
    }
}
