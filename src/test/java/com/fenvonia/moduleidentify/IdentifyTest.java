/*
 * Drives the identify module end to end under Robolectric against the stub server. Each test logs
 * a member in and builds the first screen. It then walks on by taking the intent the previous
 * screen started and building the next activity from that same intent, so the extras arrive as the
 * app sent them. Editor screens are completed through their menu item, and their result intent is
 * handed to the form by hand with receiveResult using the original request. Steps that wait on a
 * server reply or a new dialog go through AppTest.waitUntil rather than being asserted at once.
 */
package com.fenvonia.moduleidentify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.AppTest;
import com.fenvonia.extra.util.ClickUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.fenvonia.moduleidentify.activity.*;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.jpush.android.api.JPushInterface;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * The identify module's jobs from the start, against the stub server: each test has a member of
 * its own (seed.json: m405-m410).
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyTest {

    /**
     * Application context. Its shadow records screens started without an activity, such as ARouter
     * navigation called with no context, which started() reads.
     */
    private Application app;

    @Before
    public void setUp() {
        // Called first so the stub server is up before any screen sends a request.
        // SelectInvoiceFragmentTest uses the same call to get hold of the server instance.
        AppTest.server();
        app = ApplicationProvider.getApplicationContext();
    }

    /** The screen the app started last, which must be of that class, set up from its intent. */
    private <T extends Activity> T started(Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees the
        // next screen started after the one read before.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails with both class names when a different screen came first, instead of building the
        // wrong activity from its intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views and first
        // requests exist when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns the request without building it. Tests keep this intent when they must later pass
     * the same object to receiveResult, or when they only need to know that the screen was asked
     * for.
     */
    private Intent startedBy(Activity activity, Class<?> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen that activity started last, set up from its intent. */
    private <T extends Activity> T open(Activity activity, Class<T> type) {
        return Robolectric.buildActivity(type, startedBy(activity, type)).setup().get();
    }

    private static void click(Activity activity, int id) {
        // All taps go through AppTest.click rather than View.performClick directly.
        AppTest.click(activity.findViewById(id));
    }

    private static void click(Dialog dialog, int id) {
        AppTest.click(dialog.findViewById(id));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitVisible(Activity activity, int id) {
        // For views that are shown only once a server reply has been handled, so a direct
        // visibility assert would race the request.
        AppTest.waitUntil("view shown", () -> activity.findViewById(id).getVisibility() == View.VISIBLE);
    }

    /** Waits for a new dialog whose view of that id is there. */
    private static Dialog waitDialog(Dialog before, int id) {
        // getLatestDialog keeps returning the last dialog until a new one is shown, so the
        // previous dialog is passed in to skip it; null accepts any. The id check makes sure the
        // dialog is the expected kind, not just any new one.
        AppTest.waitUntil("dialog", () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** A field's editor screen, filled and completed: its result handed back to the form. */
    private void edit(RecordLicenseActivity form, int row, Class<? extends Activity> editor, int field, String value) {
        // Order matters: the row tap starts the editor, and the editor is built from that very
        // request so it gets the current value. Its text is then replaced, it is completed, and
        // its result goes back to the form.
        click(form, row);
        Intent request = startedBy(form, editor);
        Activity screen = Robolectric.buildActivity(editor, request).setup().get();
        ((EditText) screen.findViewById(field)).setText(value);
        // Editors finish through their options-menu item, not a button, so the menu click is
        // simulated on the shadow.
        shadowOf(screen).clickMenuItem(R.id.item_menu_complete);
        // The result intent is read only once the editor is finishing, because the result is set
        // as part of completing.
        AppTest.waitUntil("editor done", screen::isFinishing);
        // The original request is passed so the form's onActivityResult receives the request code
        // it asked with.
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
    }

    @Test
    public void loginWithoutPersonTypeOpensIdentityHubWithItsCards() {
        // Starts from empty preferences so no earlier login or identity state decides where login
        // leads. The privacy-policy flag is cleared with the rest, so it is set again here.
        PreferencesUtils.clearPreferences(app);
        PreferencesUtils.putPrivacyPolicyBoolean(app, "isPrivacyPolicy", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.fenvonia.modulelogin.R.id.et_login_username)).setText("13800000405");
        ((EditText) login.findViewById(com.fenvonia.modulelogin.R.id.et_login_password)).setText("123456");
        AppTest.click(login.findViewById(com.fenvonia.modulelogin.R.id.tv_login));
        // One-element holder because the lambda cannot assign a local. Each poll pops one started
        // intent, so screens of other classes started before the identify screen are read and
        // skipped.
        Intent[] next = new Intent[1];
        AppTest.waitUntil("identify screen", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && IdentifyActivity.class.getName().equals(next[0].getComponent().getClassName()));
        IdentifyActivity intro = Robolectric.buildActivity(IdentifyActivity.class, next[0]).setup().get();
        click(intro, R.id.tv_next);
        IdentifyDetailActivity hub = open(intro, IdentifyDetailActivity.class);
        // For this member the hub shows both rejected cards and the chef card, while the
        // not-linked card stays hidden.
        waitVisible(hub, R.id.cv_reject_link);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.cv_reject_verify).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.cv_not_link).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.cv_not_chef).getVisibility());

        click(hub, R.id.cv_reject_verify);
        VerifyFailActivity verifyFail = open(hub, VerifyFailActivity.class);
        // The verify-fail screen shows the rejection reason from the server's record.
        assertEquals("证件照片不清晰", text(verifyFail, R.id.tv_verify_fail_hint));
        click(verifyFail, R.id.tv_verify_navigator);
        open(verifyFail, SelectCardTypeActivity.class);
        // my profile's route to it
        ARouter.getInstance().build("/identify/VerifyFailActivity").withString("reason", "照片模糊").navigation();
        // The reason passed as the "reason" extra replaces the server's text on the hint.
        assertEquals("照片模糊", text(started(VerifyFailActivity.class), R.id.tv_verify_fail_hint));

        click(hub, R.id.cv_reject_link);
        RecordLicenseFailActivity linkFail = open(hub, RecordLicenseFailActivity.class);
        assertEquals("许可证照片不清晰", text(linkFail, R.id.tv_record_license_fail_hint));
        click(linkFail, R.id.tv_link_navigator_1);
        // Retrying from the licence-fail screen opens the record form prefilled with the licence
        // number and unit name of the rejected request.
        RecordLicenseActivity again = open(linkFail, RecordLicenseActivity.class);
        assertEquals("JY13101140000005", text(again, R.id.et_license));
        assertEquals("示例超市", text(again, R.id.et_unit_name));
    }

    @Test
    public void mobileChefCheckAcceptsOnlyTheListedNumbers() {
        AppTest.logIn("13800000405");
        IdentifyDetailActivity hub = Robolectric.buildActivity(IdentifyDetailActivity.class).setup().get();
        waitVisible(hub, R.id.cv_not_chef);
        click(hub, R.id.cv_not_chef);
        ChefLicenseActivity chef = open(hub, ChefLicenseActivity.class);
        ((EditText) chef.findViewById(R.id.et_license)).setText("jd23101140011");
        click(chef, R.id.tv_license_navigator);
        assertEquals(View.VISIBLE, chef.findViewById(R.id.tv_license_hint).getVisibility());
        ((EditText) chef.findViewById(R.id.et_license)).setText(" jd23101140010 ");
        click(chef, R.id.tv_license_navigator);
        assertEquals(View.GONE, chef.findViewById(R.id.tv_license_hint).getVisibility());
        SearchResultChefActivity result = open(chef, SearchResultChefActivity.class);
        assertEquals("JD23101140010", text(result, R.id.tv_license_number));
    }

    @Test
    public void recordNewUnitFromSearchWithPhotoThenItIsUnderReview() throws Exception {
        AppTest.logIn("13800000406");
        SearchLicenseActivity search = Robolectric.buildActivity(SearchLicenseActivity.class).setup().get();
        // The search button ignores taps within a second of the last one, and these taps come
        // milliseconds apart, so the guard is cleared before each.
        resetClickGuard();
        click(search, R.id.tv_license_navigator);
        // An empty licence field shows the hint without sending a search.
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_license_hint).getVisibility());
        ((EditText) search.findViewById(R.id.et_license)).setText("JY13101149999999");
        resetClickGuard();
        click(search, R.id.tv_license_navigator);
        // An unknown number is answered with a toast rather than a result screen.
        AppTest.waitUntil("toast", () -> "许可证号不正确或不存在，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) search.findViewById(R.id.et_license)).setText("JY13101140000001");
        resetClickGuard();
        click(search, R.id.tv_license_navigator);
        // peek leaves the intent queued, so open() can still take and check it.
        AppTest.waitUntil("result", () -> shadowOf(search).peekNextStartedActivity() != null);
        SearchResultActivity found = open(search, SearchResultActivity.class);
        assertEquals("示例食品店", text(found, R.id.tv_unit_name));
        assertEquals("金沙江西路1号", text(found, R.id.tv_address));

        // The search screen's text link opens the record form for a unit that the search did not
        // find.
        click(search, R.id.tv_license_text_navigator);
        RecordLicenseActivity form = open(search, RecordLicenseActivity.class);
        edit(form, R.id.cl_unit_name, InputUnitNameActivity.class, R.id.et_unit_name, "新开饭店");
        edit(form, R.id.cl_street, InputStreetActivity.class, R.id.et_street, "嘉定镇");
        // a licence recorded already, one another member is recording, then a new one
        click(form, R.id.cl_license);
        Intent licenceRequest = startedBy(form, InputLicenseActivity.class);
        InputLicenseActivity licence = Robolectric.buildActivity(InputLicenseActivity.class, licenceRequest).setup().get();
        ((EditText) licence.findViewById(R.id.et_unit_license)).setText("JY13101140000001");
        shadowOf(licence).clickMenuItem(R.id.item_menu_complete);
        // The first number is already recorded, so a dialog offers to link to that unit. Its link
        // view sends the member to the search screen.
        Dialog recorded = waitDialog(null, R.id.tv_link);
        click(recorded, R.id.tv_link);
        // Only checks that search was started. The licence editor stays open for the next number.
        startedBy(licence, SearchLicenseActivity.class);
        ((EditText) licence.findViewById(R.id.et_unit_license)).setText("JY13101140000009");
        shadowOf(licence).clickMenuItem(R.id.item_menu_complete);
        // The second number is one another member is recording: a different dialog, whose OK view
        // closes it. The previous dialog is passed so it is not matched again.
        click(waitDialog(recorded, R.id.tv_license_recorded), R.id.tv_ok);
        ((EditText) licence.findViewById(R.id.et_unit_license)).setText("JY13101140000066");
        shadowOf(licence).clickMenuItem(R.id.item_menu_complete);
        // A number in neither state lets the editor finish, and its result puts the number into
        // the form.
        AppTest.waitUntil("licence done", licence::isFinishing);
        shadowOf(form).receiveResult(licenceRequest, Activity.RESULT_OK, shadowOf(licence).getResultIntent());
        assertEquals("JY13101140000066", text(form, R.id.et_license));

        click(form, R.id.cv_license_photo);
        Intent photoRequest = startedBy(form, InputLicensePhotoActivity.class);
        InputLicensePhotoActivity photo = Robolectric.buildActivity(InputLicensePhotoActivity.class, photoRequest).setup().get();
        // Storage permission is granted before the tap so it leads straight to the photo source
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(photo, R.id.iv_license_photo);
        click(ShadowDialog.getLatestDialog(), R.id.tv_pick_photo);
        // The image selector and the crop screen are not run. The crop result is delivered
        // directly below.
        startedBy(photo, MultiImageSelectorActivity.class);
        // the crop screen's result: the cropped image file
        File image = new File(app.getCacheDir(), "licence.jpg");
        // A real 40×30 JPEG is written to the cache, so the upload started by the crop result has
        // a valid image file to send.
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Calls onActivityResult with UCrop's request code and output-URI extra, the shape of a
        // finished crop.
        photo.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(image)));
        // The success toast appears only after the upload reply, so completing before it would
        // hand back no server path.
        AppTest.waitUntil("upload", () -> "图片加载成功".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(photo).clickMenuItem(R.id.item_menu_complete);
        Intent photoResult = shadowOf(photo).getResultIntent();
        // The photo result carries the server's upload path under "licensePhoto", not the local
        // file name.
        assertTrue(photoResult.getStringExtra("licensePhoto").contains("/files/upload/"));
        shadowOf(form).receiveResult(photoRequest, Activity.RESULT_OK, photoResult);

        click(form, R.id.rb_pt3);
        // Choosing a person type is the last missing input. The link button turns selected once
        // the form is complete.
        assertTrue(form.findViewById(R.id.tv_link_navigator).isSelected());
        click(form, R.id.tv_link_navigator);
        // Submitting waits on the server, so the success screen is awaited before it is opened.
        AppTest.waitUntil("recorded", () -> shadowOf(form).peekNextStartedActivity() != null);
        RecordLicenseSuccessActivity done = open(form, RecordLicenseSuccessActivity.class);
        waitVisible(done, R.id.tv_link_navigator_1);

        // the hub shows the request under review; a second request waits for it ("19")
        click(done, R.id.tv_link_navigator_2);
        IdentifyDetailActivity hub = open(done, IdentifyDetailActivity.class);
        waitVisible(hub, R.id.cv_check_link);
        // While the new request is under review, the hub shows the checking card. That screen
        // echoes the submitted unit, licence, the label of the rb_pt3 type and the upload state.
        click(hub, R.id.cv_check_link);
        LicenseCheckingActivity checking = open(hub, LicenseCheckingActivity.class);
        assertEquals("新开饭店", text(checking, R.id.tv_unit_name));
        assertEquals("JY13101140000066", text(checking, R.id.tv_license_number));
        assertEquals("网络运输", text(checking, R.id.tv_person_type));
        assertEquals("已上传", text(checking, R.id.tv_upload_status));
        // Built directly with a prefilled "unitLicense" extra, as if opened for a second licence
        // while the first is still pending.
        Intent second = new Intent(app, InputLicenseActivity.class).putExtra("unitLicense", "JY13101140000077");
        InputLicenseActivity another = Robolectric.buildActivity(InputLicenseActivity.class, second).setup().get();
        shadowOf(another).clickMenuItem(R.id.item_menu_complete);
        // Completing answers with the under-review dialog. The current latest dialog is passed so
        // only a newly shown one counts.
        waitDialog(ShadowDialog.getLatestDialog(), R.id.tv_license_checking);
    }

    @Test
    public void linkTheUnitFoundByItsLicenceNumber() throws Exception {
        AppTest.logIn("13800000410");
        IdentifyDetailActivity hub = Robolectric.buildActivity(IdentifyDetailActivity.class).setup().get();
        waitVisible(hub, R.id.cv_not_link);
        click(hub, R.id.cv_not_link);
        SearchLicenseActivity search = open(hub, SearchLicenseActivity.class);
        ((EditText) search.findViewById(R.id.et_license)).setText("JY13101140000001");
        resetClickGuard();
        click(search, R.id.tv_license_navigator);
        AppTest.waitUntil("result", () -> shadowOf(search).peekNextStartedActivity() != null);
        SearchResultActivity found = open(search, SearchResultActivity.class);
        click(found, R.id.tv_link_navigator);
        // Linking without a person type is refused with a toast and starts nothing.
        AppTest.waitUntil("no type", () -> "请选择人员类型".equals(ShadowToast.getTextOfLatestToast()));
        click(found, R.id.rb_pt3);
        click(found, R.id.tv_link_navigator);
        AppTest.waitUntil("linked", () -> shadowOf(found).peekNextStartedActivity() != null);
        open(found, LinkSuccessActivity.class);
        // After linking, the stored identity value and the push tag follow the person type: rb_pt3
        // gives "4" and the tag "MSA4".
        assertEquals("4", PreferencesUtils.getString(app, "IDENTIFIED"));
        assertTrue(JPushInterface.getTags().contains("MSA4"));
        // The push tag set must hold no empty entry after the tag list is rebuilt.
        assertFalse(JPushInterface.getTags().contains(""));
        // Built fresh, with no intent, so it loads the member's unit from the server. Its text is
        // therefore awaited.
        DetailedInfoActivity details = Robolectric.buildActivity(DetailedInfoActivity.class).setup().get();
        AppTest.waitUntil("details", () -> "示例食品店".equals(text(details, R.id.tv_unit_name)));
        assertEquals("网络运输", text(details, R.id.tv_person_type));
    }

    /** SearchLicenseActivity acts on a tap only a second after the last one. */
    private static void resetClickGuard() throws ReflectiveOperationException {
        // The field is static, so it is read and set with a null target. Resetting it to 0 makes
        // the next tap count as more than a second after the last.
        java.lang.reflect.Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
    }

    @Test
    public void linkRecordedUnitShowItsInfoThenLeaveIt() {
        AppTest.logIn("13800000407");
        // the failed request's form, prefilled, with a licence that is recorded meanwhile
        Intent prefilled = new Intent(app, RecordLicenseActivity.class).putExtra("unitName", "示例餐厅")
                .putExtra("licneseNumber", "JY13101140000002").putExtra("street", "南翔镇")
                .putExtra("photoFront", "license.jpg").putExtra("personType", "1");
        RecordLicenseActivity form = Robolectric.buildActivity(RecordLicenseActivity.class, prefilled).setup().get();
        // With the prefilled street the first submit is refused with a check-your-input toast.
        // After the street is edited through its editor, the same button goes on.
        click(form, R.id.tv_link_navigator);
        assertEquals("请检查录入信息", ShadowToast.getTextOfLatestToast());
        edit(form, R.id.cl_street, InputStreetActivity.class, R.id.et_street, "南翔镇沪宜公路");
        click(form, R.id.tv_link_navigator);
        // The licence was recorded meanwhile, so submitting offers a dialog to link to that unit
        // instead of recording it again.
        click(waitDialog(null, R.id.tv_link), R.id.tv_link);
        AppTest.waitUntil("linked", () -> shadowOf(form).peekNextStartedActivity() != null);
        open(form, LinkSuccessActivity.class);
        // The personType extra "1" shows up as the stored identity value and the tag "MSA1".
        assertEquals("1", PreferencesUtils.getString(app, "IDENTIFIED"));
        assertTrue(JPushInterface.getTags().contains("MSA1"));
        assertFalse(JPushInterface.getTags().contains(""));

        IdentifyDetailActivity hub = Robolectric.buildActivity(IdentifyDetailActivity.class).setup().get();
        waitVisible(hub, R.id.cv_link);
        // A linked member's hub shows a dialog whose button leads to the main screen. The class is
        // checked by name only.
        click(waitDialog(null, R.id.tv_navigator), R.id.tv_navigator);
        assertEquals("com.fenvonia.modulemain.MainActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        ARouter.getInstance().build("/identify/IdentifyInfoActivity").navigation();
        IdentifyInfoActivity info = started(IdentifyInfoActivity.class);
        waitVisible(info, R.id.cv_employed_personnel);
        assertEquals("吴九", text(info, R.id.tv_employed_memberName));
        // The info card shows the linked unit. The details screen then loads its licence number,
        // the label for type "1", and the address from the server.
        assertEquals("示例餐厅", text(info, R.id.tv_employed_unitTypeId));
        click(info, R.id.tv_detailed);
        DetailedInfoActivity details = open(info, DetailedInfoActivity.class);
        AppTest.waitUntil("details", () -> "JY13101140000002".equals(text(details, R.id.tv_license_number)));
        assertEquals("负责人", text(details, R.id.tv_person_type));
        assertEquals("沪宜公路2号", text(details, R.id.tv_address));

        // the person in charge is asked to hand the rights on first, and leaves at once
        click(info, R.id.tv_employed_remove);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) warning.findViewById(R.id.tv_license_recorded)).getText().toString().contains("【示例餐厅】"));
        click(warning, R.id.tv_link);
        // Choosing to leave without handing over ends in a notice whose OK logs the member out.
        // This starts the login screen and clears the stored login record.
        click(waitDialog(warning, R.id.tv_transfer), R.id.tv_confirm);
        Dialog left = waitDialog(null, R.id.tv_license_checking);
        click(left, R.id.tv_ok);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, PreferencesUtils.getString(app, "LoginForMobileMSABean"));
    }

    @Test
    public void handRightsToAnotherMemberWhenLeaving() {
        AppTest.logIn("13800000408");
        ARouter.getInstance().build("/identify/IdentifyInfoActivity").navigation();
        IdentifyInfoActivity info = started(IdentifyInfoActivity.class);
        waitVisible(info, R.id.cv_employed_personnel);
        click(info, R.id.tv_employed_remove);
        Dialog warning = ShadowDialog.getLatestDialog();
        click(warning, R.id.tv_link);
        click(waitDialog(warning, R.id.tv_transfer), R.id.tv_transfer);
        PermissionsTransferActivity transfer = open(info, PermissionsTransferActivity.class);
        // An empty search field gives a toast asking for a phone number or e-mail, and nothing is
        // searched.
        click(transfer, R.id.tv_search);
        assertEquals("请输入手机号或邮箱", ShadowToast.getTextOfLatestToast());
        ((EditText) transfer.findViewById(R.id.et_transfer_object)).setText("13800000099");
        click(transfer, R.id.tv_search);
        // An unknown number shows the information panel. A known member then hides it and shows
        // the confirm panel with that member's name.
        waitVisible(transfer, R.id.rl_transfer_information);
        ((EditText) transfer.findViewById(R.id.et_transfer_object)).setText("13800000409");
        click(transfer, R.id.tv_search);
        waitVisible(transfer, R.id.rl_confirm);
        assertEquals(View.GONE, transfer.findViewById(R.id.rl_transfer_information).getVisibility());
        assertEquals("姓名：冯十一", text(transfer, R.id.tv_names));
        click(transfer, R.id.tv_person_transfer);
        // Three dialogs follow in turn: the type list, a confirmation, then the closing notice.
        // Each wait passes the dialog before it so a stale one is not matched.
        Dialog types = ShadowDialog.getLatestDialog();
        click(types, R.id.tv_key_link_operators);
        click(waitDialog(types, R.id.tv_confirm), R.id.tv_cancel);
        click(waitDialog(null, R.id.tv_license_checking), R.id.tv_ok);
        // Handing over also logs the leaving member out to the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the other member now has the unit, as the type picked
        AppTest.logIn("13800000409");
        DetailedInfoActivity details = Robolectric.buildActivity(DetailedInfoActivity.class).setup().get();
        AppTest.waitUntil("details", () -> "示例食品店".equals(text(details, R.id.tv_unit_name)));
        assertEquals("关键环节操作人员", text(details, R.id.tv_person_type));
    }
}
