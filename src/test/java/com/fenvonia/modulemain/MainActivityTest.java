/*
 * Exercises MainActivity after AppTest.logIn. It covers the five bottom tabs and their pager,
 * badge flags sent on the Otto bus, the first page picked from launch extras, pressing back twice
 * to leave, the weekly notification reminder, and the update check. Every activity is built
 * through start(Intent), which records its controller so tearDown can destroy it and detach it
 * from the shared bus. It then idles the main looper so work posted during start-up has run.
 * assertPage checks that the pager page and the tab highlight agree.
 */
package com.fenvonia.modulemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvonia.AppTest;
import com.fenvonia.extra.event.ActiveFlag;
import com.fenvonia.extra.event.EnabledFlag;
import com.fenvonia.extra.event.MineClickEvent;
import com.fenvonia.extra.event.TurnToHomeworkEvent;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulemain.dialog.NotificationEnabledDialog;
import com.fenvonia.moduleupdateapk.updateapk.CheckApkUpdate;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The order matches pager pages 0 to 4, because assertPage uses the array index as the page
     * number.
     */
    private static final int[] TABS = {R.id.tv_course, R.id.tv_homework, R.id.tv_resource, R.id.tv_class, R.id.tv_mine};
    /**
     * Milliseconds in one day, used to place the stored reminder time six or eight days back.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private Application app;
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @Before
    public void setUp() {
        AppTest.logIn("13800000001");
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        // leaves the one bus, which outlives the test
        for (ActivityController<MainActivity> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    private MainActivity start(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        started.add(controller);
        MainActivity activity = controller.setup().get();
        // Idling lets dialogs and tasks posted during start-up run before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private MainActivity start() {
        return start(new Intent(app, MainActivity.class));
    }

    private static void assertPage(MainActivity main, int page) {
        assertEquals(page, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
        for (int i = 0; i < TABS.length; i++) {
            // Exactly one tab is selected, the one whose index equals the page.
            assertEquals("tab " + i + " highlighted", i == page, main.findViewById(TABS[i]).isSelected());
        }
    }

    static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counts MineClickEvent posts, so the tab test can show that the mine tab posts one per click.
     */
    public static class MineClicks {
        int count;

        @Subscribe
        public void on(MineClickEvent event) {
            count++;
        }
    }

    @Test
    public void tabsSwitchPagesAndHighlightTheirTab() {
        MainActivity main = start();
        assertPage(main, 0);
        MineClicks mineClicks = new MineClicks();
        EventBus.getInstance().register(mineClicks);
        try {
            int[] order = {R.id.rl_resource, R.id.rl_class, R.id.rl_mine, R.id.rl_course, R.id.rl_homework};
            // Pairs with order: for example rl_mine, the third click, must land on page 4.
            int[] pages = {2, 3, 4, 0, 1};
            // what each page shows of the seeded member 13800000001 (张三) once the server answered
            String[] content = {"高一（1）班", "高一（2）班", "张三", "食品检验检测基础 第5讲", "食品安全基础考核"};
            for (int i = 0; i < order.length; i++) {
                AppTest.click(main.findViewById(order[i]));
                assertPage(main, pages[i]);
                FragmentStatePagerAdapter tabs = (FragmentStatePagerAdapter) ((ViewPager) main.findViewById(R.id.vp_main)).getAdapter();
                int page = pages[i];
                String text = content[i];
                // Waits both for the fragment's view and for the server content shown in it.
                AppTest.waitUntil(text, () -> tabs.getItem(page).getView() != null && showsText(tabs.getItem(page).getView(), text));
            }
            // Of the five clicks only the mine tab posts MineClickEvent, so the count is exactly
            // 1.
            assertEquals(1, mineClicks.count);
        } finally {
            EventBus.getInstance().unregister(mineClicks);
        }
    }

    @Test
    public void badgesFollowTheFlagsOnTheBus() {
        MainActivity main = start();
        View courseBadge = main.findViewById(R.id.tv_course_num);
        View mineBadge = main.findViewById(R.id.tv_mine_num);
        // the course tab counts the member's new teaching on the server and posts ActiveFlag(true)
        AppTest.waitUntil("the course tab's count", () -> courseBadge.getVisibility() == View.VISIBLE);

        EventBus.getInstance().post(new EnabledFlag(true));
        // The assertions follow the posts without idling, so the badges update during the post
        // itself.
        assertEquals(View.VISIBLE, mineBadge.getVisibility());

        // ActiveFlag drives only the course badge and EnabledFlag only the mine badge; clearing
        // one leaves the other visible.
        EventBus.getInstance().post(new ActiveFlag(false));
        assertEquals(View.GONE, courseBadge.getVisibility());
        assertEquals(View.VISIBLE, mineBadge.getVisibility());
        EventBus.getInstance().post(new EnabledFlag(false));
        assertEquals(View.GONE, mineBadge.getVisibility());
    }

    @Test
    public void turnToHomeworkShowsTheHomeworkPage() {
        MainActivity main = start();
        AppTest.click(main.findViewById(R.id.rl_mine));

        // Posted from the mine page. The test idles before checking that the pager moved to page
        // 1.
        EventBus.getInstance().post(new TurnToHomeworkEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertPage(main, 1);
    }

    @Test
    public void fromOrTypePicksTheFirstPage() {
        // Each case is from, type, expected page. "jpush" with "warning" gives 1, so a set from
        // wins over type. "" with "warning" gives 4, so an empty from counts as unset. An unknown
        // from with no type gives 0.
        String[][] cases = {{"wxpay", null, "3"}, {"jpush", null, "1"}, {null, "warning", "4"}, {null, "assess", "1"},
                {"jpush", "warning", "1"}, {"", "warning", "4"}, {"other", null, "0"}};
        for (String[] c : cases) {
            Intent intent = new Intent(app, MainActivity.class).putExtra("from", c[0]).putExtra("type", c[1]);
            assertPage(start(intent), Integer.parseInt(c[2]));
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsGoesHome() {
        MainActivity main = start();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsText(main.getWindow().getDecorView(), "再按一次退出应用"));
        // The first press only shows the hint and starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        // After 2.1 seconds the window has passed, so the next press counts as a first press
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertNull(shadowOf(app).getNextStartedActivity());

        // Pressed within the window, the second press starts the home screen without finishing the
        // activity.
        main.onBackPressed();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    @Test
    public void notificationsOffAreRemindedOfOnceAWeek() {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // Six days is within the week: no reminder is shown and the stored time is left unchanged.
        long sixDaysAgo = System.currentTimeMillis() - 6 * DAY;
        PreferencesUtils.putPermanentLong(app, "notificationEnabledTime", sixDaysAgo);
        start();
        assertFalse(ShadowDialog.getLatestDialog() instanceof NotificationEnabledDialog);
        assertEquals(sixDaysAgo, PreferencesUtils.getPermanentLong(app, "notificationEnabledTime"));

        // Eight days is past the week, so the next start shows the reminder.
        PreferencesUtils.putPermanentLong(app, "notificationEnabledTime", System.currentTimeMillis() - 8 * DAY);
        MainActivity main = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NotificationEnabledDialog && dialog.isShowing());

        AppTest.click(dialog.findViewById(R.id.tv_confirm));
        // The settings intent is started from the activity, so it is read from the activity's
        // shadow.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
        // Confirming resets the stored time to about now, which starts a new week.
        assertTrue(PreferencesUtils.getPermanentLong(app, "notificationEnabledTime") > System.currentTimeMillis() - DAY);
    }

    @Test
    public void aNewerReleaseIsOffered() {
        // the installed app is older than the server's release (versionCode 1)
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        start();

        AppTest.waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog shows the release notes sent by the server.
        assertTrue(showsText(dialog.getWindow().getDecorView(), "首个版本"));
        AppTest.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The positive button opens the release's download link with ACTION_VIEW.
        assertEquals("http://127.0.0.1:8080/download/learnclan-1.0.apk", download.getDataString());
    }

    @Test
    public void theSameVersionIsOnlyReportedWhenAskedFor() {
        MainActivity main = start();
        AppTest.waitUntil("automatic check", () -> true);

        // false selects the check that reports the result even when the version is the same.
        new CheckApkUpdate(main, false).updateApk();
        AppTest.waitUntil("manual check", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("太棒了，已经是最新版本了", ShadowToast.getTextOfLatestToast());
        // Exactly one toast: the automatic check on start showed nothing for the same version.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
