/*
 * Static helpers shared by the app's Robolectric tests. server() is the entry point every test
 * goes through: it starts the stub backend once per JVM. The first time a new test's Application
 * is seen, it also resets the static state that earlier tests left behind. logIn drives the real
 * login screen, click taps past the double-tap guards, and waitUntil runs the main looper until a
 * condition holds.
 */
package com.fenvonia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import android.app.Application;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulelogin.R;
import com.fenvonia.modulelogin.activity.LoginActivity;

import org.robolectric.Robolectric;

import com.fenvonia.extra.util.NoDoubleClickUtils;

import butterknife.internal.DebouncingOnClickListener;

import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * What the app's tests share: the stub backend, started once on a free port of this machine and
 * handed to the app through the base_url setting, and a wait that lets the main looper run the
 * replies.
 */
public final class AppTest {

    /**
     * The server is started once and kept for the whole JVM, and base_url points the app at it.
     */
    private static StubServer server;
    /** The application of the test that called last: a new one means a new test. */
    private static Application lastApp;

    private AppTest() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port, which is read back through port(). If
                // the server fails to start, the first test that asks for it fails.
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("base_url", "http://127.0.0.1:" + server.port() + "/");
        }
        Application app = ApplicationProvider.getApplicationContext();
        // Robolectric gives each test a new Application, so a changed identity means a test has
        // just begun. Settling runs before the routing, bus and snackbar resets, so late replies
        // are handled first and not in the middle of the new test.
        if (app != lastApp) {
            settle();
            lastApp = app;
            routeFromThisTestsApp();
            freshBus();
            freshSnackbarQueue();
        }
        return server;
    }

    /**
     * The one bus outlives a test, and with it the screens of earlier tests that subscribed to it
     * and were never destroyed: each test starts with no subscriber.
     */
    private static void freshBus() {
        try {
            // This reaches into the private handler map of the otto Bus. If the library renames
            // the field, it surfaces here as an AssertionError.
            java.lang.reflect.Field handlers = com.squareup.otto.Bus.class.getDeclaredField("handlersByType");
            handlers.setAccessible(true);
            ((java.util.Map<?, ?>) handlers.get(EventBus.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Replies to an earlier test's requests may still be on their way: they land now, before this
     * test sets anything up, rather than in the middle of it.
     */
    private static void settle() {
        // Runs ten rounds of idling the main looper with 20 ms sleeps, about 200 ms in all, which
        // gives network threads time to post what is left.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The snackbar queue outlives a test, and with it a snackbar of an earlier test whose timeout
     * never ran: each test starts with an empty queue, or its own snackbars wait behind that one.
     */
    private static void freshSnackbarQueue() {
        try {
            setStatic(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * ARouter is set up once per JVM and keeps the first test's application, through which it
     * starts the activities routed without a context: each test has an application of its own.
     */
    private static void routeFromThisTestsApp() {
        try {
            setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext",
                    ApplicationProvider.getApplicationContext());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Logs in through the real login screen (password 123456, as seeded), which leaves the
     * session cookie in the app's client; the user before is logged out first, and the screens
     * the login starts are dropped.
     */
    public static void logIn(String user) {
        Application app = ApplicationProvider.getApplicationContext();
        server();
        // Clearing the preferences logs out whoever was logged in. The privacy flag is then set
        // again so the login screen starts with the policy accepted.
        PreferencesUtils.clearPreferences(app);
        PreferencesUtils.putPrivacyPolicyBoolean(app, "isPrivacyPolicy", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        click(login.findViewById(R.id.tv_login));
        // NOWROLE becoming "1" marks the end of the login, and this waits up to 10 s for it.
        waitUntil("login", () -> "1".equals(PreferencesUtils.getString(app, "NOWROLE")));
        // getNextStartedActivity removes each intent it returns, so the loop ends with no started
        // screen left over.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the main screen the login opens: the test starts what it looks at itself
        }
    }

    /**
     * Taps a view as a person would, a while after the last tap: ButterKnife's and the app's
     * double-tap guards (static, so they outlive a test's looper) are let through first.
     */
    public static void click(View view) {
        try {
            // Re-enables ButterKnife's debouncer and zeroes the app's last-click times, so the tap
            // counts as the first one after a long pause.
            setStatic(DebouncingOnClickListener.class, "enabled", true);
            setStatic(NoDoubleClickUtils.class, "lastClickTime", 0L);
            setStatic(NoDoubleClickUtils.class, "lastIntervalClickTime", 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        // Runs what the click posted to the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // A null receiver means a static field. This throws if the field is not static or the
        // value does not fit its type.
        field.set(null, value);
    }

    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The looper is idled before each check so the condition sees what just ran. With a
            // condition that is already true, the call is a single idle with no sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws an error, which ends the loop; the deadline is 10 s after the call.
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
