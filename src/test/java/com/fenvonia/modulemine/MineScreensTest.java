/*
 * Drives the mine module's screens under Robolectric: each test logs a member in, builds a screen,
 * types or clicks as a user would, then waits on views, stored preferences or toasts until the
 * server's answer shows. The tests that change the shared member's password or phone prove the
 * change by logging in again through the login screen. They then put the old value back through
 * MineApi in a finally block, so the next test starts from the same account. Dialogs are fetched
 * with ShadowDialog.getLatestDialog, so each fetch must come right after the click that opened
 * that dialog.
 */
package com.fenvonia.modulemine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.AppTest;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.fenvonia.modulelogin.activity.PrivacyPolicyActivity;
import com.fenvonia.modulemine.activity.AccountCancellationActivity;
import com.fenvonia.modulemine.activity.MyDataActivity;
import com.fenvonia.modulemine.activity.MyPurchasedActivity;
import com.fenvonia.modulemine.activity.PasswordUpdateActivity;
import com.fenvonia.modulemine.activity.PhoneUpdateActivity;
import com.fenvonia.modulemine.activity.PrivacyActivity;
import com.fenvonia.modulemine.activity.SettingActivity;
import com.fenvonia.modulemine.api.MineApi;
import com.fenvonia.modulemine.entity.UpdatePasswordForPersonEntity;
import com.fenvonia.moduleresource.ResourceFragmentTest;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import cn.jpush.android.api.JPushInterface;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The mine tab's screens; what they change of member 13800000004 no other test reads, or they change it back. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    /**
     * Shared by the tests that edit the account, which is why their finally blocks restore the
     * password and phone that logIn expects at the start of each test.
     */
    private static final String USER = "13800000004";
    /**
     * Used for preferences, the cache directory and the shadow's queue of started activities.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * The cast means the id must name a TextView; an EditText qualifies, since it extends
     * TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * setText still runs any TextWatcher attached to the field, so the screen reacts as it would
     * to typing.
     */
    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Logs in through the login screen with this password; whether it worked. */
    private boolean logIn(String user, String password) {
        // Clearing first drops any earlier session, so the NOWROLE check below can only pass
        // through this login.
        PreferencesUtils.clearPreferences(app);
        // Stored before the login screen is built, so that screen starts with the privacy-policy
        // flag already set.
        PreferencesUtils.putPrivacyPolicyBoolean(app, "isPrivacyPolicy", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, com.fenvonia.modulelogin.R.id.et_login_username, user);
        type(login, com.fenvonia.modulelogin.R.id.et_login_password, password);
        AppTest.click(login.findViewById(com.fenvonia.modulelogin.R.id.tv_login));
        // Gives the login three seconds of wall time. NOWROLE appearing in preferences counts as
        // success; a refused password leaves it null until the deadline.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end && PreferencesUtils.getString(app, "NOWROLE") == null) {
            // The condition is already true, so the call is there only for what waitUntil does
            // before it checks; the loop itself enforces the three-second limit.
            AppTest.waitUntil("a while", () -> true);
        }
        // False after the deadline, which the tests use to prove that an old password or phone is
        // now refused.
        return PreferencesUtils.getString(app, "NOWROLE") != null;
    }

    @Test
    public void myPurchasesListTheMembersOrdersNewestFirst() {
        AppTest.logIn("13800000001");
        MyPurchasedActivity activity = Robolectric.buildActivity(MyPurchasedActivity.class).setup().get();
        RecyclerView orders = activity.findViewById(R.id.rv_my_purchased);
        // Waits until the adapter holds both orders; row 0 is then expected to be the newer order,
        // with its name, price and time.
        AppTest.waitUntil("orders", () -> orders.getAdapter().getItemCount() == 2);
        assertEquals("食品安全管理员培训", ResourceFragmentTest.rowText(orders, 0, R.id.tv_my_purchased_name));
        assertEquals("¥49.00", ResourceFragmentTest.rowText(orders, 0, R.id.tv_my_purchased_price));
        assertEquals("2026-12-01 09:30:00", ResourceFragmentTest.rowText(orders, 0, R.id.tv_my_purchased_time));
        assertEquals("高一（2）班全年使用", ResourceFragmentTest.rowText(orders, 1, R.id.tv_my_purchased_name));
    }

    @Test
    public void profileEditsAreStoredAndShownAgain_anAvatarIsCroppedAndUploaded() throws Exception {
        AppTest.server();
        // The login must succeed within three seconds, or nothing that follows is meaningful.
        assertTrue(logIn(USER, "123456"));
        MyDataActivity activity = Robolectric.buildActivity(MyDataActivity.class).setup().get();
        // The account row showing the member's name is the sign that the profile has loaded; the
        // verification status is read only after that.
        AppTest.waitUntil("profile", () -> USER.equals(text(activity, R.id.tv_my_data_account)));
        assertEquals("未认证", text(activity, R.id.tv_verify_status));

        AppTest.click(activity.findViewById(R.id.rl_my_data_nickname));
        // The latest dialog is the nickname input the row click just opened.
        MaterialDialog nickname = (MaterialDialog) ShadowDialog.getLatestDialog();
        nickname.getInputEditText().setText("王小五");
        nickname.getActionButton(DialogAction.POSITIVE).performClick();
        AppTest.waitUntil("nickname", () -> "王小五".equals(text(activity, R.id.tv_my_data_nickname)));
        // a nickname of spaces is refused: the upload dialog goes and the nickname stays
        AppTest.click(activity.findViewById(R.id.rl_my_data_nickname));
        MaterialDialog blank = (MaterialDialog) ShadowDialog.getLatestDialog();
        blank.getInputEditText().setText("  ");
        blank.getActionButton(DialogAction.POSITIVE).performClick();
        // Fetched right after the positive click, so this is the dialog that click showed, not the
        // input dialog.
        Dialog upload = ShadowDialog.getLatestDialog();
        assertTrue(upload.isShowing());
        AppTest.waitUntil("the refused update's dialog to go", () -> !upload.isShowing());
        assertEquals("王小五", text(activity, R.id.tv_my_data_nickname));

        AppTest.click(activity.findViewById(R.id.rl_my_data_gender));
        MaterialDialog gender = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Index 1 of the gender list is the choice expected below as the shown gender.
        gender.setSelectedIndex(1);
        gender.getActionButton(DialogAction.POSITIVE).performClick();
        AppTest.click(activity.findViewById(R.id.rl_my_data_birthday));
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so (1990, 4, 1) is 1 May 1990 and is stored as
        // 1990-05-01.
        birthday.updateDate(1990, 4, 1);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only gender is awaited on this screen; birthday and nickname are checked on the fresh
        // screen below.
        AppTest.waitUntil("gender", () -> "女".equals(text(activity, R.id.tv_my_data_gender)));
        // A screen built from scratch can show these values only if they were stored, not merely
        // set on the first screen's views.
        MyDataActivity again = Robolectric.buildActivity(MyDataActivity.class).setup().get();
        AppTest.waitUntil("stored", () -> "女".equals(text(again, R.id.tv_my_data_gender))
                && "1990-05-01".equals(text(again, R.id.tv_my_data_birthday)) && "王小五".equals(text(again, R.id.tv_my_data_nickname)));

        // the gallery hands back a photo, the crop screen its square copy
        AppTest.click(activity.findViewById(R.id.rl_my_data_icon));
        // The pick item on the photo dialog starts the gallery for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pick_photo).performClick();
        // The bytes are not a real image; the screen only needs a file URI to pass on to the crop
        // step.
        File photo = new File(app.getCacheDir(), "picked.jpg");
        Files.write(photo.toPath(), "photo".getBytes());
        // The pick intent is taken off the started queue so receiveResult can match the result to
        // it.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Returning the gallery result makes the screen start the crop screen, whose intent is the
        // next one in the queue.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        File cropped = new File(app.getCacheDir(), "cropped.jpg");
        Files.write(cropped.toPath(), "square".getBytes());
        // The result carries its file under UCrop's output-URI extra, as a finished crop would.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));
        // String.valueOf turns a missing USERIMG into the text "null", which does not start with
        // http, so the wait lasts until the upload has stored a URL.
        AppTest.waitUntil("avatar", () -> String.valueOf(PreferencesUtils.getString(app, "USERIMG")).startsWith("http"));
        String url = PreferencesUtils.getString(app, "USERIMG");
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        // The cropped file held plain text, yet the served file starts with 0xFF, the first byte
        // of every JPEG, so what was uploaded is a newly encoded image rather than the written
        // bytes.
        assertEquals("the compressed JPEG", (byte) 0xFF, served[0]);
    }

    @Test
    public void settingsShowVersionAndCache_clearIt_checkForUpdates_privacyPages_logOut() throws Exception {
        AppTest.logIn("13800000001");
        // The alias is set here so the logout step can prove it is cleared.
        JPushInterface.setAlias(app, 1, "m001");
        // A 4096-byte file in the cache directory makes the shown cache size non-zero before
        // clearing.
        Files.write(new File(app.getCacheDir(), "page.html").toPath(), new byte[4096]);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("当前版本：1.0", text(activity, R.id.tv_app_version_code));
        assertNotEquals("缓存大小：0B", text(activity, R.id.tv_cache_size));
        AppTest.click(activity.findViewById(R.id.ll_clear_cache));
        // Confirms the clear dialog; the size is read straight after, so the clearing and the new
        // label must both happen within the click.
        AppTest.click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("缓存大小：0B", text(activity, R.id.tv_cache_size));

        AppTest.click(activity.findViewById(R.id.rl_update_app));
        // The update check answers with a toast saying the app is already current.
        AppTest.waitUntil("update check", () -> "太棒了，已经是最新版本了".equals(ShadowToast.getTextOfLatestToast()));

        AppTest.click(activity.findViewById(R.id.ll_privacy));
        Intent privacy = shadowOf(app).getNextStartedActivity();
        // The privacy screen is built from the intent the settings click started, as the app would
        // build it.
        PrivacyActivity privacyActivity = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        AppTest.click(privacyActivity.findViewById(R.id.rl_privacy_policy));
        Intent policy = shadowOf(app).getNextStartedActivity();
        // Only the started intent is checked: its target class and the title extra it passes.
        assertEquals(PrivacyPolicyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("隐私政策", policy.getStringExtra("title"));

        // Logout, once confirmed, must clear the stored user info and the push alias, start the
        // login screen and finish settings.
        AppTest.click(activity.findViewById(R.id.tv_logout));
        AppTest.click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(PreferencesUtils.getString(app, "USERINFO"));
        assertNull(JPushInterface.getAlias());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void passwordChangeChecksTheOldOne_thenTheNewOneLogsIn() {
        AppTest.server();
        assertTrue(logIn(USER, "123456"));
        PasswordUpdateActivity activity = Robolectric.buildActivity(PasswordUpdateActivity.class).setup().get();
        // Wrong old password first. The wait ends once a dialog has appeared and then closed, and
        // the screen must still be open.
        type(activity, R.id.et_old_password, "654321");
        type(activity, R.id.et_new_password, "abcdef");
        type(activity, R.id.et_re_new_password, "abcdef");
        AppTest.click(activity.findViewById(R.id.tv_submit));
        AppTest.waitUntil("refused", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!activity.isFinishing());

        // Only the old password is retyped; both new-password fields keep their text from the
        // first attempt.
        type(activity, R.id.et_old_password, "123456");
        AppTest.click(activity.findViewById(R.id.tv_submit));
        // Finishing the screen is the sign that the change was accepted.
        AppTest.waitUntil("changed", activity::isFinishing);
        assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast());
        try {
            // the saved login (the app's next start) logs in with the new password
            PreferencesUtils.clearPreferencesByKey(app, "NOWROLE");
            Robolectric.buildActivity(LoginActivity.class).setup();
            AppTest.waitUntil("auto-login", () -> PreferencesUtils.getString(app, "NOWROLE") != null);
            // The old password must now fail and the new one succeed.
            assertTrue(!logIn(USER, "123456"));
            assertTrue(logIn(USER, "abcdef"));
        } finally {
            // Runs even if an assertion failed, so the shared member goes back to 123456. It calls
            // MineApi directly and blocks until the server answers.
            UpdatePasswordForPersonEntity back = new UpdatePasswordForPersonEntity();
            back.setOldpassword("abcdef");
            back.setNewpassword("123456");
            HttpMethod.getInstance(app).create(MineApi.class).updatePasswordForPerson(back).toBlocking().first();
        }
    }

    @Test
    public void phoneChangeNeedsTheSmsCodeSentToTheNewPhone_thenItLogsIn() {
        AppTest.server();
        assertTrue(logIn(USER, "123456"));
        PhoneUpdateActivity activity = Robolectric.buildActivity(PhoneUpdateActivity.class).setup().get();
        // First a number that belongs to another member; the send is refused and the field shows
        // an error.
        type(activity, R.id.et_new_mobile, "13800000001");
        AppTest.click(activity.findViewById(R.id.tv_get_codes));
        AppTest.waitUntil("taken", () -> ((EditText) activity.findViewById(R.id.et_new_mobile)).getError() != null);

        String phone = "13900000004";
        type(activity, R.id.et_new_mobile, phone);
        AppTest.click(activity.findViewById(R.id.tv_get_codes));
        // The server keeps the code it issued for each phone, and reading it is how the test
        // learns the code.
        AppTest.waitUntil("code sent", () -> AppTest.server().smsCodeFor(phone) != null);
        // The get-code button stays disabled after a successful send.
        assertTrue(!activity.findViewById(R.id.tv_get_codes).isEnabled());
        type(activity, R.id.et_password, "123456");
        type(activity, R.id.et_codes, AppTest.server().smsCodeFor(phone));
        AppTest.click(activity.findViewById(R.id.tv_submit));
        AppTest.waitUntil("changed", activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        try {
            // The old login must fail, and the new phone must log in with the unchanged password.
            assertTrue(!logIn(USER, "123456"));
            assertTrue(logIn(phone, "123456"));
        } finally {
            // Restores the member's phone: a code is requested for the original number, then used
            // to switch back.
            MineApi api = HttpMethod.getInstance(app).create(MineApi.class);
            // The double-brace initializer sets the username on an anonymous subclass of the
            // entity.
            api.sendChangeMsgCodeForApp(new com.fenvonia.modulemine.entity.SendChangeMsgCodeForAppEntity() {{ setUsername(USER); }}).toBlocking().first();
            api.updateLoginPhone("123456", USER, AppTest.server().smsCodeFor(USER)).toBlocking().first();
        }
    }

    @Test
    public void accountCancellationDialsTheService() {
        // Needs no login. ACTION_DIAL only opens the dialer with the number filled in; it places
        // no call.
        AccountCancellationActivity activity = Robolectric.buildActivity(AccountCancellationActivity.class).setup().get();
        AppTest.click(activity.findViewById(R.id.tv_phone));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01000000000", dial.getDataString());
    }
}
