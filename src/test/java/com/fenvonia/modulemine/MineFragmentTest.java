/*
 * Checks the mine tab against the seeded server that AppTest starts. The tab is opened by its
 * ARouter route and hosted in a bare BaseActivity, or inside MainActivity for the main badge. A
 * listener on the shared EventBus records every EnabledFlag the tab posts, in order, so the tests
 * can wait on the number of badge events and read each state. The tests cover the stored user in
 * the header, a once-a-day sign-in across two open tabs, the unread dot and badges, rows chosen by
 * the member's administration role, rows opening their screens and a lost session sending the user
 * to log in.
 */
package com.fenvonia.modulemine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.AppTest;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.event.EnabledFlag;
import com.fenvonia.extra.event.UnreadSysNoticeEvent;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.event.PersonImgEvent;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.fenvonia.modulemain.MainActivity;
import com.fenvonia.modulemessage.activity.MessageActivity;
import com.fenvonia.modulemessage.activity.NoticeDetailActivity;
import com.fenvonia.modulemine.activity.MyDataActivity;
import com.fenvonia.modulemine.activity.SettingActivity;
import com.fenvonia.modulemine.fragment.MineFragment;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private Application app;
    /**
     * Every activity built by a test, destroyed in tearDown so that no screen outlives its test.
     */
    private final List<ActivityController<?>> hosts = new ArrayList<>();
    /**
     * Enabled states of EnabledFlag events in the order received; the tests wait on its size to
     * know a recount has been posted.
     */
    private final List<Boolean> badge = new ArrayList<>();
    private final Object badgeListener = new Object() {
        @Subscribe
        public void onBadge(EnabledFlag flag) {
            badge.add(flag.enabled);
        }
    };

    @Before
    public void setUp() {
        AppTest.server();
        app = ApplicationProvider.getApplicationContext();
        // Registered before any tab opens, so the first count is not missed.
        EventBus.getInstance().register(badgeListener);
    }

    @After
    public void tearDown() {
        // The bus is shared across tests, so the listener is removed before the hosts are torn
        // down.
        EventBus.getInstance().unregister(badgeListener);
        for (ActivityController<?> host : hosts) {
            host.pause().stop().destroy();
        }
    }

    /** The tab from its route, in a screen of the app. */
    private View openTab() {
        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class).setup();
        hosts.add(host);
        // Built through its route rather than its constructor.
        MineFragment tab = (MineFragment) ARouter.getInstance().build("/mine/MineFragment").navigation();
        // commitNow attaches the fragment at once, so its view exists when it is returned.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.getView();
    }

    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    private static boolean shown(View tab, int id) {
        return tab.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void headerShowsTheStoredUserAndFollowsProfileChanges() {
        AppTest.logIn("13800000001");
        View tab = openTab();
        assertEquals("张三", text(tab, R.id.tv_user_name));
        assertEquals("好好学习，天天向上", text(tab, R.id.tv_slogan));

        // The event carries the new name and slogan; the tab shows them at once and also stores
        // the name in preferences.
        EventBus.getInstance().post(new PersonImgEvent("", "张小三", "天天向上"));
        assertEquals("张小三", text(tab, R.id.tv_user_name));
        assertEquals("天天向上", text(tab, R.id.tv_slogan));
        assertEquals("张小三", PreferencesUtils.getString(app, "USERNAME"));
    }

    @Test
    public void signInAddsThePointsOncePerDay() {
        AppTest.logIn("13800000001");
        View tab = openTab();
        // A second tab opened before the sign-in, used below to sign in a second time.
        View other = openTab();
        // Each tab loads the score with its own request.
        AppTest.waitUntil("scores", () -> "120".equals(text(tab, R.id.tv_total_score)) && "120".equals(text(other, R.id.tv_total_score)));
        assertEquals("2", text(tab, R.id.tv_total_number));
        assertEquals("签到", text(tab, R.id.tv_sign_in));

        AppTest.click(tab.findViewById(R.id.tv_sign_in));
        AppTest.waitUntil("sign-in", () -> "已签到".equals(text(tab, R.id.tv_sign_in)));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // The sign-in adds 5 points, taking the score from 120 to 125.
        assertEquals("125", text(tab, R.id.tv_total_score));

        // a screen opened before the sign-in still offers it: the server refuses the second one
        AppTest.click(other.findViewById(R.id.tv_sign_in));
        // A fresh tab shows the server's state after the one accepted sign-in.
        View fresh = openTab();
        AppTest.waitUntil("score after sign-in", () -> "125".equals(text(fresh, R.id.tv_total_score)));
        assertEquals("已签到", text(fresh, R.id.tv_sign_in));
        assertEquals("签到", text(other, R.id.tv_sign_in));
        assertEquals("120", text(other, R.id.tv_total_score));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void messageDotFollowsUnreadCountsAndSetsTheTabBadge() {
        AppTest.logIn("13800000001");
        View tab = openTab();
        AppTest.waitUntil("count", () -> !badge.isEmpty());
        // The first count for this member posts an enabled badge and shows the dot.
        assertEquals(true, badge.get(0));
        assertTrue(shown(tab, R.id.tv_message));

        // This event makes the tab count again, which adds a second badge event.
        EventBus.getInstance().post(new UnreadSysNoticeEvent());
        AppTest.waitUntil("recount", () -> badge.size() == 2);

        // Another member with nothing unread gets a disabled badge and no dot.
        AppTest.logIn("13800000002");
        View read = openTab();
        AppTest.waitUntil("count", () -> badge.size() == 3);
        assertEquals(false, badge.get(2));
        assertEquals(View.GONE, read.findViewById(R.id.tv_message).getVisibility());
    }

    @Test
    public void dotAndMainTabBadgeGoOnceEveryNoticeIsRead() {
        AppTest.logIn("13800000010"); // two unread class notices
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        hosts.add(main);
        // The main screen's own badge view, taken from the main module's resources.
        View mainBadge = main.get().findViewById(com.fenvonia.modulemain.R.id.tv_mine_num);
        View tab = main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
        AppTest.waitUntil("count", () -> badge.size() == 1);
        assertTrue(shown(tab, R.id.tv_message) && mainBadge.getVisibility() == View.VISIBLE);
        // Drains the intents started so far, so the next one taken is the message centre's.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the login screen's own navigation
        }

        AppTest.click(tab.findViewById(R.id.rl_message)); // the message centre posts its counts
        hosts.add(Robolectric.buildActivity(MessageActivity.class, shadowOf(app).getNextStartedActivity()).setup());
        AppTest.waitUntil("recount", () -> badge.size() == 2);
        // Opening a notice marks it read and is followed by a recount; with one of the two read,
        // the badge stays on.
        openNotice("nm014");
        AppTest.waitUntil("recount", () -> badge.size() == 3);
        assertTrue(badge.get(2) && shown(tab, R.id.tv_message) && mainBadge.getVisibility() == View.VISIBLE);
        openNotice("nm015");
        // Once both notices are read, the last event is disabled and both the dot and the main
        // badge are hidden.
        AppTest.waitUntil("recount", () -> badge.size() == 4);
        assertEquals(false, badge.get(3));
        assertEquals(View.GONE, tab.findViewById(R.id.tv_message).getVisibility());
        assertEquals(View.GONE, mainBadge.getVisibility());
    }

    /** A class notice's page, as its row in the message centre opens it. */
    private void openNotice(String noticeMemberId) {
        // Built straight from an intent with the notice's id rather than by tapping its row.
        hosts.add(Robolectric.buildActivity(NoticeDetailActivity.class,
                new Intent(app, NoticeDetailActivity.class).putExtra("noticeMemberId", noticeMemberId)).setup());
    }

    @Test
    public void rowsFollowWhatTheMemberIsInTheAdministration() {
        AppTest.logIn("13800000002"); // a manager with no role: the server sends no role list
        View manager = openTab();
        AppTest.waitUntil("rows", () -> shown(manager, R.id.rl_administrator) && shown(manager, R.id.rl_identify)
                && shown(manager, R.id.rl_data_report));
        assertTrue(shown(manager, R.id.rl_early_warning));
        assertTrue(shown(manager, R.id.rl_my_learning_unit));
        assertTrue(shown(manager, R.id.tv_data_report)); // a report of yesterday is new

        AppTest.logIn("13800000004");
        View officer = openTab();
        AppTest.waitUntil("rows", () -> shown(officer, R.id.rl_administrator) && shown(officer, R.id.rl_identify));
        assertTrue(shown(officer, R.id.rl_my_learning_unit));
        // This member sees the administration rows but neither the early warning row nor the data
        // report row.
        assertEquals(View.GONE, officer.findViewById(R.id.rl_early_warning).getVisibility());
        assertEquals(View.GONE, officer.findViewById(R.id.rl_data_report).getVisibility());
    }

    @Test
    public void rowsOpenTheirScreens() {
        AppTest.logIn("13800000001");
        View tab = openTab();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the login screen's own navigation
        }

        AppTest.click(tab.findViewById(R.id.rl_setting));
        Intent setting = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        // The setting screen is built from the started intent, and its title is checked.
        assertEquals("设置", Robolectric.buildActivity(SettingActivity.class, setting).setup().get().getSupportActionBar().getTitle());

        AppTest.click(tab.findViewById(R.id.rl_profile));
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(MyDataActivity.class.getName(), profile.getComponent().getClassName());
        MyDataActivity data = Robolectric.buildActivity(MyDataActivity.class, profile).setup().get();
        // The profile screen loads the account from the server, so the test waits until it shows
        // the logged-in number.
        AppTest.waitUntil("profile", () -> "13800000001".equals(((TextView) data.findViewById(R.id.tv_my_data_account)).getText().toString()));

        // no screen for this route in the app: ARouter finds none and nothing opens
        AppTest.click(tab.findViewById(R.id.rl_address));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aLostSessionSendsTheUserToLogIn() throws Exception {
        AppTest.logIn("13800000001");
        // the server no longer knows the session: a client without its cookie
        java.lang.reflect.Field instance = HttpMethod.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the login screen's own navigation
        }

        openTab();
        // The re-login clears the stored user info, and the login screen start is then checked.
        AppTest.waitUntil("re-login", () -> PreferencesUtils.getString(app, "USERINFO") == null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Masking with both flags checks that both are set, whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
