/*
 * Drives LoginActivity under Robolectric against the server that AppTest.server() sets up before
 * each test. It covers the consent dialog, form checks, online login, remembered accounts, the
 * automatic login behind the splash, and the back key. Each test builds a fresh activity. Helpers
 * store consent first when the dialog should be skipped, then fill both fields and click the login
 * button. Replies arrive asynchronously, so tests poll with AppTest.waitUntil. Results are read
 * from PreferencesUtils and from the intents recorded on the application shadow, and
 * getNextStartedActivity consumes the intent it returns.
 */
package com.fenvonia.modulelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.AppTest;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulelogin.activity.ForgetPasswordActivity;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.fenvonia.modulelogin.activity.PrivacyPolicyActivity;
import com.fenvonia.modulemain.MainActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Application context, used both as the preferences store and as the shadow that records
     * started activities and popup windows.
     */
    private Application app;

    @Before
    public void setUp() {
        // Runs before anything reads preferences or builds an activity, so every request in the
        // test reaches this server. The returned handle is not needed here.
        AppTest.server();
        app = ApplicationProvider.getApplicationContext();
    }

    private LoginActivity start() {
        // setup() drives the activity through create, start and resume, so whatever it shows on
        // launch (consent dialog, splash or form) is already present when this returns.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private LoginActivity startConsented() {
        // With isPrivacyPolicy stored as true the activity skips the consent dialog. The consent
        // tests read this same key after agree or disagree.
        PreferencesUtils.putPrivacyPolicyBoolean(app, "isPrivacyPolicy", true);
        return start();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void login(LoginActivity activity, String user, String password) {
        type(activity, R.id.et_login_username, user);
        type(activity, R.id.et_login_password, password);
        // Clicking the real button makes the activity's own validation run before any request is
        // sent. Callers must still wait for the reply themselves.
        AppTest.click(activity.findViewById(R.id.tv_login));
    }

    /**
     * Depth-first search of a view tree for a TextView whose text equals the given text exactly.
     * It is used for snackbar messages, which are neither dialogs nor toasts. It returns false
     * only after every child has been tried.
     */
    static boolean showsText(View view, String text) {
        // contentEquals compares characters against any CharSequence, so styled or spanned text
        // still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void firstStartAsksForConsent_agreeKeepsItAndStartsPush() {
        LoginActivity activity = start();
        // No consent is stored yet, so the latest recorded dialog is the consent dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        AppTest.click(dialog.findViewById(R.id.tv_agree));

        assertFalse(dialog.isShowing());
        // Agreeing both persists consent and initialises push, so push start-up depends on this
        // click.
        assertTrue(PreferencesUtils.getPrivacyPolicyBoolean(app, "isPrivacyPolicy"));
        assertTrue(JPushInterface.isInitialized());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void disagreeClosesTheApp() {
        LoginActivity activity = start();
        AppTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree));

        assertTrue(activity.isFinishing());
        // After disagreeing the key reads false, and the activity finishes instead of showing the
        // form.
        assertFalse(PreferencesUtils.getPrivacyPolicyBoolean(app, "isPrivacyPolicy"));
    }

    @Test
    public void policyLinksOpenTheirPages() {
        start();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The consent text carries exactly two clickable spans. Only the first, the privacy
        // policy, is clicked; the terms page is built directly further down.
        assertEquals(2, links.length);

        links[0].onClick(content);
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        // Robolectric records the intent but launches nothing, so the page is built from that
        // intent to check which document its WebView loads for the given title.
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("//campus/resources/privacyPolicy.html"));

        // The page picks its document from the title extra alone, so this intent reproduces what
        // the second span would send.
        Intent terms = new Intent(app, PrivacyPolicyActivity.class).putExtra("title", "用户服务条款");
        page = Robolectric.buildActivity(PrivacyPolicyActivity.class, terms).setup().get();
        web = page.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/userServiceAgreement.html"));
    }

    @Test
    public void loginStoresTheUserAndRemembersTheName() {
        LoginActivity activity = startConsented();
        login(activity, "13800000001", "123456");

        // NOWROLE becomes "1" only when login completes, so it marks completion before the other
        // stored values are checked.
        AppTest.waitUntil("login", () -> "1".equals(PreferencesUtils.getString(app, "NOWROLE")));
        assertEquals("张三", PreferencesUtils.getString(app, "USERNAME"));
        // The login ID is stored Base64-encoded with DEFAULT flags, which add a trailing newline,
        // so the expected value is encoded the same way.
        assertEquals(Base64.encodeToString("13800000001".getBytes(), Base64.DEFAULT), PreferencesUtils.getString(app, "LOGINID"));
        // UUSERNAME is a permanent preference holding remembered accounts as JSON. contains avoids
        // depending on its exact layout.
        assertTrue(PreferencesUtils.getPermanentString(app, "UUSERNAME").contains("13800000001"));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSeededRoleAccountsLogInToTheMainScreen() {
        // enforcers, a food-safety office member (role "11"), roles "15" and "7", a unit's admin
        for (String user : new String[]{"13800000008", "13800000004", "13800000901", "13800000902", "13800000005", "13800000006"}) {
            // Preferences are cleared on every pass so that the previous account's NOWROLE cannot
            // satisfy the wait early. Each pass also builds a new activity.
            PreferencesUtils.clearPreferences(app);
            login(startConsented(), user, "123456");
            AppTest.waitUntil(user, () -> "1".equals(PreferencesUtils.getString(app, "NOWROLE")));
            // The account number is used as the assertion message, so a failure names the account.
            assertEquals(user, MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity activity = startConsented();
        login(activity, "13800000001", "wrong-password");

        // The test waits for any toast and then compares it, so a wrong message shows its text
        // instead of timing out.
        AppTest.waitUntil("reply", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login leaves LOGINID unset, which getString reports as null.
        assertEquals(null, PreferencesUtils.getString(app, "LOGINID"));
    }

    @Test
    public void emptyOrShortFieldsAreRefused() {
        LoginActivity activity = startConsented();
        TextInputLayout user = activity.findViewById(R.id.til_login_username);
        TextInputLayout password = activity.findViewById(R.id.til_login_password);

        // Validation runs synchronously on click, so both TextInputLayout errors are set without
        // waiting. Both fields are checked in one pass.
        login(activity, "", "");
        assertEquals("此项不可为空！", user.getError().toString());
        assertEquals("此项不可为空！", password.getError().toString());

        // Five characters are refused as too short, while six ("123456") pass in the other tests.
        login(activity, "13800000001", "12345");
        assertEquals("密码长度太短！", password.getError().toString());
    }

    @Test
    public void savedLoginsFillTheForm() {
        LoginActivity first = startConsented();
        login(first, "13800000001", "123456");
        // The test waits for the remembered list itself, because that is what the second activity
        // reads.
        AppTest.waitUntil("login", () -> PreferencesUtils.getPermanentString(app, "UUSERNAME") != null);

        // Plain start() is enough because consent stored by the first activity persists within the
        // test.
        LoginActivity activity = start();
        AppTest.click(activity.findViewById(R.id.iv_show_popupwindow));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView names = (ListView) popup.getContentView();
        assertEquals(1, names.getAdapter().getCount());

        // An item click with a null view fills both fields, so a remembered entry carries its
        // password as well as the name.
        names.performItemClick(null, 0, 0);
        assertEquals("13800000001", ((EditText) activity.findViewById(R.id.et_login_username)).getText().toString());
        assertEquals("123456", ((EditText) activity.findViewById(R.id.et_login_password)).getText().toString());

        // the window regains its focus, and each typed letter's suggestions replace the last ones
        activity.onWindowFocusChanged(true);
        type(activity, R.id.et_login_username, "138");
        PopupWindow suggested = shadowOf(app).getLatestPopupWindow();
        // Each keystroke dismisses the previous suggestions popup and shows a new one, so at most
        // one suggestions popup shows at a time.
        type(activity, R.id.et_login_username, "1380");
        assertFalse(suggested.isShowing());
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aSixthLoginTakesTheFifthsPlace() {
        // Prefills UUSERNAME in the JSON shape the activity writes: an object whose uLoginBeanList
        // array holds uUserName and uPassword entries.
        StringBuilder saved = new StringBuilder("{\"uLoginBeanList\":[");
        for (int i = 1; i <= 5; i++) {
            // The separator is added only when i > 1, so the five entries are comma-separated with
            // no leading comma.
            saved.append(i > 1 ? "," : "").append("{\"uUserName\":\"1390000000").append(i).append("\",\"uPassword\":\"x\"}");
        }
        PreferencesUtils.putPermanentString(app, "UUSERNAME", saved.append("]}").toString());
        LoginActivity activity = startConsented();
        login(activity, "13800000001", "123456");
        AppTest.waitUntil("login", () -> PreferencesUtils.getPermanentString(app, "UUSERNAME").contains("13800000001"));

        // With five accounts saved, a new login drops the fifth entry, keeps the first, and
        // appends the new account as the last entry.
        String kept = PreferencesUtils.getPermanentString(app, "UUSERNAME");
        assertTrue(kept.contains("13900000001"));
        assertFalse(kept.contains("13900000005"));
        assertTrue(kept.endsWith("{\"uUserName\":\"13800000001\",\"uPassword\":\"123456\"}]}"));
    }

    @Test
    public void aTeacherWithAStudentRoleIsSwitchedToIt() {
        LoginActivity activity = startConsented();
        login(activity, "13800000002", "123456");

        // The wait covers the role-switch request and the login after it. The stored user name
        // appears only at the end of both.
        AppTest.waitUntil("role switch and login", () -> "李四".equals(PreferencesUtils.getString(app, "USERNAME")));
        assertEquals("1", PreferencesUtils.getString(app, "NOWROLE"));
    }

    @Test
    public void aUserWithoutAStudentRoleIsOfferedOne() {
        LoginActivity activity = startConsented();
        login(activity, "13800000003", "123456");

        // Waiting on the dialog type separates the role offer from any other dialog recorded
        // earlier.
        AppTest.waitUntil("role dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        AppTest.click(dialog.getActionButton(DialogAction.POSITIVE));

        // The confirmation appears as a snackbar, so it is found by searching the text in the
        // decor view.
        AppTest.waitUntil("snackbar", () -> showsText(activity.getWindow().getDecorView(), "注册成功，请您再次登陆"));
        assertFalse(dialog.isShowing());
        // Accepting the offer registers the role but does not log in, so NOWROLE stays unset.
        assertEquals(null, PreferencesUtils.getString(app, "NOWROLE"));
    }

    @Test
    public void savedCredentialsLogInBehindTheSplash() {
        // USERINFO, LOGINID and PASSWORD together make the activity try a login on launch with the
        // stored Base64 credentials.
        PreferencesUtils.putString(app, "USERINFO", "{}");
        PreferencesUtils.putString(app, "LOGINID", Base64.encodeToString("13800000001".getBytes(), Base64.DEFAULT));
        PreferencesUtils.putString(app, "PASSWORD", Base64.encodeToString("123456".getBytes(), Base64.DEFAULT));
        LoginActivity activity = startConsented();
        // The splash shows at once, before any reply arrives.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_splash).getVisibility());

        AppTest.waitUntil("auto login", () -> "张三".equals(PreferencesUtils.getString(app, "USERNAME")));
        // On a successful automatic login the splash stays up, and the main screen is started
        // straight from it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_splash).getVisibility());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedAutoLoginShowsTheForm() {
        PreferencesUtils.putString(app, "USERINFO", "{}");
        PreferencesUtils.putString(app, "LOGINID", Base64.encodeToString("13800000001".getBytes(), Base64.DEFAULT));
        // This stored password does not match the server's, so the automatic login is refused.
        PreferencesUtils.putString(app, "PASSWORD", Base64.encodeToString("changed!".getBytes(), Base64.DEFAULT));
        LoginActivity activity = startConsented();

        AppTest.waitUntil("form", () -> activity.findViewById(R.id.ll_login).getVisibility() == View.VISIBLE);
        // On failure the splash is set to GONE and the login form becomes visible.
        assertEquals(View.GONE, activity.findViewById(R.id.cl_splash).getVisibility());
    }

    @Test
    public void forgotPasswordOpensItsScreen() {
        LoginActivity activity = startConsented();
        AppTest.click(activity.findViewById(R.id.tv_forget_password));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The screen is built from the recorded intent so that the action bar title it sets can be
        // read.
        assertEquals("忘记密码", Robolectric.buildActivity(ForgetPasswordActivity.class, next).setup().get().getSupportActionBar().getTitle().toString());
    }

    @Test
    @SuppressWarnings("removal")
    public void backLeavesTheApp() {
        LoginActivity activity = startConsented();
        // The previous manager is kept so the finally block can restore it for later tests.
        SecurityManager previous = System.getSecurityManager();
        // Leaving the app calls System.exit. A checkExit that throws turns the exit into an
        // exception, so the test JVM survives. The empty checkPermission keeps the installed
        // manager from blocking anything else.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onBackPressed();
        } catch (SecurityException expected) {
            // When exit is reached, its status must be 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // These checks run after the manager is restored. They require that the home screen was
        // started and the activity is finishing.
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }
}
