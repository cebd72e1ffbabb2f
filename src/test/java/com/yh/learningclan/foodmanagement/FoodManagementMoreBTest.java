/*
 * Drives three food-management screens under Robolectric: the enforcement screen built straight
 * from an intent, and the food-safety-officer and unit screens reached through ARouter, whose
 * navigation under Robolectric only records an intent that start then builds into a live activity.
 * Every screen that start builds is kept in screens, so tearDown can pause, stop and destroy it
 * after each test. Each test logs in first. It then polls the views with AppTest.waitUntil until
 * the replies have filled them, reading them through the text and bars helpers.
 */
package com.yh.learningclan.foodmanagement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.AppTest;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.yh.learningclan.foodmanagement.activity.EnforcementActivity;
import com.yh.learningclan.foodmanagement.activity.LawEnforcementSupervisionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The enforcement staff, food-safety officers and a unit's change records, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class FoodManagementMoreBTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Controllers of every activity built by start, in build order; tearDown only walks this list,
     * so a screen not added here is left running after its test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            // Pause, stop, destroy is the reverse of the lifecycle that setup ran, done after each
            // test so one test's screens don't carry into the next.
            screen.pause().stop().destroy();
        }
    }

    /**
     * Turns a recorded intent into a live activity. The target class is looked up by the
     * component's class name and built with that same intent, so its extras reach onCreate, and
     * setup takes it to the resumed state. A name that resolves to no class fails the test as an
     * AssertionError instead of a checked exception.
     */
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

    private static int bars(Activity screen, int id) {
        HorizontalBarChart chart = screen.findViewById(id);
        // Returns -1 while no data is set, so a wait for a count such as 4 keeps polling until the
        // reply arrives instead of failing on null.
        return chart.getData() == null ? -1 : chart.getData().getEntryCount();
    }

    @Test
    public void enforcementShowsTheStaffTheirCourseAndTheirAdministrations() {
        AppTest.logIn("13800000008");
        // the extras the mine tab sends with several law-enforcement administrations
        Intent intent = new Intent(app, EnforcementActivity.class)
                .putStringArrayListExtra("idList", new ArrayList<>(Arrays.asList("a001", "a003")))
                .putExtra("personnel", "lawEnforcementOfficials");
        Activity enforcement = start(intent);
        // the area's type "1" staff: a001 two, a003 two, a004 one; none learned this year
        AppTest.waitUntil("staff", () -> "全部共计：5人".equals(text(enforcement, R.id.tv_count)));

        AppTest.click(enforcement.findViewById(R.id.tv_course));
        // one bar per enforcement administration of the area
        AppTest.waitUntil("course", () -> bars(enforcement, R.id.hbc_learning_statistical) == 4);

        AppTest.click(enforcement.findViewById(R.id.tv_admiralty));
        ListView admins = enforcement.findViewById(R.id.lv_admiralty);
        // The adapter is null until the administrations reply arrives, so it is checked before
        // getCount.
        AppTest.waitUntil("administrations", () -> admins.getAdapter() != null && admins.getAdapter().getCount() == 2);
        assertEquals("嘉定区第二监管所", admins.getAdapter().getItem(1));
        // Position 1 is the second administration, named in the line above; tapping it must start
        // the supervision screen carrying a003 as adminId.
        admins.performItemClick(null, 1, 1);
        // Only the recorded intent is checked here; the supervision screen itself is never built.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LawEnforcementSupervisionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a003", next.getStringExtra("adminId"));
    }

    @Test
    public void foodSafetyOfficersShowTheOfficesLearning() {
        AppTest.logIn("13800000004");
        // The fsIdList extra travels in the recorded intent, so the screen built by start receives
        // it as it would from the route.
        ARouter.getInstance().build("/food/FoodSafetyOfficerActivity")
                .withStringArrayList("fsIdList", new ArrayList<>(Arrays.asList("a002", "a005"))).navigation();
        Activity officers = start(shadowOf(app).getNextStartedActivity());
        AppTest.waitUntil("offices", () -> bars(officers, R.id.hbc_food_security_personnel) == 1);
        HorizontalBarChart chart = officers.findViewById(R.id.hbc_food_security_personnel);
        // With a single bar its label sits at x 0, so formatting 0 gives the one office's name.
        assertEquals("食品安全办公室", chart.getXAxis().getValueFormatter().getFormattedValue(0, chart.getXAxis()));
    }

    @Test
    public void aUnitsChangeRecordsListPersonnelAndEnterpriseChangesApart() {
        AppTest.logIn("13800000006");
        ARouter.getInstance().build("/food/UnitActivity").withString("unitId", "u001").navigation();
        Activity unit = start(shadowOf(app).getNextStartedActivity());
        RecyclerView personnel = unit.findViewById(R.id.rv_personnel_change);
        RecyclerView enterprise = unit.findViewById(R.id.rv_enterprise_change);
        // rows and the load-more footer: two personnel changes, then in its place one enterprise change
        AppTest.waitUntil("personnel changes", () -> personnel.getAdapter().getItemCount() == 3);
        AppTest.click(unit.findViewById(R.id.tv_enterprise_change));
        AppTest.waitUntil("enterprise changes", () -> enterprise.getAdapter().getItemCount() == 2);
        // The two lists share one place: showing enterprise changes must hide the personnel list,
        // and going back must hide the enterprise list.
        assertEquals(View.GONE, personnel.getVisibility());
        AppTest.click(unit.findViewById(R.id.tv_personnel_change));
        AppTest.waitUntil("personnel again", () -> personnel.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, enterprise.getVisibility());
    }

    @Test
    public void aUnitsStaffRowOpensThePersonWhoIsRemovedOnlyOnConfirm() {
        AppTest.logIn("13800000006");
        ARouter.getInstance().build("/food/UnitActivity").withString("unitId", "u901").navigation();
        Activity unit = start(shadowOf(app).getNextStartedActivity());
        ListView staff = unit.findViewById(R.id.lv_unit_member);
        AppTest.waitUntil("staff", () -> staff.getAdapter() != null && staff.getAdapter().getCount() == 1);
        // A null view is enough here, since the item click passes only the position and id on to
        // the list's listener.
        staff.performItemClick(null, 0, 0);
        // The person screen is started by the unit activity, so its intent is read from
        // shadowOf(unit) rather than from the application.
        Activity person = start(shadowOf(unit).getNextStartedActivity());
        assertEquals("陈一", text(person, R.id.tv_people_name));
        assertEquals("A类：食品安全管理员", text(person, R.id.tv_people_type));
        assertEquals("所属单位：江桥小吃店", text(person, R.id.tv_affiliated_unit));

        AppTest.click(person.findViewById(R.id.tv_dissociated));
        // The latest dialog is the one the removal tap just showed; cancelling it must dismiss it
        // and leave the person screen open.
        android.app.Dialog warning = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppTest.click(warning.findViewById(R.id.tv_cancel));
        assertEquals(false, warning.isShowing());
        assertEquals(false, person.isFinishing());
        AppTest.click(person.findViewById(R.id.tv_dissociated));
        // The confirm dialog is looked up afresh because the cancelled one was dismissed;
        // confirming must finish the screen once the removal reply is in and toast the removed
        // person's name.
        AppTest.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_link));
        AppTest.waitUntil("removed", person::isFinishing);
        assertEquals("学员【陈一】已被解除权限", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
