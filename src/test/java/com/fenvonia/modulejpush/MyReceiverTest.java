/*
 * Tests the push receiver by sending the push SDK's broadcast actions to the app itself and
 * running the main looper dry, then checking the effect. The effects checked are stored and SDK
 * tags for follow and unfollow messages, notice dialogs for custom messages, a posted refresh
 * event, and the screen each tapped notification opens. Started screens are read from the
 * application's shadow. routedTo, also used by other test classes, temporarily maps an ARouter
 * path to BaseActivity so navigation to any route can be captured and its extras read.
 */
package com.fenvonia.modulejpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.fenvonia.AppTest;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.event.RefreshEvent;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulecourse.activity.CourseListActivity;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.modulejpush.dialog.NoticeImageDialog;
import com.fenvonia.modulejpush.dialog.NoticeTextDialog;
import com.fenvonia.modulejpush.dialog.SystemNoticeDialog;
import com.fenvonia.modulemain.MainActivity;
import com.squareup.otto.Subscribe;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Pushes arrive as the push SDK's broadcasts, which the tests send themselves. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    private Application app;

    @Before
    public void setUp() {
        AppTest.logIn("13800000001");
        app = ApplicationProvider.getApplicationContext();
        // Every test runs with a member logged in and a BaseActivity already set up.
        Robolectric.buildActivity(BaseActivity.class).setup();
    }

    private void push(String action, String extra, String message, String alert) {
        // The broadcast is limited to the app's package and carries the package name as its
        // category, so it reaches the app's own receiver.
        Intent intent = new Intent(action).setPackage(app.getPackageName()).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extra)
                .putExtra(JPushInterface.EXTRA_MESSAGE, message)
                .putExtra(JPushInterface.EXTRA_ALERT, alert);
        app.sendBroadcast(intent);
        // Runs everything the receiver posted to the main thread, so dialogs and preference
        // changes exist before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(String extra, String alert) {
        // A tapped notification is the opened action with the alert text and no message.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, extra, null, alert);
    }

    private static Intent next(String what) {
        Intent[] next = new Intent[1];
        Application app = ApplicationProvider.getApplicationContext();
        // Each poll pops one started intent. The method is static so routedTo can wait on
        // navigation with it.
        AppTest.waitUntil(what, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * The screen that the code names for a path that another module brings in: the path is
     * pointed at this test's own target while it runs, and given back afterwards.
     */
    @SuppressWarnings("unchecked")
    public static Intent routedTo(String path, Runnable action) throws ReflectiveOperationException {
        // ARouter's private static route table, keyed by path. put returns the entry it replaced,
        // kept to restore later.
        java.lang.reflect.Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        field.setAccessible(true);
        Map<String, RouteMeta> routes = (Map<String, RouteMeta>) field.get(null);
        // The group is the first path segment: for "/invoice/InvoiceHeadActivity", indexOf('/', 1)
        // is 8, so the group is "invoice".
        RouteMeta before = routes.put(path, RouteMeta.build(RouteType.ACTIVITY, BaseActivity.class, path,
                path.substring(1, path.indexOf('/', 1)), null, -1, Integer.MIN_VALUE));
        try {
            action.run();
            Intent intent = next(path);
            // A started intent for BaseActivity proves navigation went through this path. The
            // extras the app set are still on it for the caller.
            assertEquals(BaseActivity.class.getName(), intent.getComponent().getClassName());
            return intent;
        } finally {
            // Restores the table even when the action or the wait fails, so the redirect never
            // leaks into another test.
            if (before == null) routes.remove(path); else routes.put(path, before);
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aFollowOrUnfollowMessageAddsOrDropsTheTag() {
        // The login writes its tags on its own. Waiting until they are stored keeps that write
        // from replacing the value set next.
        AppTest.waitUntil("the login's class tags", () -> PreferencesUtils.getString(app, "tag") != null);
        PreferencesUtils.putString(app, "tag", "MSA1,c001");
        // operateType "01" adds the orgId to both the stored tag list and the SDK's tags, keeping
        // the existing ones.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"orgId\":\"u7\",\"operateType\":\"01\"}", "", null);
        List<String> tags = Arrays.asList(PreferencesUtils.getString(app, "tag", "").split(","));
        assertTrue(tags.containsAll(Arrays.asList("MSA1", "c001", "u7")));
        assertTrue(JPushInterface.getTags().containsAll(tags));

        // operateType "11" removes the orgId from both lists.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"orgId\":\"u7\",\"operateType\":\"11\"}", "", null);
        tags = Arrays.asList(PreferencesUtils.getString(app, "tag", "").split(","));
        assertFalse(tags.contains("u7"));
        assertFalse(JPushInterface.getTags().contains("u7"));

        PreferencesUtils.putString(app, "tag", "u7");
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"orgId\":\"u7\",\"operateType\":\"11\"}", "", null);
        // Removing the only tag leaves an empty string stored, not null.
        assertEquals("", PreferencesUtils.getString(app, "tag"));
    }

    @Test
    public void aNoticeForTheAppShowsItsImageAndItsTextWithTheLink() {
        // A notice for receiveType MSA with an imageId shows an image dialog first, then a text
        // dialog.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"receiveType\":\"MSA\",\"imageId\":\"http://127.0.0.1/n.png\"}",
                "新课程已上线 http://127.0.0.1/course", null);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        assertTrue(shown.get(0) instanceof NoticeImageDialog && shown.get(0).isShowing());
        NoticeTextDialog text = (NoticeTextDialog) shown.get(1);
        // The URL in the message is replaced by link text in the text dialog.
        assertEquals("新课程已上线 点我跳转详细推荐页面", text(text, R.id.tv_notice_content));
        AppTest.click(text.findViewById(R.id.tv_info_OK));
        assertFalse(text.isShowing());
    }

    @Test
    public void aSystemNoticeShowsItsDialogWhichLeadsToTheNotice_andARefreshMessageIsPosted() throws Exception {
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":\"4\",\"sysNoticeId\":\"sn1\"}", "系统维护通知", null);
        // Message type "4" shows a system notice dialog with the message text. Its button routes
        // to the notice with the sysNoticeId and closes the dialog.
        SystemNoticeDialog dialog = (SystemNoticeDialog) ShadowDialog.getLatestDialog();
        assertEquals("系统维护通知", text(dialog, R.id.tv_notice_content));
        Intent notice = routedTo("/message/SystemNoticeActivity", () -> AppTest.click(dialog.findViewById(R.id.tv_navigator_to)));
        assertEquals("sn1", notice.getStringExtra("sysNoticeId"));
        assertFalse(dialog.isShowing());

        int[] refreshes = new int[1];
        // The anonymous subscriber counts RefreshEvents posted on the app's bus. A type "12"
        // message must post exactly one.
        EventBus.getInstance().register(new Object() {
            @Subscribe
            public void onRefresh(RefreshEvent event) {
                refreshes[0]++;
            }
        });
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":\"12\"}", "", null);
        assertEquals(1, refreshes[0]);
    }

    @Test
    public void aTappedNotificationOpensTheScreenOfItsType() throws Exception {
        // Types "2" and "21" both open the main screen, told apart by the "from" extra: "jpush"
        // and "warning".
        tap("{\"type\":\"2\"}", "作业提醒");
        Intent main = next("main");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("jpush", main.getStringExtra("from"));
        tap("{\"type\":\"21\"}", "预警");
        assertEquals("warning", next("main").getStringExtra("from"));

        // Type "11" opens the course list or the class detail depending on the gathering and class
        // ids sent. The class detail also gets "from" set to "course".
        tap("{\"type\":\"11\",\"teachingGatherId\":\"g001\",\"classId\":\"c001\"}", "新课程");
        Intent course = next("course list");
        assertEquals(CourseListActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("g001", course.getStringExtra("teachingGatherId"));
        assertEquals("c001", course.getStringExtra("classId"));
        tap("{\"type\":\"11\",\"teachingGatherId\":\"g023\",\"classId\":\"c003\"}", "新课程");
        Intent detail = next("class detail");
        assertEquals(ClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c003", detail.getStringExtra("classId"));
        assertEquals("course", detail.getStringExtra("from"));

        // Types "20", "13" and "4" go through routes to the data report, the notice list and the
        // system notice. The notice routes carry the sysNoticeId.
        routedTo("/food/DataReportActivity", () -> tap("{\"type\":\"20\"}", "数据上报"));
        assertEquals("sn2", routedTo("/message/SysNoticeActivity", () -> tap("{\"type\":\"13\",\"sysNoticeId\":\"sn2\"}", "通知"))
                .getStringExtra("sysNoticeId"));
        assertEquals("sn3", routedTo("/message/SystemNoticeActivity", () -> tap("{\"type\":\"4\",\"sysNoticeId\":\"sn3\"}", "通知"))
                .getStringExtra("sysNoticeId"));
    }

    @Test
    public void otherNotificationsOpenTheirLinkOrTheMessages() throws Exception {
        // With no type, an alert holding a URL opens it with ACTION_VIEW.
        tap("{}", "详情见 http://127.0.0.1/notice/1");
        Intent web = next("browser");
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://127.0.0.1/notice/1", web.getDataString());
        // Without a URL the messages route is opened. The empty queue afterwards shows that this
        // single tap started nothing else.
        routedTo("/message/MessageActivity", () -> tap("{}", "您有一条新消息"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
