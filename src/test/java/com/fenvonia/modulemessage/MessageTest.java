/*
 * Drives the message screens in Robolectric against the server that AppTest provides. Each test
 * logs a member in, reaches a screen by an ARouter route or a click, and rebuilds the activity
 * that the click started from its queued intent before reading its views. A listener on the shared
 * EventBus puts every VisibleFlag value and MessageReadEvent into one list, and tests poll that
 * list to learn when counts have been posted. Lists are read only after the adapter holds the
 * expected row count and the main looper has idled, because rows are looked up by layout position.
 */
package com.fenvonia.modulemessage;

import static com.fenvonia.moduleresource.ResourceFragmentTest.rowText;
import static com.fenvonia.moduleresource.ResourceFragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.AppTest;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.event.MessageReadEvent;
import com.fenvonia.extra.event.VisibleFlag;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.modulemessage.activity.MessageActivity;
import com.fenvonia.modulemessage.activity.NoticeActivity;
import com.fenvonia.modulemessage.activity.NoticeDetailActivity;
import com.fenvonia.modulemessage.activity.SysNoticeActivity;
import com.fenvonia.modulemessage.util.PhotoViewActivity;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * Set in setUp; its shadow holds the queue of intents that screens have started.
     */
    private Application app;
    /**
     * Holds Booleans from VisibleFlag and MessageReadEvent objects in arrival order, so tests
     * count each kind by filtering on type. The list is never cleared within a test, so those
     * counts include what opening the message centre posted.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * The bus comes from a getInstance singleton. That is why the listener is registered per test
     * and removed in tearDown; otherwise an old test instance would keep collecting events.
     */
    private final Object listener = new Object() {
        @Subscribe
        public void onVisible(VisibleFlag flag) {
            events.add(flag.visible);
        }

        @Subscribe
        public void onRead(MessageReadEvent event) {
            events.add(event);
        }
    };

    @Before
    public void setUp() {
        // AppTest.server() runs before the context is read or any screen is built.
        AppTest.server();
        app = ApplicationProvider.getApplicationContext();
        EventBus.getInstance().register(listener);
    }

    @After
    public void tearDown() {
        EventBus.getInstance().unregister(listener);
    }

    /** The screen the last navigation started, built from its intent. */
    private <T extends Activity> T started(Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one
        // navigation. If nothing was started, getComponent throws a NullPointerException.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen is built from the very intent that was queued, so extras such as ids reach
        // it. setup() takes it through create, start and resume before its views are read.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Logs in first so the route sees a member. It then navigates by the route string and returns
     * the screen that the route started.
     */
    private MessageActivity messageCentre(String user) {
        AppTest.logIn(user);
        ARouter.getInstance().build("/message/MessageActivity").navigation();
        return started(MessageActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        // Waits for exactly the given count, not at least it. A list that settles on a different
        // number fails the wait instead of passing early.
        AppTest.waitUntil("rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        // Idling lets the RecyclerView lay out its rows. findViewByPosition returns null for a row
        // that has not been laid out, and row() would then throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return list;
    }

    private static View row(RecyclerView list, int position, int id) {
        // Resolves the position to its laid-out item view and then to the child id inside it, so
        // rows off screen cannot be read this way.
        return list.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    @Test
    public void theMineTabsRowOpensTheMessageCentreWithTheUnreadCountsOfEachSwitch() {
        AppTest.logIn("13800000001");
        // A bare BaseActivity acts as host, so the mine tab can be tested without the main screen.
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // For a fragment route, ARouter's navigation returns a new fragment instance instead of
        // starting a screen, hence the cast.
        Fragment mine = (Fragment) ARouter.getInstance().build("/mine/MineFragment").navigation();
        // commitNow attaches the fragment synchronously, so getView() is non-null on the click
        // below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // Empties the queue so that started() below reads the click's intent and not one started
        // while the host was set up.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the login screen's own navigation
        }
        AppTest.click(mine.getView().findViewById(R.id.rl_message));
        MessageActivity activity = started(MessageActivity.class);
        // A true VisibleFlag is the signal that the centre has posted its counts; the badge texts
        // are read only after it.
        AppTest.waitUntil("counts", () -> events.contains(true));
        assertEquals("消息", ((AppCompatActivity) activity).getSupportActionBar().getTitle().toString());
        assertEquals("1", text(activity, R.id.tv_message_num));
        assertEquals("1", text(activity, R.id.tv_chat_num));
        assertEquals("1", text(activity, R.id.tv_notice_num));

        RecyclerView sys = list(activity, R.id.rv_fragment_sys_notice, 3); // two and the footer
        assertEquals("系统通知", rowText(sys, 0, R.id.tv_notice_name));
        assertEquals("2026-12-10", rowText(sys, 0, R.id.tv_create_time));
        // An unread row shows its status view and a read one hides it with GONE.
        assertEquals(View.VISIBLE, row(sys, 0, R.id.tv_read_status).getVisibility());
        assertEquals(View.GONE, row(sys, 1, R.id.tv_read_status).getVisibility());

        // Clicking the notice tab switches the list shown and moves the selected state from the
        // first tab to this one.
        AppTest.click(activity.findViewById(R.id.tv_notice));
        RecyclerView notices = list(activity, R.id.rv_fragment_notice, 2);
        assertEquals("期末考试安排", rowText(notices, 0, R.id.tv_notice_content));
        assertTrue(activity.findViewById(R.id.tv_notice).isSelected());
        assertTrue(!activity.findViewById(R.id.tv_message).isSelected());
    }

    @Test
    public void chatsListTheRecentDialogs_refreshRecounts_aTapFindsNoChatScreen() throws Exception {
        MessageActivity activity = messageCentre("13800000001");
        AppTest.click(activity.findViewById(R.id.tv_chat));
        // Opening the chat tab must yield exactly two rows before names are read by position.
        RecyclerView chats = list(activity, R.id.rv_fragment_chat, 2);
        assertEquals("赵六", rowText(chats, 0, R.id.tv_chat_member_name));
        assertEquals("李四", rowText(chats, 1, R.id.tv_chat_member_name));
        assertEquals(View.VISIBLE, row(chats, 0, R.id.tv_chat_read_status).getVisibility());

        // SwipeRefreshLayout keeps its OnRefreshListener in the private field mListener. Reading
        // that field and calling onRefresh directly triggers the refresh without simulating a pull
        // gesture.
        java.lang.reflect.Field refresh = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) refresh.get(activity.findViewById(R.id.srl_fragment_chat))).onRefresh();
        // After the refresh the totals must be one MessageReadEvent and two Booleans, which counts
        // what both opening and refreshing posted.
        AppTest.waitUntil("recount", () -> events.stream().filter(e -> e instanceof MessageReadEvent).count() == 1
                && events.stream().filter(e -> e instanceof Boolean).count() == 2);

        // Drains the queued intents so the assertion after the tap sees only what the tap started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the message centre itself
        }
        tapRow(chats, 0);
        // A null here means the tap started no screen at all.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aSystemMessageOpensReadAndIsDeletedOnALongPress_pushRoutesOpenIt() {
        MessageActivity activity = messageCentre("13800000004");
        // The sys list is read only once the count badge shows one unread message.
        AppTest.waitUntil("counts", () -> "1".equals(text(activity, R.id.tv_message_num)));
        RecyclerView sys = list(activity, R.id.rv_fragment_sys_notice, 3);
        assertEquals("课程更新", rowText(sys, 0, R.id.tv_notice_name));

        tapRow(sys, 0);
        // The tap hides the status at once, before the detail screen is even built.
        assertEquals(View.GONE, row(sys, 0, R.id.tv_read_status).getVisibility());
        SysNoticeActivity notice = started(SysNoticeActivity.class);
        AppTest.waitUntil("detail", () -> "课程更新".contentEquals(notice.getSupportActionBar().getTitle()));
        assertEquals("食品检验检测基础新增第8讲。", text(notice, R.id.tv_sys_notice_content));
        // The message badge goes GONE once the opened message counts as read, so the centre
        // recounts after the open.
        AppTest.waitUntil("read", () -> activity.findViewById(R.id.tv_message_num).getVisibility() == View.GONE);

        // Touch coordinates are taken from the row's bounds inside the list, which is the frame
        // that dispatchTouchEvent on the list uses.
        View row = sys.getLayoutManager().findViewByPosition(1);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        sys.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling a full second between DOWN and UP lets the long-press timeout fire while the
        // finger is still down. A quick tap would open the message instead of the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sys.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y, 0));
        AppTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_sys));
        // The removal is confirmed by the adapter count dropping from three to two. The old first
        // row stays first because the second row was deleted.
        AppTest.waitUntil("deleted", () -> sys.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("课程更新", rowText(sys, 0, R.id.tv_notice_name));

        // Two route paths are tried with the same id, and started() checks that each one lands on
        // SysNoticeActivity.
        ARouter.getInstance().build("/message/SystemNoticeActivity").withString("sysNoticeId", "mn009").navigation();
        SysNoticeActivity pushed = started(SysNoticeActivity.class);
        AppTest.waitUntil("pushed", () -> "课程更新".contentEquals(pushed.getSupportActionBar().getTitle()));
        ARouter.getInstance().build("/message/SysNoticeActivity").withString("sysNoticeId", "mn009").navigation();
        started(SysNoticeActivity.class);
    }

    @Test
    public void classNoticesFromTheClassTile_aNoticeOpensRead_aSwipedOneIsDeleted() {
        AppTest.logIn("13800000004");
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class,
                new Intent(app, ClassDetailActivity.class).putExtra("classId", "c001")).setup().get();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the login screen's own navigation
        }
        AppTest.click(detail.findViewById(R.id.rl_cd_02));
        NoticeActivity activity = started(NoticeActivity.class);
        // Four rows are expected, and they are read by position only after that count settles.
        RecyclerView notices = list(activity, R.id.rv_notice, 4);
        assertEquals("实验课分组", rowText(notices, 0, R.id.tv_notice_content));
        assertEquals("李四", rowText(notices, 0, R.id.tv_notice_sender));
        assertEquals(View.VISIBLE, row(notices, 0, R.id.tv_read_status).getVisibility());
        // Here a read row's status is INVISIBLE rather than GONE, so it still takes up its space.
        assertEquals(View.INVISIBLE, row(notices, 1, R.id.tv_read_status).getVisibility());

        // The click goes to the row's inner rl_notice view, which carries the click handler.
        AppTest.click(row(notices, 0, R.id.rl_notice));
        NoticeDetailActivity open = started(NoticeDetailActivity.class);
        AppTest.waitUntil("detail", () -> "实验课分组".equals(text(open, R.id.tv_notice_title)));
        assertEquals("发送人：李四", text(open, R.id.tv_sender));
        assertEquals("分组名单见附图。", text(open, R.id.tv_notice_content));
        assertEquals(2, ((RecyclerView) open.findViewById(R.id.rv_image)).getAdapter().getItemCount()); // the .doc is left out
        // This notice's attachments go to rv_image, and the single-image view stays GONE.
        assertEquals(View.GONE, open.findViewById(R.id.iv_image).getVisibility());
        assertEquals(View.VISIBLE, open.findViewById(R.id.ll_label).getVisibility());
        assertEquals(2, ((RecyclerView) open.findViewById(R.id.rv_label)).getAdapter().getItemCount());

        // Opening the detail marks the notice read, and the list row updates without being
        // reopened.
        AppTest.waitUntil("read", () -> row(notices, 0, R.id.tv_read_status).getVisibility() == View.INVISIBLE);

        // y adds the item view's top inside the list to half the inner view's height, so the touch
        // lands mid-row in list coordinates.
        View swiped = row(notices, 1, R.id.rl_notice);
        float y = notices.getLayoutManager().findViewByPosition(1).getTop() + swiped.getHeight() / 2f;
        // The drag starts 10 px from the row's right edge so that it moves leftwards.
        float x = swiped.getWidth() - 10;
        long t = SystemClock.uptimeMillis();
        notices.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 20 px each, 10 ms apart, make a 200 px leftward drag that ends at x - 200
        // by t + 110.
        for (int i = 1; i <= 10; i++) {
            notices.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x - 20 * i, y, 0));
        }
        notices.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x - 200, y, 0));
        // The swiped row's left edge sits at minus the delete area's width, which means the delete
        // action is fully revealed.
        assertEquals(-row(notices, 1, R.id.rl_notice_delete).getWidth(), (int) swiped.getLeft());
        AppTest.click(row(notices, 1, R.id.tv_notice_delete));
        // Deleting the second of four rows leaves three.
        AppTest.waitUntil("deleted", () -> notices.getAdapter().getItemCount() == 3);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Idling lets the removal settle, so the old third row is now found at position 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("卫生检查", rowText(notices, 1, R.id.tv_notice_content));
    }

    @Test
    public void aNoticesImageOpensThePhotoViewerWhichATapCloses() {
        AppTest.logIn("13800000004");
        NoticeDetailActivity open = Robolectric.buildActivity(NoticeDetailActivity.class,
                new Intent(app, NoticeDetailActivity.class).putExtra("noticeMemberId", "nm012")).setup().get();
        // Waits for the single image view to appear before the queue is drained and the image is
        // clicked.
        AppTest.waitUntil("image", () -> open.findViewById(R.id.iv_image).getVisibility() == View.VISIBLE);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the login screen's own navigation
        }
        AppTest.click(open.findViewById(R.id.iv_image));
        // The intent is read from the detail activity's own shadow.
        Intent intent = shadowOf(open).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), intent.getComponent().getClassName());
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        ViewPager pager = viewer.findViewById(R.id.vp_photo_view);
        // One attachment gives the pager one page.
        assertEquals(1, pager.getAdapter().getCount());

        View photo = pager.getChildAt(0).findViewById(R.id.pv);
        float x = photo.getWidth() / 2f, y = photo.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN and UP 50 ms apart at the photo's centre make a plain tap.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling lets the tap be handled, and the viewer then finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(viewer.isFinishing());
    }
}
