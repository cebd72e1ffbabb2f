/*
 * Checks the filter drawer on MainActivity's right side. The drawer opens from bus events, loads
 * class and subject grids from the server, lets the user select items, and hands the selection on
 * over the Otto bus. setUp logs in through AppTest and registers a Received subscriber that
 * records, in arrival order, what the drawer posts. tearDown unregisters it and destroys the
 * activity so the shared bus keeps neither. Drawer movement only happens when frames are stepped,
 * so the settle helpers advance the main looper and call computeScroll by hand.
 */
package com.fenvonia.modulemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenvonia.AppTest;
import com.fenvonia.extra.event.CloseDrawerEvent;
import com.fenvonia.extra.event.FilterCompleteEvent;
import com.fenvonia.extra.event.NamePair;
import com.fenvonia.extra.event.OpenCourseFilterEvent;
import com.fenvonia.extra.event.OpenHomeworkFilterEvent;
import com.fenvonia.extra.event.TextPair;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilterDrawerTest {

    private Application app;
    private ActivityController<MainActivity> controller;
    /**
     * One subscriber per test instance. The same object must be passed to register and unregister.
     */
    private final Received received = new Received();

    /** What the drawers hand on over the bus, in order. */
    public static class Received {
        /**
         * FilterCompleteEvent is kept as the object, while pairs are flattened to "TextPair key |
         * value" strings so one assertEquals can check them.
         */
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void on(FilterCompleteEvent event) {
            events.add(event);
        }

        @Subscribe
        public void on(TextPair pair) {
            events.add("TextPair " + pair.key + " | " + pair.value);
        }

        @Subscribe
        public void on(NamePair pair) {
            events.add("NamePair " + pair.key + " | " + pair.value);
        }
    }

    @Before
    public void setUp() {
        // The session comes from AppTest.logIn. loginAndOpenMain still uses the form because it
        // needs the intent that login starts.
        AppTest.logIn("13800000001");
        app = ApplicationProvider.getApplicationContext();
        EventBus.getInstance().register(received);
    }

    @After
    public void tearDown() {
        EventBus.getInstance().unregister(received);
        // controller is null when a test fails before opening the main screen.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Logs in as 13800000001 (张三, classes c001 and c002) on the real login screen and opens the main screen it starts. */
    private MainActivity loginAndOpenMain() {
        // Stored consent skips the consent dialog that would otherwise cover the form.
        PreferencesUtils.putPrivacyPolicyBoolean(app, "isPrivacyPolicy", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_username)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        AppTest.click(login.findViewById(R.id.tv_login));
        AppTest.waitUntil("login", () -> shadowOf(app).peekNextStartedActivity() != null); // logged in already by setUp: wait for the screen
        // Consuming the intent leaves the recorded queue empty for later checks.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    private MainActivity open(Intent intent) {
        // Kept in the field so tearDown can destroy this activity.
        controller = Robolectric.buildActivity(MainActivity.class, intent);
        return controller.setup().get();
    }

    /** Lets a second pass, with the frames that move the drawer (the host draws none). */
    private static void settle(DrawerLayout drawer) {
        // Sixty 16 ms steps cover about one second. computeScroll after each step advances the
        // drawer's scroller, which nothing else does without drawing.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        // A final idle runs whatever the last frame posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void settle() {
        // One second of main-looper time, enough for clicks and layout when the drawer is not
        // moving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static RecyclerView grid(MainActivity main, int id) {
        // The search is scoped to fl_activity_main_right so that views elsewhere on the main
        // screen are not matched.
        return main.findViewById(R.id.fl_activity_main_right).findViewById(id);
    }

    /** Waits until both grids show what the server sent. */
    private static void waitForGrids(MainActivity main, int classes, int subjects) {
        // Adapters are set only when the server replies arrive. getChildCount counts laid-out
        // views, so the grids are settled before counting.
        AppTest.waitUntil("filters", () -> grid(main, R.id.rl_class_filter).getAdapter() != null
                && grid(main, R.id.rl_subject_filter).getAdapter() != null);
        settle();
        assertEquals(classes, grid(main, R.id.rl_class_filter).getChildCount());
        assertEquals(subjects, grid(main, R.id.rl_subject_filter).getChildCount());
    }

    private static TextView item(MainActivity main, int grid, int position) {
        // Uses child views rather than adapter positions, so only items already laid out can be
        // reached.
        return (TextView) grid(main, grid).getChildAt(position);
    }

    private static void tap(MainActivity main, int id) {
        AppTest.click(main.findViewById(R.id.fl_activity_main_right).findViewById(id));
        settle();
    }

    @Test
    public void courseFilterHandsTheSelectedClassAndSubjectToTheCourseTab() {
        MainActivity main = loginAndOpenMain();
        DrawerLayout drawer = main.findViewById(R.id.dl_activity_main);

        EventBus.getInstance().post(new OpenCourseFilterEvent());
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        // The grids start with 2 classes and 3 subjects.
        waitForGrids(main, 2, 3);
        assertEquals("高一（1）班", item(main, R.id.rl_class_filter, 0).getText().toString());

        tap(main, R.id.iv_subject_drawer);
        // The subject expander grows the grid from 3 to 4 items, and only then is index 3
        // available to click.
        assertEquals(4, grid(main, R.id.rl_subject_filter).getChildCount());
        AppTest.click(item(main, R.id.rl_class_filter, 1));
        AppTest.click(item(main, R.id.rl_subject_filter, 3));
        settle();
        // In the course filter classes are single-choice: selecting index 1 clears index 0.
        assertTrue(item(main, R.id.rl_class_filter, 1).isSelected());
        assertFalse(item(main, R.id.rl_class_filter, 0).isSelected());

        tap(main, R.id.tv_complate);
        // Completing posts FilterCompleteEvent first, then a TextPair of class id and subject id.
        // Here that is the second class c002 and the fourth subject s004.
        assertEquals(2, received.events.size());
        assertTrue(received.events.get(0) instanceof FilterCompleteEvent);
        assertEquals("TextPair c002 | s004", received.events.get(1));

        // Closing happens only through the bus event, so the drawer needs frames again before the
        // check.
        EventBus.getInstance().post(new CloseDrawerEvent());
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
    }

    @Test
    public void homeworkFilterHandsTheSelectionOnAsANamePair() {
        MainActivity main = loginAndOpenMain();
        EventBus.getInstance().post(new OpenHomeworkFilterEvent());
        settle();
        waitForGrids(main, 2, 3);

        AppTest.click(item(main, R.id.rl_class_filter, 0));
        AppTest.click(item(main, R.id.rl_class_filter, 1));
        AppTest.click(item(main, R.id.rl_subject_filter, 1));
        tap(main, R.id.tv_complate);
        // In the homework filter classes are multi-select and are joined with commas, so both
        // classes give "c001,c002". Subject index 1 gives s002.
        assertEquals("NamePair c001,c002 | s002", received.events.get(1));
    }

    @Test
    public void resetReloadsTheGridsWithNothingSelected() {
        MainActivity main = loginAndOpenMain();
        EventBus.getInstance().post(new OpenCourseFilterEvent());
        settle();
        waitForGrids(main, 2, 3);
        // The adapters are captured because reset installs new ones, and a changed adapter is how
        // the reload is detected.
        RecyclerView.Adapter loaded = grid(main, R.id.rl_class_filter).getAdapter();
        RecyclerView.Adapter loadedSubjects = grid(main, R.id.rl_subject_filter).getAdapter();
        AppTest.click(item(main, R.id.rl_class_filter, 0));
        tap(main, R.id.iv_subject_drawer);

        tap(main, R.id.tv_reset);
        AppTest.waitUntil("reload", () -> grid(main, R.id.rl_class_filter).getAdapter() != loaded
                && grid(main, R.id.rl_subject_filter).getAdapter() != loadedSubjects);
        waitForGrids(main, 2, 3);
        assertFalse(item(main, R.id.rl_class_filter, 0).isSelected());
        tap(main, R.id.tv_complate);
        // After reset both ids are empty, so the pair reads "TextPair  | " with two spaces.
        assertEquals("TextPair  | ", received.events.get(1));
    }

    @Test
    public void anExpiredSessionSendsTheUserToLogIn() throws Exception {
        // a client without the session cookie
        java.lang.reflect.Field instance = HttpMethod.class.getDeclaredField("instance");
        // Reflection reaches the private static field. Setting it to null discards the client that
        // AppTest.logIn prepared.
        instance.setAccessible(true);
        instance.set(null, null);
        MainActivity main = open(new Intent(app, MainActivity.class));

        EventBus.getInstance().post(new OpenCourseFilterEvent());
        // getNextStartedActivity is polled and consumes any other intents until the one for
        // LoginActivity appears.
        AppTest.waitUntil("re-login", () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The failed request leaves the class grid without an adapter.
        assertEquals(null, grid(main, R.id.rl_class_filter).getAdapter());
    }
}
