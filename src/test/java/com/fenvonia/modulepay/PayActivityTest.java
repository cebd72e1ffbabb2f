/*
 * Robolectric tests of the pay flow. Each test logs a member in against the stub server from
 * AppTest, opens the class detail or pay screen, and presses pay while the PayTask answer is
 * switched between unpaid and paid. Each next screen is found by popping the intent the app
 * started and building that activity from it, so its extras arrive as the app set them. Server
 * tables are read, and where a test changes seeded data also put back, through reflection on the
 * server's db field. tearDown resets the pay answer, so every test starts with a failing payment
 * unless it opts in.
 */
package com.fenvonia.modulepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import com.alipay.sdk.app.PayTask;
import com.fenvonia.AppTest;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.fenvonia.modulepay.activity.OrderCompleteActivity;
import com.fenvonia.modulepay.activity.PayActivity;
import com.fenvonia.modulepay.activity.ProtocolActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    private Application app;
    /**
     * Kept as a field rather than a local because the first test later delivers the return intent
     * to this same controller through newIntent, as a single-task screen would receive it.
     */
    private ActivityController<ClassDetailActivity> detail;

    @Before
    public void setUp() {
        // Makes sure the stub server is up before any screen is built; the returned value is not
        // kept here.
        AppTest.server();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        // Tests that switch the answer to paid rely on this reset; without it a later test would
        // see payments succeed without asking for them.
        PayTask.answerPaid(false);
    }

    /** The pay page as the class detail of c002 (on sale, not paid by m004) opens it. */
    private PayActivity payPageFromClassDetail() {
        AppTest.logIn("13800000004");
        detail = Robolectric.buildActivity(ClassDetailActivity.class,
                new Intent(app, ClassDetailActivity.class).putExtra("classId", "c002")).setup();
        // Waits for the product name from the server, so the tap below acts on a page whose data
        // has arrived.
        AppTest.waitUntil("class detail", () -> "高一（2）班全年使用".equals(text(detail.get(), com.fenvonia.moduleclass.R.id.tv_product_name)));
        AppTest.click(detail.get().findViewById(com.fenvonia.moduleclass.R.id.tv_next));
        // A one-element array because a lambda can only write through an effectively final
        // reference; each poll pops the started-activity queue, so the intent is kept the moment
        // it appears.
        Intent[] open = new Intent[1];
        AppTest.waitUntil("pay page", () -> (open[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(PayActivity.class.getName(), open[0].getComponent().getClassName());
        // The pay screen is built from the very intent the detail screen started, so the class id
        // and price it receives are the ones the detail page chose.
        return Robolectric.buildActivity(PayActivity.class, open[0]).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first walk of the view tree that returns true as soon as any TextView shows exactly
     * the text; contentEquals compares the CharSequence itself, so styled text also matches.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // The loop condition also tests for ViewGroup, so a plain View ends the walk without
        // trying children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The server's state. */
    private static JsonObject state() throws ReflectiveOperationException {
        // Reads the private db field by reflection; Field.get hands back the server's own object,
        // so the restore in the renewal test writes straight into the data the server serves.
        java.lang.reflect.Field db = server.StubServer.class.getDeclaredField("db");
        db.setAccessible(true);
        return (JsonObject) db.get(AppTest.server());
    }

    /** The orders the server keeps for the member. */
    private static int ordersOf(String memberId) throws ReflectiveOperationException {
        JsonArray orders = state().getAsJsonArray("orders");
        int n = 0;
        // A missing orders array counts as zero orders.
        for (JsonElement e : orders == null ? new JsonArray() : orders) {
            if (memberId.equals(e.getAsJsonObject().get("memberId").getAsString())) {
                // Each of the member's orders must also be the c002 year product at 99.00 with a
                // timestamp precise to the second, so a count only passes when every counted order
                // carries these fields.
                assertEquals("高一（2）班全年使用", e.getAsJsonObject().get("name").getAsString());
                assertEquals("99.00", e.getAsJsonObject().get("price").getAsString());
                assertTrue(e.getAsJsonObject().get("orderTime").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
                n++;
            }
        }
        return n;
    }

    @Test
    public void alipayFailsUnlessPaid_thenTheOrderCompletesAndLeadsBackToTheClass() throws Exception {
        PayActivity pay = payPageFromClassDetail();
        assertEquals("付费购买", ((Toolbar) pay.findViewById(R.id.tb_pay)).getTitle().toString());
        assertEquals("高一（2）班全年使用", text(pay, R.id.tv_product_name));
        assertEquals("¥99.00", text(pay, R.id.tv_price3));
        // Alipay is preselected, so the pay presses below go through PayTask.
        assertTrue(pay.findViewById(R.id.iv_alipay).isSelected());

        AppTest.click(pay.findViewById(R.id.tv_protocol));
        assertEquals(ProtocolActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Built without the started intent; only the title is checked.
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        assertEquals("学习部落用户付费协议", ((Toolbar) protocol.findViewById(R.id.tb_protocol)).getTitle().toString());

        // The agreement starts accepted: this tap withdraws it, so the next press only asks for
        // it, and the tap after the prompt accepts it again.
        AppTest.click(pay.findViewById(R.id.ll_protocol));
        AppTest.click(pay.findViewById(R.id.tv_payV2));
        AppTest.waitUntil("agreement asked", () -> showsText(pay.getWindow().getDecorView(), "请先阅读并同意《用户协议》"));
        AppTest.click(pay.findViewById(R.id.ll_protocol));

        AppTest.click(pay.findViewById(R.id.tv_payV2));
        // With PayTask answering unpaid, the failure toast shows, no screen opens and the server
        // holds no order for the member.
        AppTest.waitUntil("unpaid", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, ordersOf("m004"));

        // Once paid, exactly one order is written and the completion screen is started.
        PayTask.answerPaid(true);
        AppTest.click(pay.findViewById(R.id.tv_payV2));
        AppTest.waitUntil("paid", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent complete = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderCompleteActivity.class.getName(), complete.getComponent().getClassName());
        assertEquals(1, ordersOf("m004"));

        OrderCompleteActivity done = Robolectric.buildActivity(OrderCompleteActivity.class, complete).setup().get();
        assertEquals("订单完成", ((Toolbar) done.findViewById(R.id.tb_order_complete)).getTitle().toString());
        AppTest.click(done.findViewById(R.id.tv_return));
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), back.getComponent().getClassName());
        // one class detail a task: the one the pay page came from gets the intent and reloads
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        // Hands the return intent to the existing detail controller, which must reload until its
        // content grid is visible.
        detail.newIntent(back);
        AppTest.waitUntil("class usable", () -> detail.get().findViewById(com.fenvonia.moduleclass.R.id.gl_cd).getVisibility() == View.VISIBLE);
        // The toolbar's home item closes the completion screen.
        shadowOf(done).clickMenuItem(android.R.id.home);
        assertTrue(done.isFinishing());
    }

    @Test
    public void renewingATrialExtendsTheRightFromWhereItEnds() throws Exception {
        // 张三's trial of c002 ends 2029-12-31; other tests read it and his orders as seeded
        JsonObject seeded = state().deepCopy();
        try {
            AppTest.logIn("13800000001");
            detail = Robolectric.buildActivity(ClassDetailActivity.class,
                    new Intent(app, ClassDetailActivity.class).putExtra("classId", "c002")).setup();
            // The expected label is built with the same TimeUtil formatting from the trial's end
            // in epoch milliseconds.
            AppTest.waitUntil("trial", () -> ("班级使用权限" + TimeUtil.getShortTime(1893427200000L) + "到期")
                    .equals(text(detail.get(), com.fenvonia.moduleclass.R.id.tv_renewals)));
            // The renewal row, not the next button, opens the pay page for a member who already
            // holds a right.
            AppTest.click(detail.get().findViewById(com.fenvonia.moduleclass.R.id.ll_renewals));
            Intent[] open = new Intent[1];
            AppTest.waitUntil("pay page", () -> (open[0] = shadowOf(app).getNextStartedActivity()) != null);
            PayActivity pay = Robolectric.buildActivity(PayActivity.class, open[0]).setup().get();
            PayTask.answerPaid(true);
            AppTest.click(pay.findViewById(R.id.tv_payV2));
            AppTest.waitUntil("paid", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));

            // A new detail screen, so the class rights are loaded again from the server after
            // payment.
            ClassDetailActivity renewed = Robolectric.buildActivity(ClassDetailActivity.class,
                    new Intent(app, ClassDetailActivity.class).putExtra("classId", "c002")).setup().get();
            // a year (365 days) more: 2030-12-31
            AppTest.waitUntil("renewed", () -> ("班级使用权限" + TimeUtil.getShortTime(1893427200000L + 365L * 24 * 3600 * 1000) + "到期")
                    .equals(text(renewed, com.fenvonia.moduleclass.R.id.tv_renewals)));
        } finally {
            // Each table is removed and added back only if the seed had it, so a table that only
            // the payment created disappears again.
            for (String table : new String[]{"classPrivileges", "orders"}) {
                state().remove(table);
                if (seeded.has(table)) state().add(table, seeded.get(table));
            }
        }
    }

    @Test
    public void weChatPayMakesAnOrderAndHandsItToTheWeChatApp_whichIsNotThere() {
        PayActivity pay = payPageFromClassDetail();
        // Choosing the WeChat row moves the selection away from Alipay.
        AppTest.click(pay.findViewById(R.id.rl_wxpay));
        assertTrue(pay.findViewById(R.id.iv_wxpay).isSelected());
        assertTrue(!pay.findViewById(R.id.iv_alipay).isSelected());
        AppTest.click(pay.findViewById(R.id.tv_payV2));
        // the SDK's own answer when no WeChat app is installed: the request goes nowhere
        AppTest.waitUntil("request handed to WeChat", () -> ShadowLog.getLogs().stream()
                .anyMatch(item -> item.msg.startsWith("sendReq failed")));
        // Nothing answers the request, so no screen opens and no toast shows.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutASessionPayingSendsToLogin() throws Exception {
        // Drops the session, leaving the pay screen with no logged-in member.
        com.fenvonia.moduleresource.ResourceFragmentTest.dropSession();
        // Opened directly with the extras the detail screen would pass, since no member can open
        // it through the detail page.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                new Intent(app, PayActivity.class).putExtra("classId", "c002").putExtra("price", "99.00")).setup().get();
        AppTest.click(pay.findViewById(R.id.tv_payV2));
        AppTest.waitUntil("login screen", () -> {
            // Each poll pops one started intent, so any other screen started first is skipped
            // until the login screen appears.
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}
