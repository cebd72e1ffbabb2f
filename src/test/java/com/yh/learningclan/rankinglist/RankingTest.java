/*
 * Checks the mine tab's ranking, points, history and invitation screens for several logins.
 * openFromMineTab hosts the tab, waits until the unit row shows and the score is no longer "0",
 * clears earlier starts, taps a row and builds the screen that tap recorded, checking its class on
 * the way. Lists are read through rows and ResourceFragmentTest.rowText. Two private fields are
 * read by reflection to tell when a late reply has landed. Built activities are not kept or
 * destroyed after a test here.
 */
package com.yh.learningclan.rankinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.AppTest;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulemain.MainActivity;
import com.fenvonia.modulemine.fragment.MineFragment;
import com.fenvonia.moduleresource.ResourceFragmentTest;
import com.yh.learningclan.rankinglist.activity.CreditsExchangeActivity;
import com.yh.learningclan.rankinglist.activity.InstructionsActivity;
import com.yh.learningclan.rankinglist.activity.IntegralActivity;
import com.yh.learningclan.rankinglist.activity.IntegralSubsidiaryActivity;
import com.yh.learningclan.rankinglist.activity.InvitationActivity;
import com.yh.learningclan.rankinglist.activity.QrCodeActivity;
import com.yh.learningclan.rankinglist.activity.RankingPointsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** The mine tab's ranking, points and invitation rows, each from a real login against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    private Application app;

    @Before
    public void setUp() {
        // Taken per test, since each test reads and clears the application's recorded starts.
        app = ApplicationProvider.getApplicationContext();
    }

    /** Logs in, shows the mine tab, waits for the member's unit and taps the row: the screen it opens. */
    private <T extends BaseActivity> T openFromMineTab(String user, int row, Class<T> screen) {
        AppTest.logIn(user);
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MineFragment tab = (MineFragment) ARouter.getInstance().build("/mine/MineFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The tap is made only after both the unit row and a score other than "0" show, so the
        // tab's loading is over first.
        AppTest.waitUntil("unit and points", () -> tab.getView().findViewById(R.id.rl_my_learning_unit).getVisibility() == View.VISIBLE
                && !"0".equals(text(tab.getView(), R.id.tv_total_score)));
        // Drops earlier starts so the next recorded intent is the one this tap made.
        shadowOf(app).clearNextStartedActivities();
        AppTest.click(tab.getView().findViewById(row));
        Intent opened = shadowOf(app).getNextStartedActivity();
        // Fails at once with the expected class name if the row opened another screen.
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        // Built with the recorded intent so any extras the tab sent reach the screen.
        return Robolectric.buildActivity(screen, opened).setup().get();
    }

    private static String text(android.app.Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int rows(android.app.Activity a, int id) {
        // For five ranked rows and the footer, getItemCount is 6 and this gives 5; a list without
        // a footer would read one short.
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount() - 1; // less the footer
    }

    /**
     * Reads the private adminIds field by reflection; it stays null until the administration list
     * reply fills it, and a renamed or missing field fails the test.
     */
    private static Object adminIdsOf(RankingPointsActivity ranking) {
        try {
            java.lang.reflect.Field field = RankingPointsActivity.class.getDeclaredField("adminIds");
            field.setAccessible(true);
            return field.get(ranking);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void rankingsPageByViewMoreAndFollowTheChosenScope() {
        RankingPointsActivity ranking = openFromMineTab("13800000101", R.id.tv_ranking_list, RankingPointsActivity.class);
        AppTest.waitUntil("ranking", () -> rows(ranking, R.id.rv_personal_total_points) == 5);
        AppTest.waitUntil("update time", () -> text(ranking, R.id.tv_data_update).startsWith("数据更新于："));
        assertEquals("5", text(ranking, R.id.tv_ranking_number)); // 110 points, after 300, 120, 120 and 115
        assertEquals("110", text(ranking, R.id.tv_type_number));
        RecyclerView list = ranking.findViewById(R.id.rv_personal_total_points);
        assertEquals("李四", ResourceFragmentTest.rowText(list, 0, R.id.tv_name));
        assertEquals("第一监管所", ResourceFragmentTest.rowText(list, 0, R.id.tv_admiralty_name));

        AppTest.click(ranking.findViewById(R.id.tv_view_more));
        // Each view-more adds five rows, 5 then 10; the third press finds no more, changes the
        // button's text and disables it.
        AppTest.waitUntil("second page", () -> rows(ranking, R.id.rv_personal_total_points) == 10);
        AppTest.click(ranking.findViewById(R.id.tv_view_more));
        AppTest.waitUntil("end", () -> "没有更多".equals(text(ranking, R.id.tv_view_more)));
        assertFalse(ranking.findViewById(R.id.tv_view_more).isEnabled());

        shadowOf(ranking).clickMenuItem(R.id.item_region); // 全区, the unit, the department's administration
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 is the unit scope, so the list narrows to the unit's three members and the title
        // becomes the unit's name.
        shadowOf(picker).clickOnItem(1);
        AppTest.waitUntil("the unit's ranking", () -> rows(ranking, R.id.rv_personal_total_points) == 3);
        assertEquals("示例食品店", ranking.getSupportActionBar().getTitle().toString());

        AppTest.click(ranking.findViewById(R.id.tv_enterprise_ranking));
        RecyclerView units = ranking.findViewById(R.id.rv_enterprise_total_points);
        // Switching to the enterprise ranking fills its own list; its rows are counted the same
        // way, less the footer.
        AppTest.waitUntil("units", () -> rows(ranking, R.id.rv_enterprise_total_points) == 3);
        assertEquals("示例餐厅", ResourceFragmentTest.rowText(units, 1, R.id.tv_unit_name));
        String score = ResourceFragmentTest.rowText(units, 0, R.id.tv_integral); // the unit's average points, as they come
        // Only digits and dots are required, since an average can be fractional.
        assertTrue(score, score.matches("[0-9.]+"));
        // The logged-in member's unit ranks first in this scope.
        assertEquals("1", text(ranking, R.id.tv_enterprise_ranking_number));
    }

    @Test
    public void lawEnforcementPicksAnAdministrationOfTheList() {
        RankingPointsActivity ranking = openFromMineTab("13800000002", R.id.tv_ranking_list, RankingPointsActivity.class);
        // This login gets no personal ranking head, hidden from the start.
        assertEquals(View.GONE, ranking.findViewById(R.id.rl_ranking_head).getVisibility());
        AppTest.waitUntil("ranking", () -> rows(ranking, R.id.rv_personal_total_points) == 5);
        AppTest.waitUntil("administrations", () -> adminIdsOf(ranking) != null); // listAdmin may answer after the ranking
        shadowOf(ranking).clickMenuItem(R.id.item_region);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, picker.getListView().getAdapter().getCount()); // 全区 and the one listed administration
        shadowOf(picker).clickOnItem(1);
        AppTest.waitUntil("its members", () -> rows(ranking, R.id.rv_personal_total_points) == 2);
        assertEquals("第二监管所", ranking.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void signingInAndDrawingATasksPointsAddToTheScore() {
        IntegralActivity points = openFromMineTab("13800000102", R.id.tv_earn_points, IntegralActivity.class);
        assertEquals("90", text(points, R.id.tv_total_score));
        AppTest.waitUntil("tasks", () -> points.findViewById(R.id.tv_get_3).getVisibility() == View.VISIBLE);
        assertEquals("学习完成10个课时，积分+5 (10/10)", text(points, R.id.tv_add_integral_1));
        assertEquals("完成新课时   x3", text(points, R.id.tv_new_course));
        assertEquals(View.VISIBLE, points.findViewById(R.id.tv_has_get_6).getVisibility());
        assertEquals(View.VISIBLE, points.findViewById(R.id.tv_under_review).getVisibility());
        assertTrue(points.findViewById(R.id.iv_package_1).isEnabled());

        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7; (d + 5) % 7 + 1 sends Monday 2 to 1 and
        // Sunday 1 to 7, e.g. Wednesday 4 gives 9 % 7 + 1 = 3.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1; // Monday = 1
        int[] dates = {R.id.tv_date_1, R.id.tv_date_2, R.id.tv_date_3, R.id.tv_date_4, R.id.tv_date_5, R.id.tv_date_6, R.id.tv_date_7};
        int[] hooks = {R.id.rl_hook_1, R.id.rl_hook_2, R.id.rl_hook_3, R.id.rl_hook_4, R.id.rl_hook_5, R.id.rl_hook_6, R.id.rl_hook_7};
        // Today's cell shows the day of the month, zero-padded by dd.
        assertEquals(new SimpleDateFormat("dd").format(new Date()), text(points, dates[today - 1]));
        AppTest.click(points.findViewById(dates[today - 1]));
        // Signing in adds 5, from 90 to 95; drawing task 3 adds another 5, to 100.
        AppTest.waitUntil("signed in", () -> "95".equals(text(points, R.id.tv_total_score)));
        assertEquals(View.VISIBLE, points.findViewById(hooks[today - 1]).getVisibility());

        AppTest.click(points.findViewById(R.id.tv_get_3));
        AppTest.waitUntil("drawn", () -> "100".equals(text(points, R.id.tv_total_score)));
        assertEquals(View.VISIBLE, points.findViewById(R.id.tv_has_get_3).getVisibility());

        // A second instance with the same intent loads the week and tasks anew, so the hook and
        // the drawn mark show the state was kept beyond the first screen.
        IntegralActivity again = Robolectric.buildActivity(IntegralActivity.class, points.getIntent()).setup().get();
        AppTest.waitUntil("week and tasks", () -> again.findViewById(hooks[today - 1]).getVisibility() == View.VISIBLE
                && again.findViewById(R.id.tv_has_get_3).getVisibility() == View.VISIBLE);
        assertEquals("1天", text(again, R.id.tv_day_number));
        // Re-enabled by hand so the tap reaches the request again; the refusal toast and a score
        // still at 100 show the points are paid once.
        points.findViewById(R.id.tv_get_3).setEnabled(true);
        AppTest.click(points.findViewById(R.id.tv_get_3)); // a drawn task's points come once
        AppTest.waitUntil("refused", () -> "积分已领取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100", text(points, R.id.tv_total_score));

        shadowOf(app).clearNextStartedActivities();
        AppTest.click(points.findViewById(R.id.tv_credits_exchange));
        Intent exchange = shadowOf(app).getNextStartedActivity();
        // The exchange screen shows the 100 points carried over.
        assertEquals("100", text(Robolectric.buildActivity(CreditsExchangeActivity.class, exchange).setup().get(), R.id.tv_available_integral_number));
        shadowOf(points).clickMenuItem(R.id.item_instructions);
        assertEquals(InstructionsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        AppTest.click(points.findViewById(R.id.tv_learn_2));
        Intent learn = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), learn.getComponent().getClassName());
        // The learn task opens MainActivity with type assess.
        assertEquals("assess", learn.getStringExtra("type"));
    }

    @Test
    public void pointsHistoryPagesUntilThereIsNoMore() {
        AppTest.logIn("13800000104");
        // Built directly, not from the tab; the login alone is enough for this screen.
        IntegralSubsidiaryActivity history = Robolectric.buildActivity(IntegralSubsidiaryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_integral_subsidiary);
        // The first page holds 20 entries and the second one more, 21 in all.
        AppTest.waitUntil("first page", () -> list.getAdapter().getItemCount() == 20);
        assertEquals("签到", ResourceFragmentTest.rowText(list, 0, R.id.tv_content));
        assertEquals("+5", ResourceFragmentTest.rowText(list, 0, R.id.tv_score));
        // Scrolling far past the end asks for the next page.
        list.scrollBy(0, 100000);
        AppTest.waitUntil("second page", () -> list.getAdapter().getItemCount() == 21);
        AppTest.waitUntil("no more", () -> { // scrolled to the end again, as a person does
            list.scrollBy(0, -100);
            list.scrollBy(0, 100000);
            // A snackbar appears once a further request finds nothing; the loop keeps scrolling
            // until it does.
            return history.findViewById(com.google.android.material.R.id.snackbar_text) != null;
        });
        assertEquals("没有更多数据了", ((TextView) history.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void anInvitationCodeIsTakenOnceAndTheInviterShown() throws ReflectiveOperationException {
        InvitationActivity invitation = openFromMineTab("13800000103", R.id.tv_invitation, InvitationActivity.class);
        AppTest.waitUntil("form", () -> invitation.findViewById(R.id.ll_invitation).getVisibility() == View.VISIBLE);
        AppTest.click(invitation.findViewById(R.id.tv_invitation));
        // An empty code is refused at once with a toast, with no wait needed.
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        ((EditText) invitation.findViewById(R.id.et_invitation_code)).setText("r03");
        AppTest.click(invitation.findViewById(R.id.tv_invitation));
        AppTest.waitUntil("own code refused", () -> "不能填写自己的邀请码".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) invitation.findViewById(R.id.et_invitation_code)).setText("m001");
        AppTest.click(invitation.findViewById(R.id.tv_invitation));
        AppTest.waitUntil("invited", () -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));

        // Once the code has been taken, a fresh screen shows the inviter instead of the form.
        InvitationActivity again = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        AppTest.waitUntil("inviter", () -> again.findViewById(R.id.rl_personnel).getVisibility() == View.VISIBLE);
        assertEquals("姓名：张三", text(again, R.id.tv_name));
        assertEquals("手机：13800000001", text(again, R.id.tv_phone));

        // clanId is read by reflection; it stays null until the own-code reply arrives, and the
        // share and QR taps are made only after that.
        java.lang.reflect.Field clanId = InvitationActivity.class.getDeclaredField("clanId");
        clanId.setAccessible(true);
        AppTest.waitUntil("own code", () -> {
            try {
                return clanId.get(again) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        AppTest.click(again.findViewById(R.id.ll_link_to_invite)); // the share SDK's stand-in shares nothing
        // Drops the starts so far, so the next recorded intent is the QR screen's.
        shadowOf(app).clearNextStartedActivities();
        AppTest.click(again.findViewById(R.id.ll_qr_code_invitation));
        Intent qr = shadowOf(app).getNextStartedActivity();
        // The QR screen shows the same own code, r03, that the form refused above.
        assertEquals("r03", text(Robolectric.buildActivity(QrCodeActivity.class, qr).setup().get(), R.id.tv_qr_code_number));
    }
}
