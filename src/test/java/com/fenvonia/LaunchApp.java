/*
 * Drives the app as a person would, from the login screen to the first screen after it, printing
 * the visible text of each without asserting anything. The backend is either the one given in
 * base_url or the stub started through AppTest.server(). Starting the stub also sets base_url
 * before the app reads it.
 */
package com.fenvonia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.fenvonia.modulelogin.R;
import com.fenvonia.modulelogin.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app by hand, not part of the test suite: starts the launcher against the backend at
 * -Dbase_url (else an in-process stub server), agrees to the privacy dialog, logs in as -Duser /
 * -Dpassword and prints what each screen shows.
 * mvn test -Dtest=LaunchApp -Dbase_url=http://127.0.0.1:8080/ [-Duser=13800000001 -Dpassword=123456]
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void run() {
        // When a backend is given on the command line, AppTest.server() is never called, so its
        // per-test resets do not run either.
        if (System.getProperty("base_url") == null) {
            AppTest.server();
        }
        System.out.println("[app] backend: " + System.getProperty("base_url"));
        Application app = ApplicationProvider.getApplicationContext();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        print(login);
        // A dialog showing right after setup is taken to be the privacy dialog: its text is
        // printed and its agree view is tapped.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            print("privacy dialog", ShadowDialog.getLatestDialog().getWindow().getDecorView());
            AppTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        }
        ((EditText) login.findViewById(R.id.et_login_username)).setText(System.getProperty("user", "13800000001"));
        ((EditText) login.findViewById(R.id.et_login_password)).setText(System.getProperty("password", "123456"));
        AppTest.click(login.findViewById(R.id.tv_login));
        long end = System.currentTimeMillis() + 10000;
        Intent next = null;
        // Polls until the login starts an activity, a toast appears, or 10 s pass. Each waitUntil
        // with an always-true condition is just one idle of the main looper.
        while (next == null && ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            AppTest.waitUntil("a moment", () -> true);
            next = shadowOf(app).getNextStartedActivity();
        }
        if (next == null) {
            // This is reached on a toast or on a timeout; after a timeout, the printed toast text
            // is null.
            System.out.println("[app] stayed on the login screen: " + ShadowToast.getTextOfLatestToast());
            print(login);
            return;
        }
        System.out.println("[app] login navigated to " + next.getComponent().getClassName());
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // The started class is built from its name together with the intent that started it,
            // so that intent's extras reach the screen.
            Activity screen = Robolectric.buildActivity(type, next).setup().get();
            AppTest.waitUntil("its content", () -> true);
            // Idles, waits 1.5 s for the backend's replies, then idles again so they are applied
            // before printing.
            Thread.sleep(1500);
            AppTest.waitUntil("its content", () -> true);
            print(screen);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private static void print(String title, View root) {
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("[app] " + title + ":" + text);
    }

    private static void collect(View view, StringBuilder text) {
        // A view that is not VISIBLE is left out, along with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass counts, buttons and edit boxes included. Empty text is skipped, so
        // the output reads like " | first | second".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
