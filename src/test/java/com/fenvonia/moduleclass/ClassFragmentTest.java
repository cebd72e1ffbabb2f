/*
 * Drives the class tab and the class detail screen under Robolectric and checks what each
 * logged-in member sees and where each tap leads. Each test logs a member in through AppTest and
 * then builds real activities, or hosts the tab fragment fetched by its ARouter route inside a
 * BaseActivity. It polls with AppTest.waitUntil until asynchronous loads settle, then asserts on
 * views and on the next Intent recorded by the application shadow. setUp runs AppTest.server
 * before any screen exists, and tearDown destroys the one host kept in a field.
 */
package com.fenvonia.moduleclass;

import static com.fenvonia.moduleresource.ResourceFragmentTest.rowText;
import static com.fenvonia.moduleresource.ResourceFragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.AppTest;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.event.RefreshClassEvent;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.moduleclass.activity.PeopleInClassActivity;
import com.fenvonia.moduleclass.activity.VoteActivity;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.fenvonia.moduleresource.ResourceFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ClassFragmentTest {

    /**
     * The application context builds the intents, and through shadowOf it also exposes the queue
     * of activities the screens asked to start.
     */
    private Application app;
    /**
     * Only the tab test assigns this, so it stays null in the other tests and tearDown skips it.
     */
    private ActivityController<BaseActivity> host;

    @Before
    public void setUp() {
        // Runs first in every test, before the context is fetched or any screen is built.
        AppTest.server();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        if (host != null) {
            host.destroy();
        }
    }

    /**
     * Builds the detail screen for one class id and returns once it has loaded. Loaded means the
     * toolbar no longer shows its initial title, or the payment panel became visible. The second
     * condition lets the wait end for a paid class even if its title is never replaced.
     */
    private ClassDetailActivity detail(String classId) {
        Intent intent = new Intent(app, ClassDetailActivity.class).putExtra("classId", classId);
        ClassDetailActivity activity = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup().get();
        Toolbar title = activity.findViewById(R.id.tb_class_detail);
        AppTest.waitUntil("class detail", () -> !"班级详情".contentEquals(title.getTitle())
                || activity.findViewById(R.id.rl_pay).getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * Casts the found view to TextView, so passing the id of another kind of view throws
     * ClassCastException.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theMembersClassesReloadOnRefreshAndOnRefreshClassEvent_aRowOpensTheDetail() throws Exception {
        // This member has two classes; the first row's name, school and count are checked once the
        // list is idle.
        AppTest.logIn("13800000001");
        host = Robolectric.buildActivity(BaseActivity.class).setup();
        Fragment tab = (Fragment) ARouter.getInstance().build("/class/ClassFragment").navigation();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = host.get().findViewById(R.id.rv_fragment_class);
        SwipeRefreshLayout refresh = host.get().findViewById(R.id.srl_fragment_class);
        // Waiting for the spinner to stop as well as for the count means the manual refresh below
        // starts from an idle list.
        AppTest.waitUntil("classes", () -> list.getAdapter().getItemCount() == 2 && !refresh.isRefreshing());
        assertEquals("高一（1）班", rowText(list, 0, R.id.tv_class_name));
        assertEquals("第一中学", rowText(list, 0, R.id.tv_class_school_name));
        assertEquals("人数:3", rowText(list, 0, R.id.tv_class_student_count));

        // Switching member before the refresh makes the reload return one class instead of two,
        // which proves refresh queries again rather than keeping the old rows.
        AppTest.logIn("13800000004");
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read by reflection and called as a pull gesture would. This depends on the
        // field name inside the androidx class.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        AppTest.waitUntil("refreshed", () -> list.getAdapter().getItemCount() == 1 && !refresh.isRefreshing());

        // Back to the first member; posting RefreshClassEvent alone must bring the list back to
        // two rows.
        AppTest.logIn("13800000001");
        EventBus.getInstance().post(new RefreshClassEvent());
        AppTest.waitUntil("reloaded", () -> list.getAdapter().getItemCount() == 2);

        // Row 1 is the second class, so the started intent must carry classId c002 and from set to
        // "class".
        tapRow(list, 1);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("c002", open.getStringExtra("classId"));
        assertEquals("class", open.getStringExtra("from"));
    }

    @Test
    public void aFreeClassShowsItsTilesWhichOpenTheirScreens() {
        AppTest.logIn("13800000001");
        // Class c001 is free: the tile grid is shown, while both the payment panel and the renewal
        // row are GONE.
        ClassDetailActivity activity = detail("c001");
        assertEquals("高一（1）班", ((Toolbar) activity.findViewById(R.id.tb_class_detail)).getTitle().toString());
        assertEquals("第一中学", text(activity, R.id.tv_school_name));
        assertEquals("人数:3", text(activity, R.id.tv_student_count));
        assertEquals("编号:100101", text(activity, R.id.tv_class_code));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gl_cd).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_pay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_renewals).getVisibility());

        // Tiles are plain clicks that start screens; tile 06 leads to voting.
        AppTest.click(activity.findViewById(R.id.rl_cd_06));
        assertEquals(VoteActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        AppTest.click(activity.findViewById(R.id.rl_cd_13));
        Intent people = shadowOf(app).getNextStartedActivity();
        assertEquals("c001", people.getStringExtra("classId"));
        // The member list is built from the very intent the tile started, so it loads the members
        // of c001 and expects three rows.
        PeopleInClassActivity members = Robolectric.buildActivity(PeopleInClassActivity.class, people).setup().get();
        RecyclerView list = members.findViewById(R.id.rv_class_detail_person);
        AppTest.waitUntil("members", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("张三", rowText(list, 0, R.id.tv_member_name));
    }

    @Test
    public void paidClassesShowTrialRenewalPaymentOrOffShelf() {
        AppTest.logIn("13800000001");
        // For this member c002 is a trial: the tiles stay usable while the message and renewal row
        // ask for payment.
        ClassDetailActivity trial = detail("c002");
        assertEquals(View.VISIBLE, trial.findViewById(R.id.gl_cd).getVisibility());
        assertEquals("您的试用期即将到期，请及时支付", text(trial, R.id.tv_message));
        assertEquals(View.VISIBLE, trial.findViewById(R.id.ll_renewals).getVisibility());
        // The expected text is built with TimeUtil.getShortTime on the same millisecond value, so
        // it follows whatever format and zone that helper uses.
        assertEquals("班级使用权限" + TimeUtil.getShortTime(1893427200000L) + "到期", text(trial, R.id.tv_renewals));
        // Tapping the renewal row loads the product, and the wait ends when its price appears.
        AppTest.click(trial.findViewById(R.id.ll_renewals));
        AppTest.waitUntil("product", () -> "99.00".equals(text(trial, R.id.tv_price)));

        // Class c003 is off the shelf: the grid is GONE, and the bottom bar is INVISIBLE, so it
        // keeps its space but shows nothing.
        ClassDetailActivity offShelf = detail("c003");
        assertEquals("该商品已下架", text(offShelf, R.id.tv_message));
        assertEquals(View.GONE, offShelf.findViewById(R.id.gl_cd).getVisibility());
        assertEquals(View.INVISIBLE, offShelf.findViewById(R.id.ll_bottom).getVisibility());

        // The second member has not paid for c002, so the tiles are hidden and the product name
        // and price load asynchronously.
        AppTest.logIn("13800000002");
        ClassDetailActivity unpaid = detail("c002");
        assertEquals("该班级已收费，请及时支付", text(unpaid, R.id.tv_message));
        assertEquals(View.GONE, unpaid.findViewById(R.id.gl_cd).getVisibility());
        AppTest.waitUntil("product", () -> "高一（2）班全年使用".equals(text(unpaid, R.id.tv_product_name)));
        assertEquals("99.00", text(unpaid, R.id.tv_price));
    }

    @Test
    public void withoutASessionTheDetailSendsToLogin() throws Exception {
        // No waiting on the title here, because without a session the detail never loads and
        // instead starts the login screen.
        ResourceFragmentTest.dropSession();
        Robolectric.buildActivity(ClassDetailActivity.class, new Intent(app, ClassDetailActivity.class).putExtra("classId", "c001")).setup();
        // Each poll consumes one intent from the started-activity queue, so any earlier intents
        // are skipped until the login one shows up.
        AppTest.waitUntil("login screen", () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}
