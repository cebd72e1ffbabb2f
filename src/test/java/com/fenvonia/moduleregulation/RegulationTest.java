/*
 * Walks the regulation module's screens under Robolectric as members with different roles,
 * checking the counts, names, figures and charts they show. Each test logs in, builds a first
 * screen and follows clicks. next takes the intent the app started last, checks its class and
 * builds that screen from it, so every click that starts a screen must be followed by its own next
 * call, in order. rows and waitText wait for asynchronous loads before anything is read, and
 * rowText scrolls a row into view first. The chart tests read plotted values through ys and choose
 * ranges through pickDate.
 */
package com.fenvonia.moduleregulation;

import static com.fenvonia.moduleresource.ResourceFragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.fenvonia.AppTest;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.fenvonia.moduleregulation.activity.AdminActivity;
import com.fenvonia.moduleregulation.activity.AdminDetailActivity;
import com.fenvonia.moduleregulation.activity.AdminIndividualDetailActivity;
import com.fenvonia.moduleregulation.activity.AdminMembersActivity;
import com.fenvonia.moduleregulation.activity.DepartmentDetailActivity;
import com.fenvonia.moduleregulation.activity.DepartmentManageActivity;
import com.fenvonia.moduleregulation.activity.MineAdminIndividualDetailActivity;
import com.fenvonia.moduleregulation.activity.MineUnfinishedCourseActivity;
import com.fenvonia.moduleregulation.activity.MineUnitIndividualDetailActivity;
import com.fenvonia.moduleregulation.activity.RegulationActivity;
import com.fenvonia.moduleregulation.activity.TotalMemberListActivity;
import com.fenvonia.moduleregulation.activity.UnfinishedMemberListActivity;
import com.fenvonia.moduleregulation.activity.UnitStatsActivity;
import com.fenvonia.moduleregulation.activity.DepartmentMembersActivity;
import com.fenvonia.moduleregulation.activity.IndividualDetailActivity;
import com.fenvonia.moduleregulation.activity.SearchRegulationActivity;
import com.fenvonia.moduleregulation.activity.SpecialDepartmentMembersActivity;
import com.fenvonia.moduleregulation.activity.UnitDynamicActivity;
import com.fenvonia.moduleregulation.activity.UnitPersonnelRemovedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RegulationTest {

    /**
     * Set in setUp for each test, since Robolectric creates a fresh application per test.
     */
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
    }

    /** The screen the app started last, created and shown; it must be of that class. */
    private <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be fetched once, in start order.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the started intent gives the new screen the extras the previous screen put
        // in.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void waitText(Activity a, int id, String expected) {
        // The expected text also serves as the wait's label.
        AppTest.waitUntil(expected, () -> expected.equals(text(a, id)));
    }

    private static RecyclerView rows(Activity a, int id, int count) {
        RecyclerView list = a.findViewById(id);
        // Waits until the adapter exists and holds exactly count items, so a list that first shows
        // some other count is waited out.
        AppTest.waitUntil(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** A row's text, once the list shows that row. */
    static String rowText(RecyclerView list, int position, int id) {
        // Scrolling first makes the layout manager create the row's view; findViewByPosition is
        // null for a row that is off screen.
        list.scrollToPosition(position);
        AppTest.waitUntil("row " + position, () -> list.getLayoutManager().findViewByPosition(position) != null);
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    @Test
    public void supervision_administrationThenItsFiguresThenStaffThenAPerson() {
        AppTest.logIn("13800000005");
        AdminActivity admins = Robolectric.buildActivity(AdminActivity.class).setup().get();
        // Two administrations are listed, and row 0 is the one whose detail is checked.
        RecyclerView list = rows(admins, R.id.rv_admin, 2);
        tapRow(list, 0);
        AdminDetailActivity detail = next(AdminDetailActivity.class);
        assertEquals("嘉定区第二监管所", text(detail, R.id.tv_admin));
        // a003: 钱七 learned 1 of the 2 lessons of class "1" in 2019, 孙八 both
        waitText(detail, R.id.tv_total_member, "人员统计:2人");
        assertEquals("未完成学习人数:1人", text(detail, R.id.tv_count_unfinished));

        AppTest.click(detail.findViewById(R.id.rl_total));
        AdminMembersActivity members = next(AdminMembersActivity.class);
        list = rows(members, R.id.rv_search, 3);
        assertEquals("孙八", rowText(list, 1, R.id.tv_individual_name));
        tapRow(list, 0);
        AdminIndividualDetailActivity person = next(AdminIndividualDetailActivity.class);
        // For the tapped person, course row 0 should show 1 lesson done and 1 left.
        RecyclerView courses = rows(person, R.id.rv_teaching_gather, 2);
        AppTest.waitUntil("figures", () -> rowText(courses, 0, R.id.tv_count_learning).equals("完成课时:1个"));
        AppTest.waitUntil("left", () -> rowText(courses, 0, R.id.tv_teaching_gather_count).equals("未完成课时统计：1课时"));
        assertEquals("课程:执法实务", rowText(courses, 1, R.id.tv_teaching_gather_name));

        // a search that finds nobody leaves no one listed beside the no-data view
        ((EditText) members.findViewById(R.id.et_search)).setText("无此人");
        AppTest.click(members.findViewById(R.id.tv_search_btn));
        rows(members, R.id.rv_search, 1);
        assertEquals(View.VISIBLE, members.findViewById(R.id.ll_department_members_no_data).getVisibility());
    }

    private static <T extends Activity> T unit(Class<T> type, String id) {
        // Opens a unit screen directly from an intent carrying the unit's id extra, with no list
        // in between.
        return Robolectric.buildActivity(type, new Intent(ApplicationProvider.getApplicationContext(), type).putExtra("id", id)).setup().get();
    }

    @Test
    public void regulatorSearch_unitsByType_followBySwipeButton_openAUnit() {
        AppTest.logIn("13800000005");
        // The search screen receives a title and the administration ids to search within; four
        // units come back at first.
        Intent intent = new Intent(app, SearchRegulationActivity.class).putExtra("title", "监管")
                .putStringArrayListExtra("idList", new ArrayList<>(Arrays.asList("a003")));
        SearchRegulationActivity search = Robolectric.buildActivity(SearchRegulationActivity.class, intent).setup().get();
        RecyclerView units = rows(search, R.id.rv_unit, 4);
        // The produce tab narrows the result to three units.
        AppTest.click(search.findViewById(R.id.tv_produce));
        units = rows(search, R.id.rv_unit, 3);
        assertEquals("嘉定配送中心", rowText(units, 1, R.id.tv_unit_name));
        assertEquals("关注", rowText(units, 1, R.id.tv_attention_unit_delete));
        // Clicks the follow button inside row 1's view directly, without swiping to reveal it.
        AppTest.click(units.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_attention_unit_delete));
        // Copied into a local that is never reassigned so the lambda can use it; units itself is
        // reassigned above.
        RecyclerView list = units;
        AppTest.waitUntil("followed", () -> rowText(list, 1, R.id.tv_attention_unit_delete).equals("取消关注"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        tapRow(units, 1);
        DepartmentDetailActivity detail = next(DepartmentDetailActivity.class);
        waitText(detail, R.id.tv_unit_name, "嘉定配送中心");
        // The detail screen shows the unit as followed, so a follow made from the list is seen
        // here. Clicking again unfollows it.
        assertEquals("取消关注", text(detail, R.id.tv_attention));
        AppTest.click(detail.findViewById(R.id.tv_attention));
        waitText(detail, R.id.tv_attention, "关注");
    }

    @Test
    public void unitDetail_cardAndFigures_thenStaffByType_unfinishedStaff_andAPerson() {
        AppTest.logIn("13800000005");
        DepartmentDetailActivity detail = unit(DepartmentDetailActivity.class, "u001");
        waitText(detail, R.id.tv_total_member, "人员统计:4人");
        waitText(detail, R.id.tv_department, "监管单位:嘉定区第二监管所");
        // 4 staff, one of whom learned all 3 lessons of 2019
        assertEquals("未完成学习人数:3人", text(detail, R.id.tv_count_unfinished));
        AppTest.click(detail.findViewById(R.id.rl_total));
        DepartmentMembersActivity members = next(DepartmentMembersActivity.class);
        // The member screen opens on the first type tab, which lists one enterprise admin.
        waitText(members, R.id.tv_member_count, "企业管理员:1人");
        aMemberShowsAndOpens(members);
        // tv_1 switches the type tab; the count line is read at once, without a wait.
        AppTest.click(members.findViewById(R.id.tv_1));
        assertEquals("负责人/业主/店长:1人", text(members, R.id.tv_member_count));

        // The detail screen is still alive after starting the member screen, so its unfinished row
        // can be clicked next.
        AppTest.click(detail.findViewById(R.id.rl_unfinished));
        UnitPersonnelRemovedActivity unfinished = next(UnitPersonnelRemovedActivity.class);
        RecyclerView list = rows(unfinished, R.id.rv_search, 4);
        assertEquals("吴十", rowText(list, 0, R.id.tv_individual_name));
        tapRow(list, 0);
        IndividualDetailActivity person = next(IndividualDetailActivity.class);
        RecyclerView courses = rows(person, R.id.rv_teaching_gather, 2);
        // This person shows 2 lessons done and 1 left in course row 0.
        AppTest.waitUntil("figures", () -> rowText(courses, 0, R.id.tv_count_learning).equals("完成课时:2个"));
        AppTest.waitUntil("left", () -> rowText(courses, 0, R.id.tv_teaching_gather_count).equals("未完成课时统计：1课时"));
    }

    /** The member grid shows its first member whole, and a tap on it opens the person. */
    private void aMemberShowsAndOpens(DepartmentMembersActivity members) {
        // The first tab's grid holds one member.
        RecyclerView grid = rows(members, R.id.rv_member, 1);
        View cell = grid.getLayoutManager().findViewByPosition(0);
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false for a view with nothing on screen, and a visible
        // height below the cell's height means the cell is cut off.
        assertTrue("member shown", cell != null && cell.getGlobalVisibleRect(shown) && shown.height() == cell.getHeight());
        tapRow(grid, 0);
        // The person screen receives the member's name through the name extra.
        assertEquals("周九", next(IndividualDetailActivity.class).getIntent().getStringExtra("name"));
    }

    /**
     * Same flow on a 360 by 640 dp screen, where the first grid cell must still be fully visible.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void unitDetail_staffByType_aMemberShowsAndOpensOnAPhone() {
        AppTest.logIn("13800000005");
        DepartmentDetailActivity detail = unit(DepartmentDetailActivity.class, "u001");
        waitText(detail, R.id.tv_total_member, "人员统计:4人");
        AppTest.click(detail.findViewById(R.id.rl_total));
        DepartmentMembersActivity members = next(DepartmentMembersActivity.class);
        waitText(members, R.id.tv_member_count, "企业管理员:1人");
        aMemberShowsAndOpens(members);
    }

    @Test
    public void unitDetail_changeRecordsByTab_andSpecialUnitsMembers() {
        AppTest.logIn("13800000005");
        DepartmentDetailActivity detail = unit(DepartmentDetailActivity.class, "u001");
        AppTest.click(detail.findViewById(R.id.rl_unit_dynamic));
        UnitDynamicActivity dynamics = next(UnitDynamicActivity.class);
        // Change records open on the member tab with three entries; the unit tab lists two, each
        // naming its operator.
        RecyclerView list = rows(dynamics, R.id.rv_unit_dynamic_member, 3);
        assertEquals("郑十一", rowText(list, 0, R.id.tv_name));
        AppTest.click(dynamics.findViewById(R.id.tv_unit_dynamic_unit));
        list = rows(dynamics, R.id.rv_unit_dynamic_unit, 2);
        assertEquals("操作人：周九", rowText(list, 0, R.id.tv_operator));

        DepartmentDetailActivity special = unit(DepartmentDetailActivity.class, "u004");
        waitText(special, R.id.tv_total_member, "人员统计:1人");
        waitText(special, R.id.tv_license_number, "JD23101140001"); // a listed licence: its special list
        AppTest.click(special.findViewById(R.id.rl_total));
        // next fails the test if this click starts any screen other than the special members list.
        SpecialDepartmentMembersActivity members = next(SpecialDepartmentMembersActivity.class);
        list = rows(members, R.id.rv_search, 2);
        assertEquals("褚十四", rowText(list, 0, R.id.tv_individual_name));
    }

    @Test
    public void unitManager_ownUnitFigures_thenAllStaff_andUnfinishedStaff() {
        AppTest.logIn("13800000006"); // 周九, admin of 示例食品店
        DepartmentManageActivity unit;
        // Both the build and the click run while holding the server object's monitor, so any
        // server code synchronized on that object waits until both are done.
        synchronized (AppTest.server()) { // the unit's change records open before its figures are in
            unit = Robolectric.buildActivity(DepartmentManageActivity.class).setup().get();
            AppTest.click(unit.findViewById(R.id.rl_change_record));
        }
        // The records screen must still list its three entries, even though it opened before the
        // figures arrived.
        rows(next(UnitDynamicActivity.class), R.id.rv_unit_dynamic_member, 3);
        waitText(unit, R.id.tv_total_member, "单位总人数:4人");
        waitText(unit, R.id.tv_unit_name, "示例食品店");
        // (30+40+20 + 25+15 + 15 + 10) minutes over 4 people is 38, doubled by the screen
        assertEquals("人均学习时长:1小时16分钟", text(unit, R.id.tv_learning_times));
        AppTest.click(unit.findViewById(R.id.rl_total));
        RecyclerView list = rows(next(TotalMemberListActivity.class), R.id.rv_search, 5);
        // Row 0 of the full staff list is the admin who is logged in.
        assertEquals("周九", rowText(list, 0, R.id.tv_individual_name));
        AppTest.click(unit.findViewById(R.id.rl_unfinished));
        list = rows(next(UnfinishedMemberListActivity.class), R.id.rv_search, 4);
        // The first unfinished row shows one lesson left.
        assertEquals("1课时", rowText(list, 0, R.id.tv_unfinished_count));
    }

    @Test
    public void ownProgress_figuresAndLessons_thenTheUnlearnedLessonOpensItsPage() throws Exception {
        AppTest.logIn("13800000005"); // 钱七, type "1": classes of administrations' class "1"
        // The screen takes the role id, name and year as extras; 2019 is the year in which this
        // member's class has lessons.
        Intent intent = new Intent(app, MineAdminIndividualDetailActivity.class).putExtra("memberRoleId", "m005")
                .putExtra("name", "钱七").putExtra("statsYear", "2019");
        MineAdminIndividualDetailActivity mine = Robolectric.buildActivity(MineAdminIndividualDetailActivity.class, intent).setup().get();
        waitText(mine, R.id.tv_unfinished_count, "未学习课时：1");
        waitText(mine, R.id.tv_count_learning, "已完成课时:1个");
        // The average accuracy is shown as a whole percent.
        assertEquals("平均正确率:70%", text(mine, R.id.tv_percentage));
        AppTest.click(mine.findViewById(R.id.ll_unfinished_count));
        MineUnfinishedCourseActivity courses = next(MineUnfinishedCourseActivity.class);
        // Each unfinished course row holds its own nested lesson list; that inner RecyclerView is
        // taken from row 0's view.
        RecyclerView lessons = rows(courses, R.id.rv_unfinished_course, 1).getLayoutManager().findViewByPosition(0).findViewById(R.id.rv_teaching_volist);
        // The lesson line carries leading spaces, then the lesson number and its name.
        assertEquals("       第2课时：行政处罚程序", rowText(lessons, 0, R.id.tv_plan_name));
        // the lesson page is the course module's; whichever screen the route has, it gets the lesson
        java.lang.reflect.Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        ((Map<String, RouteMeta>) routes.get(null)).putIfAbsent("/course/TeachFileActivity",
                RouteMeta.build(RouteType.ACTIVITY, BaseActivity.class, "/course/TeachFileActivity", "course", null, -1, Integer.MIN_VALUE));
        AppTest.click(lessons.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_item_teaching_volist));
        // Only the extras are checked: the lesson's reference id, its number as text, and its plan
        // name.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("ml05", open.getStringExtra("teachingRefId"));
        assertEquals("2", open.getStringExtra("teachingNo"));
        assertEquals("行政处罚程序", open.getStringExtra("planName"));
    }

    @Test
    public void ownProgressByRole_practitionerIsPreselected_thenAYear() {
        AppTest.logIn("13800000006"); // 周九: staff of 示例食品店, here also named an enforcer
        Intent intent = new Intent(app, MineUnitIndividualDetailActivity.class).putExtra("memberRoleId", "um01").putExtra("adminId", "a003");
        MineUnitIndividualDetailActivity mine = Robolectric.buildActivity(MineUnitIndividualDetailActivity.class, intent).setup().get();
        // The screen opens on a year without a class, showing 0, and the role spinner starts on
        // the practitioner role.
        waitText(mine, R.id.tv_count_learning, "已完成课时:0课时"); // 2020: no class yet
        assertEquals("食安从业人员", ((AppCompatSpinner) mine.findViewById(R.id.personnel_type)).getSelectedItem());
        ((AppCompatSpinner) mine.findViewById(R.id.acs_year)).setSelection(2);
        // Year index 2 selects 2019, as the second half of the test shows; that year has 3 lessons
        // done, 90 minutes in all.
        waitText(mine, R.id.tv_count_learning, "已完成课时:3课时");
        assertEquals("有效学习时长:1小时30分钟", text(mine, R.id.tv_learning_times));

        // with no role at all (no administration, no unit) the screen still opens and changes year
        AppTest.logIn("13800000005");
        mine = Robolectric.buildActivity(MineUnitIndividualDetailActivity.class, new Intent(app, MineUnitIndividualDetailActivity.class).putExtra("memberRoleId", "m005")).setup().get();
        ((AppCompatSpinner) mine.findViewById(R.id.acs_year)).setSelection(2);
        waitText(mine, R.id.tv_stats_year, "2019年度学习情况");
    }

    @Test
    public void unitStats_lastSevenDays_loginAndLearningCharts_markerOnTap() {
        AppTest.logIn("13800000005");
        UnitStatsActivity stats = unit(UnitStatsActivity.class, "u001");
        LineChart logins = stats.findViewById(R.id.linechart_stats_login);
        AppTest.waitUntil("logins", () -> logins.getData() != null);
        // The login chart has one point per day for the last seven days, today last; the learning
        // chart follows the same layout.
        assertEquals(Arrays.asList(0f, 0f, 0f, 1f, 0f, 2f, 2f), ys(logins));
        LineChart learning = stats.findViewById(R.id.linechart_stats_learning);
        AppTest.waitUntil("learning", () -> learning.getData() != null);
        assertEquals(Arrays.asList(0f, 0f, 0f, 0f, 0f, 2f, 1f), ys(learning));
        long t = SystemClock.uptimeMillis();
        // A down and up at the chart's right edge taps the last point, today's, so the marker
        // shows its value of 2.
        logins.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, logins.getWidth() - 1, 10, 0));
        logins.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, logins.getWidth() - 1, 10, 0));
        View marker = logins.getMarker();
        assertEquals("登陆次数：2", ((TextView) marker.findViewById(R.id.tv_value)).getText().toString());
        // The marker's date is compared with the first entry TimeUtil.getDate returns for a range
        // from today to today.
        assertEquals(TimeUtil.getDate(new java.util.Date(), new java.util.Date()).get(0), ((TextView) marker.findViewById(R.id.tv_date)).getText().toString());
    }

    /** Picks a date in the dialog the view opens; returns the date the dialog offered. */
    private static int[] pickDate(View opener, int dayShift) {
        // The dialog fetched next is the one this click opened.
        AppTest.click(opener);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        android.widget.DatePicker picker = dialog.getDatePicker();
        // Records the date the dialog offered before any change; the month is zero-based, as
        // DatePicker gives it.
        int[] offered = {picker.getYear(), picker.getMonth(), picker.getDayOfMonth()};
        // Removes any upper limit so that a forward shift is not clamped.
        picker.setMaxDate(Long.MAX_VALUE);
        // Calendar arithmetic rolls over month and year ends; for example, day 28 of a 30-day
        // month plus 6 gives day 4 of the next month.
        java.util.Calendar day = new java.util.GregorianCalendar(offered[0], offered[1], offered[2]);
        day.add(java.util.Calendar.DAY_OF_MONTH, dayShift);
        dialog.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        // onClick with the positive button passes the chosen date to the dialog's listener, just
        // as tapping OK would.
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        return offered;
    }

    @Test
    public void unitStats_oneDayIsShownByTheHour_andAnEndBeforeTheStartIsRefused() {
        AppTest.logIn("13800000005");
        UnitStatsActivity stats = unit(UnitStatsActivity.class, "u001");
        LineChart logins = stats.findViewById(R.id.linechart_stats_login);
        AppTest.waitUntil("logins", () -> logins.getData() != null);
        // The start dialog offers the week's first day, 6 days before the end, so a shift of +6
        // lands on the end's day.
        pickDate(stats.findViewById(R.id.ll_start_time), 6); // from the end's day: today only
        assertEquals(text(stats, R.id.tv_end_time), text(stats, R.id.tv_start_time));
        AppTest.click(stats.findViewById(R.id.tv_stats));
        // A single-day range is plotted as 25 points instead of the 7 shown for the week.
        AppTest.waitUntil("hours", () -> logins.getData() != null && ys(logins).size() == 25);
        assertEquals(Arrays.asList(1f, 1f), ys(logins).subList(8, 10)); // 8:00 and 9:00 today
        // The x-axis formatter labels index 8 as hour 8.
        assertEquals("8时", logins.getXAxis().getValueFormatter().getFormattedValue(8, null));

        // Moves the end one day before its offered date, which places it before the start.
        pickDate(stats.findViewById(R.id.ll_end_time), -1);
        AppTest.click(stats.findViewById(R.id.tv_stats));
        // The refusal appears as a toast, and the chart keeps its 25 hourly points, read at once
        // without a wait.
        assertEquals("截止时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(25, ys(logins).size()); // not asked again
    }

    /**
     * The y values of the chart's first data set, in entry order; getData must already be
     * non-null.
     */
    private static List<Float> ys(LineChart chart) {
        List<Float> out = new ArrayList<>();
        for (Entry e : chart.getData().getDataSets().get(0).getValues()) out.add(e.getY());
        return out;
    }

    @Test
    public void hub_followedUnits_unfollowBySwipeButton_search_andTheReturnItemLeadsBack() {
        AppTest.logIn("13800000005");
        RegulationActivity hub = Robolectric.buildActivity(RegulationActivity.class).setup().get();
        // Two followed units are listed, and row 0's name is checked before it is unfollowed.
        RecyclerView followed = rows(hub, R.id.rv_attention_unit, 2);
        assertEquals("嘉定食品加工厂", rowText(followed, 0, R.id.tv_unit_name));
        AppTest.click(hub.findViewById(R.id.tv_search));
        Intent search = shadowOf(app).getNextStartedActivity();
        // The search screen receives the administration ids the hub holds.
        assertEquals(Arrays.asList("a003"), search.getStringArrayListExtra("idList"));
        // Unfollows through row 0's delete button; the list then drops to one row.
        AppTest.click(followed.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_attention_unit_delete));
        rows(hub, R.id.rv_attention_unit, 1);
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());

        // u002 is opened on its own and followed again, undoing the unfollow above.
        DepartmentDetailActivity detail = unit(DepartmentDetailActivity.class, "u002");
        waitText(detail, R.id.tv_attention, "关注");
        AppTest.click(detail.findViewById(R.id.tv_attention)); // follow again
        waitText(detail, R.id.tv_attention, "取消关注");
        // The menu's return item must start the regulation hub; next checks the class.
        shadowOf(detail).clickMenuItem(R.id.return_regulation);
        next(RegulationActivity.class);
    }
}
