/*
 * Drives RegisterActivity against the server from AppTest.server(). The captcha and SMS codes that
 * server issued are read back with lastCaptcha and smsCodeFor. setUp builds the activity and waits
 * until the picture captcha has loaded, so each test starts with a captcha ready to type. The
 * tests cover a full registration that ends on the login screen, a mobile number that is already
 * taken, and the checks the form makes before anything is sent.
 */
package com.fenvonia.modulelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.fenvonia.AppTest;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.fenvonia.modulelogin.activity.RegisterActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Kept so tests can read back the captcha and SMS codes this server issued.
     */
    private StubServer server;
    private Application app;
    private RegisterActivity activity;

    @Before
    public void setUp() {
        server = AppTest.server();
        app = ApplicationProvider.getApplicationContext();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ImageView captcha = activity.findViewById(R.id.iv_picture_codes);
        // The captcha image arrives asynchronously. lastCaptcha() matches what the screen shows
        // only once that request has been served.
        AppTest.waitUntil("captcha", () -> captcha.getDrawable() != null);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aNewPhoneNumberRegistersAndGoesToLogin() {
        String mobile = "13900000009";
        type(R.id.et_register_mobile, mobile);
        type(R.id.et_picture_codes, server.lastCaptcha());
        TextView getCode = activity.findViewById(R.id.tv_register_get_codes);
        AppTest.click(getCode);

        // The code button is disabled while its countdown runs, and its text then ends with the
        // seconds unit.
        AppTest.waitUntil("SMS code", () -> !getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("秒"));
        // The countdown's end time is persisted in the learning_clan preferences file under
        // registerClanEndTime, in epoch milliseconds, and lies in the future.
        assertTrue(app.getSharedPreferences("learning_clan", 0).getLong("registerClanEndTime", 0) > System.currentTimeMillis());

        // Uses the SMS code the server issued for this exact number.
        type(R.id.et_register_codes, server.smsCodeFor(mobile));
        type(R.id.et_register_password, "abcdef");
        type(R.id.et_register_repassword, "abcdef");
        type(R.id.et_register_username, "新同学");
        AppTest.click(activity.findViewById(R.id.tv_go_register));

        AppTest.waitUntil("success dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button opens the login screen and finishes registration, as the two checks
        // below show.
        AppTest.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTakenPhoneNumberGetsNoCode() {
        type(R.id.et_register_mobile, "13800000001");
        type(R.id.et_picture_codes, server.lastCaptcha());
        TextView getCode = activity.findViewById(R.id.tv_register_get_codes);
        AppTest.click(getCode);

        EditText mobile = activity.findViewById(R.id.et_register_mobile);
        // A taken number gets an error on the mobile field itself.
        AppTest.waitUntil("check", () -> mobile.getError() != null);
        assertEquals("这个手机号已经注册过了", mobile.getError().toString());
        // The button stays enabled because no code was sent and no countdown started.
        assertTrue(getCode.isEnabled());
    }

    @Test
    public void theFormIsCheckedBeforeItIsSent() {
        // Ten digits starting with 2 are refused before any request is made, so the error is set
        // synchronously.
        type(R.id.et_register_mobile, "2380000000");
        AppTest.click(activity.findViewById(R.id.tv_register_get_codes));
        assertEquals("手机号格式不正确!", ((EditText) activity.findViewById(R.id.et_register_mobile)).getError().toString());

        type(R.id.et_register_mobile, "13900000008");
        type(R.id.et_register_codes, "123");
        type(R.id.et_register_password, "abcdef");
        type(R.id.et_register_repassword, "abcdeg");
        // One click reports every problem at once: a three-digit code, a mismatched repeat
        // password, and an empty user name. Checking does not stop at the first error.
        AppTest.click(activity.findViewById(R.id.tv_go_register));
        assertEquals("验证码为四位数字！", ((TextInputLayout) activity.findViewById(R.id.til_register_codes)).getError().toString());
        assertEquals("两次密码不一致！", ((TextInputLayout) activity.findViewById(R.id.til_register_repassword)).getError().toString());
        assertNotNull(((EditText) activity.findViewById(R.id.et_register_username)).getError());
        // Invalid input never reaches the success dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
