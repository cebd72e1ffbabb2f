/*
 * Robolectric tests that open the food-management screens, either through the mine tab's rows,
 * through ARouter routes or through explicit intents, against the server the AppTest helpers log
 * in to. Each started activity is built from its intent with setup, recorded in screens and
 * destroyed in tearDown. Taps on list rows are simulated as real touch events after a fixed
 * measure and layout, and years are chosen through the picker dialog. Some tests hold requests on
 * an RxJava TestScheduler to control reply order, edit the server's JSON state through reflection,
 * or switch the default locale to one with comma decimals. Each of those changes is undone in
 * finally or tearDown.
 */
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

    /**
     * Its shadow holds the intents started through the application context, such as ARouter
     * navigations.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Every controller a test builds, in order, for tearDown to destroy.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void tearDown() {
        // Undoes holdRequests' hook, so later tests' IO work runs on the real scheduler again.
        rx.plugins.RxJavaHooks.setOnIOScheduler(null);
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
        // A tap that starts nothing leaves a null intent, which makes start throw.
        return start(shadowOf(app).getNextStartedActivity());
    }

    /**
     * setup runs create, start and resume; the class name comes from the intent's explicit
     * component.
     */
    private Activity start(Intent intent) {
        try {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            screens.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            // Turns an unknown class name into a test failure.
            throw new AssertionError(e);
        }
    }

    /**
     * Throws if the id is absent from the screen or the view is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Tapping a row of the list, as a person does. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView attached in Robolectric has no children until measured and laid out, so
        // it is forced to a 1080 by 1920 frame. getChildAt then matches the adapter position only
        // while the list is unscrolled and the row falls inside that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    @Test
    public void earlyWarningsListTheAdministrationsWarningsAndOpenOne() {
        Activity warnings = openFromMineTab("13800000002", com.fenvonia.modulemine.R.id.rl_early_warning);
        RecyclerView list = warnings.findViewById(R.id.rv_safety_warning);
        // Two warnings for this login's administration, so the no-data view below must stay
        // hidden.
        AppTest.waitUntil("warnings", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, warnings.findViewById(R.id.ll_search_regulation_no_data).getVisibility());

        View first = row(list, 0);
        long t = android.os.SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point, 10 px inside the row, so the list sees a
        // single tap and not a scroll.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, first.getTop() + 10, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10, first.getTop() + 10, 0));
        // Read from the warnings activity's shadow, since the row starts the content screen from
        // that activity.
        Activity content = start(shadowOf(warnings).getNextStartedActivity());
        assertEquals(WarningContentActivity.class, content.getClass());
        assertEquals("第一监管所：学习覆盖率偏低", ((BaseActivity) content).getSupportActionBar().getTitle());
        assertEquals("本年度已开始学习的人数不足一半，请督促从业人员学习。", text(content, R.id.tv_warning_content));
    }

    @Test
    public void noWarningsShowTheNoDataView() {
        AppTest.logIn("13800000002");
        // The route is opened directly with idList a002, for which the list comes back empty.
        ARouter.getInstance().build("/food/SafetyWarningActivity")
                .withStringArrayList("idList", new ArrayList<>(java.util.Arrays.asList("a002"))).navigation();
        Activity warnings = start(shadowOf(app).getNextStartedActivity());
        AppTest.waitUntil("no data", () -> warnings.findViewById(R.id.ll_search_regulation_no_data).getVisibility() == View.VISIBLE);
    }

    /** Taps a row of a list, as a person does. */
    private static void tap(RecyclerView list, int position) {
        View item = row(list, position);
        long t = android.os.SystemClock.uptimeMillis();
        // The same down-then-up pair as above, 10 px inside the laid-out row.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, item.getTop() + 10, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10, item.getTop() + 10, 0));
    }

    /**
     * Picks a year in the screen's year picker (from 2017), once the ring shows this year's
     * figures: a reply that came after the picked year's would overwrite it.
     */
    private static void pickYear(Activity screen, int ring, int year) {
        // A non-null content description on the ring means this year's first reply has been
        // applied.
        AppTest.waitUntil("this year's figures", () -> ring(screen, ring) != null);
        // and the comparison with the average that follows them, where the screen shows one
        TextView average = screen.findViewById(R.id.tv_average_value);
        // Passes when the screen has no average view, when it is hidden, or once it has text.
        AppTest.waitUntil("this year's average", () -> average == null || !average.isShown() || average.getText().length() > 0);
        AppTest.click(screen.findViewById(R.id.tv_year));
        // the picker's list of years (another screen's dialog, such as the update check, may come later)
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // Only a showing AlertDialog whose list starts with 2017 counts, so other dialogs left
            // in the shown list are skipped. The item index is year minus 2017; 2019 becomes 2.
            if (dialog instanceof android.app.AlertDialog && dialog.isShowing() && ((android.app.AlertDialog) dialog).getListView() != null
                    && "2017".equals(((android.app.AlertDialog) dialog).getListView().getAdapter().getItem(0))) {
                shadowOf(((android.app.AlertDialog) dialog).getListView()).performItemClick(year - 2017);
            }
        }
        // Runs the work the item click posted, so the new year's requests have gone out before the
        // caller waits.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static CharSequence ring(Activity screen, int id) {
        // The tests read a ring's figure as its content description, which stays null until one is
        // set.
        return screen.findViewById(id).getContentDescription();
    }

    @Test
    public void lawEnforcementShowsTheInstitutesLearningAndItsMembersDetails() {
        Activity supervision = openFromMineTab("13800000008", com.fenvonia.modulemine.R.id.rl_administrator);
        // The action bar title is the institute's name once its data arrives.
        AppTest.waitUntil("title", () -> "第一监管所".contentEquals(((BaseActivity) supervision).getSupportActionBar().getTitle()));
        // a001's staff: 李四 and 沈八, nobody learned this year
        AppTest.waitUntil("basic situation", () -> "已完成学习：0人".equals(text(supervision, R.id.tv_has_complete)));
        assertEquals("共2人", ((com.github.mikephil.charting.charts.PieChart) supervision.findViewById(R.id.pc_law_enforcement_overview)).getCenterText().toString());

        // in 2019 沈八 learned all lessons; of the area's supervision staff four of five learned
        pickYear(supervision, R.id.clv_learning, 2019);
        AppTest.waitUntil("2019", () -> "已完成学习：1人".equals(text(supervision, R.id.tv_has_complete)));
        // One of the institute's two staff completed, so 1 / 2 gives 50%.
        assertEquals("50%", ring(supervision, R.id.clv_learning));
        // Four of the area's five learned, giving the 80% average, which is higher than 50%.
        AppTest.waitUntil("average", () -> text(supervision, R.id.tv_average_value).startsWith("该表现低于全区平均值（平均：80%"));

        // the help menu opens the help, its button closes it
        shadowOf(supervision).clickMenuItem(R.id.help);
        // The latest dialog is the help the menu item just opened.
        android.app.Dialog help = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(true, help.isShowing());
        AppTest.click(help.findViewById(R.id.tv_close));
        assertEquals(false, help.isShowing());

        AppTest.click(supervision.findViewById(R.id.tv_personnel_management));
        RecyclerView members = supervision.findViewById(R.id.rv_personnel);
        // Two members, matching the total line checked next.
        AppTest.waitUntil("members", () -> members.getAdapter().getItemCount() >= 2);
        assertEquals("全部共计：2人", text(supervision, R.id.tv_all_number));

        tap(members, 1);
        // Row 1 is the second member, whose details screen shows the name asserted next.
        Activity details = start(shadowOf(supervision).getNextStartedActivity());
        assertEquals("沈八", text(details, R.id.tv_people_name));
        pickYear(details, R.id.av_practitioners_answer, 2019);
        // 沈八 learned both lessons of 2019's class "1" courses, with 80 and 90
        AppTest.waitUntil("member's figures", () -> "85%".equals(ring(details, R.id.av_practitioners_answer)));
        // Two of the lessons learned, shown against 40.
        assertEquals("2/40", ring(details, R.id.av_practitioners_time));
        AppTest.waitUntil("courses", () -> "2019年新发布课时数：2".equals(text(details, R.id.tv_release_class_hours)));
        assertEquals("已完成课时数：2", text(details, R.id.tv_complete_class_hours));
    }

    @Test
    public void foodSafetyOfficeShowsItsLearningAndFindsAMember() {
        Activity forces = openFromMineTab("13800000004", com.fenvonia.modulemine.R.id.rl_administrator);
        AppTest.waitUntil("profile", () -> "已完成学习：0人".equals(text(forces, R.id.tv_has_been_completed)));
        pickYear(forces, R.id.clv_learning, 2019);
        // 赵六 learned the one lesson of 2019's office course
        AppTest.waitUntil("2019", () -> "已完成学习：1人".equals(text(forces, R.id.tv_has_been_completed)));
        assertEquals("100%", ring(forces, R.id.clv_learning));

        AppTest.click(forces.findViewById(R.id.tv_personnel));
        RecyclerView members = forces.findViewById(R.id.rv_personnel);
        AppTest.waitUntil("members", () -> members.getAdapter().getItemCount() >= 1);
        ((android.widget.EditText) forces.findViewById(R.id.et_search)).setText("钱");
        AppTest.click(forces.findViewById(R.id.tv_search_btn));
        AppTest.waitUntil("nobody", () -> forces.findViewById(R.id.ll_department_members_no_data).getVisibility() == View.VISIBLE);
        assertEquals("the footer alone", 1, members.getAdapter().getItemCount());
        ((android.widget.EditText) forces.findViewById(R.id.et_search)).setText("赵");
        AppTest.click(forces.findViewById(R.id.tv_search_btn));
        AppTest.waitUntil("search", () -> "全部共计1人".equals(text(forces, R.id.tv_all_number))
                && forces.findViewById(R.id.ll_department_members_no_data).getVisibility() == View.GONE);

        tap(members, 0);
        // Row 0 is the one match, so the started screen is that member's.
        Activity check = start(shadowOf(forces).getNextStartedActivity());
        assertEquals("赵六", text(check, R.id.tv_people_name));
        pickYear(check, R.id.av_practitioners_answer, 2019);
        // One lesson with 80, so the mean is 80%.
        AppTest.waitUntil("figures", () -> "80%".equals(ring(check, R.id.av_practitioners_answer)));
    }

    @Test
    public void personalLearningShowsAnEnforcersOwnYear() {
        Activity learning = openFromMineTab("13800000008", com.fenvonia.modulemine.R.id.rl_my_learning_unit);
        // The affiliation text is set from the login without waiting, so it is read at once.
        assertEquals("所属监管所：第一监管所", text(learning, R.id.tv_affiliated_unit));
        pickYear(learning, R.id.av_practitioners_answer, 2019);
        // 沈八: both lessons, 80 and 90
        AppTest.waitUntil("own figures", () -> "85%".equals(ring(learning, R.id.av_practitioners_answer)));
        assertEquals("2/40", ring(learning, R.id.av_practitioners_time));
        // the records of the login's currentMemberRoleId (m008_1): both lessons done, none to do
        AppTest.waitUntil("lessons", () -> "已完成课时数：2".equals(text(learning, R.id.tv_complete_class_hours)));
        // With both lessons done, the unfinished list is empty.
        assertEquals(0, ((RecyclerView) learning.findViewById(R.id.rv_unfinished_class)).getAdapter().getItemCount());
    }

    @Test
    public void personalLearningOfAnOfficeMemberCountsTheOfficesClasses() {
        Activity learning = openFromMineTab("13800000004", com.fenvonia.modulemine.R.id.rl_my_learning_unit);
        // An office member's affiliation uses a different label from an enforcer's.
        assertEquals("所属食安办：食品安全办公室", text(learning, R.id.tv_affiliated_unit));
        pickYear(learning, R.id.av_practitioners_answer, 2019);
        AppTest.waitUntil("own figures", () -> "80%".equals(ring(learning, R.id.av_practitioners_answer)));
        // One lesson done, shown against 40.
        assertEquals("1/40", ring(learning, R.id.av_practitioners_time));
        AppTest.waitUntil("lessons", () -> "已完成课时数：1".equals(text(learning, R.id.tv_complete_class_hours)));
        assertEquals(0, ((RecyclerView) learning.findViewById(R.id.rv_unfinished_class)).getAdapter().getItemCount());
    }

    @Test
    public void personalLearningOfAPractitionerComparesWithTheUnit() {
        Activity learning = openFromMineTab("13800000002", com.fenvonia.modulemine.R.id.rl_my_learning_unit);
        assertEquals("所属单位：示例食品店", text(learning, R.id.tv_affiliated_unit));
        // Waits for this year's comparison first, so its late reply cannot overwrite the 2019 text
        // below.
        AppTest.waitUntil("this year's unit average", () -> text(learning, R.id.tv_average_value).length() > 0);
        pickYear(learning, R.id.av_practitioners_answer, 2019);
        // not learned; the unit's four learners average 62
        AppTest.waitUntil("unit average", () -> text(learning, R.id.tv_average_value).equals("该表现低于企业平均值（平均：62%）"));
        assertEquals("0%", ring(learning, R.id.av_practitioners_answer));
    }

    @Test
    public void aUnitShowsItsStaffsPrivileges() {
        AppTest.logIn("13800000002");
        // The unit screen opened by route with only a unitId; the intent is read back from the
        // application shadow.
        ARouter.getInstance().build("/food/UnitActivity").withString("unitId", "u101").navigation();
        Activity unit = start(shadowOf(app).getNextStartedActivity());
        // One self-paid member; the zero without privilege is checked below.
        AppTest.waitUntil("privileges", () -> "自费人数：1".equals(text(unit, R.id.tv_pay)));
        assertEquals("公费人数：1", text(unit, R.id.tv_public_expense));
        assertEquals("无权限人数：0", text(unit, R.id.tv_no_permission));
    }

    @Test
    public void regulatoryEmployedShowsTheInstitutesStaffEnterprisesCourseAndWarnings() {
        Activity employed = openFromMineTab("13800000002", com.fenvonia.modulemine.R.id.rl_administrator);
        // a001's units u101 and u102: one self-paid, two public, one without privilege
        AppTest.waitUntil("personnel", () -> "自费人数：1人".equals(text(employed, R.id.tv_oneself_expense)));
        assertEquals("公费人数：2人", text(employed, R.id.tv_public_expense));
        assertEquals("无权限人数：1人", text(employed, R.id.tv_no_permission_number));
        // the member chart, legend hidden; then a privilege tab's chart with its three series' legend
        com.github.mikephil.charting.charts.BarChart chart = employed.findViewById(R.id.bc_permissions);
        // The member chart has four data sets; tapping a privilege tab replaces it with three.
        AppTest.waitUntil("member chart", () -> chart.getData() != null && chart.getData().getDataSetCount() == 4);
        AppTest.click(employed.findViewById(R.id.tv_business));
        AppTest.waitUntil("privilege chart", () -> chart.getData().getDataSetCount() == 3);
        assertEquals(true, chart.getLegend().isEnabled());
        List<String> labels = new ArrayList<>();
        for (com.github.mikephil.charting.interfaces.datasets.IBarDataSet set : chart.getData().getDataSets()) {
            labels.add(set.getLabel());
        }
        // Labels are compared in data set order, so the series order is part of what is checked.
        assertEquals(java.util.Arrays.asList("权限总数", "已激活并学习的人数", "自费人数"), labels);

        AppTest.click(employed.findViewById(R.id.tv_enterprise));
        // a production and a catering unit, none of type 3: one slice of both
        AppTest.waitUntil("enterprises", () -> ((com.github.mikephil.charting.charts.PieChart) employed.findViewById(R.id.pc_admiralty_enterprise)).getData() != null);
        // With no type-3 unit, one slice holds both units' staff, labelled with its count.
        assertEquals("2人", ((com.github.mikephil.charting.charts.PieChart) employed.findViewById(R.id.pc_admiralty_enterprise)).getData().getDataSet().getEntryForIndex(0).getLabel());
        RecyclerView followed = employed.findViewById(R.id.rv_attention_unit);
        AppTest.waitUntil("followed units", () -> followed.getAdapter().getItemCount() >= 1);
        tap(followed, 0);
        // The tapped followed unit's screen is titled with that unit's name.
        Activity unit = start(shadowOf(employed).getNextStartedActivity());
        assertEquals("江川食品厂", ((BaseActivity) unit).getSupportActionBar().getTitle());

        AppTest.click(employed.findViewById(R.id.tv_course));
        pickYear(employed, R.id.clv_learning, 2019);
        // three with privilege, two learned in 2019
        AppTest.waitUntil("course", () -> "66%".equals(ring(employed, R.id.clv_learning)));

        AppTest.click(employed.findViewById(R.id.tv_early_warning));
        RecyclerView warnings = employed.findViewById(R.id.rv_safety_warning);
        // The warnings tab lists the same two warnings as the standalone screen.
        AppTest.waitUntil("warnings", () -> warnings.getAdapter().getItemCount() == 2);
    }

    /**
     * The app's requests wait, as on a slow line, until the test sends them with
     * triggerActions(); their replies come on the main looper after.
     */
    private static rx.schedulers.TestScheduler holdRequests() {
        // Every use of Schedulers.io() now returns this TestScheduler, so requests queue until
        // triggerActions. It must be installed before a screen starts, and tearDown removes it.
        rx.schedulers.TestScheduler requests = new rx.schedulers.TestScheduler();
        rx.plugins.RxJavaHooks.setOnIOScheduler(io -> requests);
        return requests;
    }

    /** A figure tab tapped before the figures came is selected at once; its ring shows them when they come. */
    @Test
    public void figureTabsTappedBeforeTheFiguresCameShowThemWhenTheyCome() {
        AppTest.logIn("13800000008");
        rx.schedulers.TestScheduler requests = holdRequests();
        // Four figure screens, each with the extras it reads.
        for (Intent intent : java.util.Arrays.asList(
                new Intent(app, com.yh.learningclan.foodmanagement.activity.FoodSecurityForcesActivity.class)
                        .putExtra("adminId", "a002").putExtra("name", "食品安全办公室"),
                new Intent(app, com.yh.learningclan.foodmanagement.activity.FoodSafetyOfficerActivity.class),
                new Intent(app, com.yh.learningclan.foodmanagement.activity.EnforcementActivity.class)
                        .putStringArrayListExtra("idList", new ArrayList<>(java.util.Arrays.asList("a001")))
                        .putExtra("personnel", "lawEnforcementOfficials"),
                new Intent(app, com.yh.learningclan.foodmanagement.activity.EmployedActivity.class))) {
            Activity screen = start(intent);
            // Screens whose figures sit behind a course tab open that tab first.
            if (screen.findViewById(R.id.tv_course) != null) {
                AppTest.click(screen.findViewById(R.id.tv_course));
            }
            for (int tab : new int[]{R.id.tv_correct, R.id.tv_learning_time, R.id.tv_completion}) {
                AppTest.click(screen.findViewById(tab));
                // Each tab must be selected on the tap itself, while its figures are still held.
                assertEquals(true, screen.findViewById(tab).isSelected());
            }
            // Sends the queued requests; their replies arrive on the main looper, and the ring
            // must then show figures for the last tab tapped.
            requests.triggerActions();
            AppTest.waitUntil("figures", () -> ring(screen, R.id.clv_learning) != null);
        }
    }

    /** The office's own figures came and the district's not yet: the tab tapped compares once they come. */
    @Test
    public void profileTabsTappedBeforeTheDistrictsFiguresCompareWhenTheyCome() {
        AppTest.logIn("13800000004");
        rx.schedulers.TestScheduler requests = holdRequests();
        Activity forces = start(new Intent(app, com.yh.learningclan.foodmanagement.activity.FoodSecurityForcesActivity.class)
                .putExtra("adminId", "a002").putExtra("name", "食品安全办公室"));
        // Releases only the office's own request; its reply queues the district request on the
        // same scheduler, so a second trigger is needed.
        requests.triggerActions(); // the own figures, whose reply asks for the district's
        AppTest.waitUntil("own figures", () -> ring(forces, R.id.clv_learning) != null);
        AppTest.click(forces.findViewById(R.id.tv_completion));
        AppTest.click(forces.findViewById(R.id.tv_correct));
        // Empty while the district figures are held, even with two tabs tapped.
        assertEquals("", text(forces, R.id.tv_average_value));
        requests.triggerActions();
        // Once the district reply arrives, the comparison fills in for the tab last tapped.
        AppTest.waitUntil("district", () -> text(forces, R.id.tv_average_value).startsWith("该表现"));
    }

    /** After a rotation each tabbed screen shows one tab's fragment, not the restored and a new one. */
    @Test
    public void aRecreatedScreenShowsOneTab() {
        AppTest.logIn("13800000008");
        for (Class<? extends Activity> screen : java.util.Arrays.asList(
                com.yh.learningclan.foodmanagement.activity.LawEnforcementSupervisionActivity.class,
                com.yh.learningclan.foodmanagement.activity.FoodSecurityForcesActivity.class,
                com.yh.learningclan.foodmanagement.activity.RegulatoryEmployedActivity.class,
                com.yh.learningclan.foodmanagement.activity.EmployedActivity.class,
                com.yh.learningclan.foodmanagement.activity.EnforcementActivity.class,
                com.yh.learningclan.foodmanagement.activity.CateringProductionActivity.class)) {
            // Each screen gets the union of extras the six read, so any one finds what it needs.
            Intent intent = new Intent(app, screen).putExtra("adminId", "a001").putExtra("name", "第一监管所")
                    .putExtra("personnelType", "production")
                    .putStringArrayListExtra("idList", new ArrayList<>(java.util.Arrays.asList("a001")));
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            screens.add(controller);
            // Simulates a rotation: the activity is rebuilt and restored fragments come back from
            // saved state.
            controller.recreate();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // Counts the non-hidden fragments in the tab container; exactly one must remain, not a
            // restored one and a new one.
            int shown = 0;
            for (androidx.fragment.app.Fragment tab : ((BaseActivity) controller.get()).getSupportFragmentManager().getFragments()) {
                if (tab.getId() == R.id.fl_employed && !tab.isHidden()) shown++;
            }
            assertEquals(screen.getSimpleName(), 1, shown);
        }
    }

    /** A year in which the office (and so the district) counts nobody shows nobody, not the year before's figures. */
    @Test
    public void aProfileYearWithNoMembersShowsNone() throws Exception {
        // Reflection into the server's private JSON state, so one year's officer list can be
        // emptied mid-test.
        java.lang.reflect.Field db = server.StubServer.class.getDeclaredField("db");
        db.setAccessible(true);
        com.google.gson.JsonObject office = null;
        // Finds the office entry with adminId a002; if none exists, office stays null and the next
        // line throws.
        for (com.google.gson.JsonElement e : ((com.google.gson.JsonObject) db.get(AppTest.server())).getAsJsonArray("msaAdmins")) {
            if ("a002".equals(e.getAsJsonObject().get("adminId").getAsString())) office = e.getAsJsonObject();
        }
        // Kept so finally can put the original array back for later tests.
        com.google.gson.JsonElement officers = office.get("foodSafetyOfficers");
        try {
            AppTest.logIn("13800000004");
            Activity forces = start(new Intent(app, com.yh.learningclan.foodmanagement.activity.FoodSecurityForcesActivity.class)
                    .putExtra("adminId", "a002").putExtra("name", "食品安全办公室"));
            pickYear(forces, R.id.clv_learning, 2019);
            AppTest.waitUntil("2019", () -> "已完成学习：1人".equals(text(forces, R.id.tv_has_been_completed)));
            // The office's 2019 average is read before the data changes, so a late reply for it
            // cannot match 2020.
            AppTest.waitUntil("2019's average", () -> text(forces, R.id.tv_average_value).endsWith("100%）"));
            // Emptied only after 2019 has shown, so only the 2020 request sees no officers.
            office.add("foodSafetyOfficers", new com.google.gson.JsonArray());
            pickYear(forces, R.id.clv_learning, 2020);
            AppTest.waitUntil("2020", () -> "已完成学习：0人".equals(text(forces, R.id.tv_has_been_completed)));
            assertEquals("共0人", ((com.github.mikephil.charting.charts.PieChart) forces.findViewById(R.id.pc_Food_Safety_Unit)).getCenterText().toString());
            // With nobody counted anywhere, the office and the district both come to 0%, so the
            // text reports them as equal.
            AppTest.waitUntil("2020's average", () -> "该表现等于全区平均值（平均：0%）".equals(text(forces, R.id.tv_average_value)));
        } finally {
            office.add("foodSafetyOfficers", officers);
        }
    }

    /** An area without staff, on a phone whose decimals take a comma: the district's figures show zero. */
    @Test
    public void districtFiguresWithoutStaffShowZeroWhereDecimalsTakeAComma() throws Exception {
        AppTest.logIn("13800000008");
        java.lang.reflect.Field db = server.StubServer.class.getDeclaredField("db");
        db.setAccessible(true);
        com.google.gson.JsonObject state = (com.google.gson.JsonObject) db.get(AppTest.server());
        // Removing every administration leaves the area without staff; finally puts it back.
        com.google.gson.JsonElement admins = state.remove("msaAdmins");
        java.util.Locale locale = java.util.Locale.getDefault();
        // German formats decimals with a comma, and that locale is used for all formatting until
        // finally restores the default.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            for (Intent intent : java.util.Arrays.asList(
                    new Intent(app, com.yh.learningclan.foodmanagement.activity.FoodSafetyOfficerActivity.class),
                    new Intent(app, com.yh.learningclan.foodmanagement.activity.EnforcementActivity.class)
                            .putStringArrayListExtra("idList", new ArrayList<>(java.util.Arrays.asList("a001"))),
                    new Intent(app, com.yh.learningclan.foodmanagement.activity.LawEnforcementSupervisionActivity.class).putExtra("adminId", "a001"))) {
                Activity screen = start(intent);
                if (screen.findViewById(R.id.tv_course) != null) {
                    AppTest.click(screen.findViewById(R.id.tv_course));
                }
                // With no staff, the ring must show 0% and not fail on the comma-formatted number.
                AppTest.waitUntil("figures", () -> "0%".equals(ring(screen, R.id.clv_learning)));
                TextView average = screen.findViewById(R.id.tv_average_value);
                // Screens without an average view pass this check.
                AppTest.waitUntil("average", () -> average == null || "该表现等于全区平均值（平均：0%）".equals(average.getText().toString()));
            }
        } finally {
            java.util.Locale.setDefault(locale);
            state.add("msaAdmins", admins);
        }
    }

    /** On a phone whose decimals take a comma, each screen's figures show and its tabs switch. */
    @Test
    public void figuresShowWhereDecimalsTakeAComma() {
        AppTest.logIn("13800000008");
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        // Intents are built from class names, so screens are named by string.
        String at = "com.yh.learningclan.foodmanagement.activity.";
        try {
            for (Intent intent : java.util.Arrays.asList(
                    new Intent().setClassName(app, at + "FoodSecurityForcesActivity").putExtra("adminId", "a002"),
                    new Intent().setClassName(app, at + "LawEnforcementSupervisionActivity").putExtra("adminId", "a001"),
                    new Intent().setClassName(app, at + "EmployedActivity"),
                    new Intent().setClassName(app, at + "RegulatoryEmployedActivity").putExtra("adminId", "a001"),
                    new Intent().setClassName(app, at + "CateringProductionActivity").putExtra("personnelType", "production"),
                    new Intent().setClassName(app, at + "UnitActivity").putExtra("unitId", "u101"),
                    new Intent().setClassName(app, at + "FoodSafetyPersonnelCheckActivity").putExtra("adminId", "a002").putExtra("memberRoleId", "m004"),
                    new Intent().setClassName(app, at + "AdmiraltyDetailsActivity").putExtra("adminId", "a001").putExtra("memberRoleId", "m008"),
                    new Intent().setClassName(app, at + "UnitPersonnelActivity").putExtra("unitId", "u101").putExtra("memberRoleId", "um101"),
                    new Intent().setClassName(app, at + "PersonalLearningActivity").putExtra("unitId", "u101").putExtra("memberRoleId", "um101"),
                    new Intent().setClassName(app, at + "PersonalLearningActivity").putExtra("adminId", "a001").putExtra("memberRoleId", "m008"))) {
                Activity screen = start(intent);
                // Screens whose ring is behind the course tab open that tab.
                if (screen.findViewById(R.id.clv_learning) == null && screen.findViewById(R.id.tv_course) != null) {
                    AppTest.click(screen.findViewById(R.id.tv_course));
                }
                // Screens with no learning ring are personal ones, checked by their class-hours
                // ring reaching its /40 form; they skip the tab taps.
                if (screen.findViewById(R.id.clv_learning) == null) {
                    AppTest.waitUntil("class hours", () -> String.valueOf(ring(screen, R.id.av_practitioners_time)).endsWith("/40"));
                    continue;
                }
                AppTest.waitUntil("figures", () -> ring(screen, R.id.clv_learning) != null);
                TextView average = screen.findViewById(R.id.tv_average_value);
                AppTest.waitUntil("average", () -> average == null || average.getText().length() > 0);
                // Only the office screen has this view; its 2019 data has a completed lesson, so
                // non-zero decimals get formatted too.
                if (screen.findViewById(R.id.tv_has_been_completed) != null) { // the office's 2019: lessons learned
                    pickYear(screen, R.id.clv_learning, 2019);
                    AppTest.waitUntil("2019", () -> "已完成学习：1人".equals(text(screen, R.id.tv_has_been_completed)));
                }
                // Each tab is tapped with no assertion; the test passes as long as the taps throw
                // nothing.
                for (int tab : new int[]{R.id.tv_correct, R.id.tv_learning_time, R.id.tv_completion}) {
                    AppTest.click(screen.findViewById(tab));
                }
            }
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }
}
