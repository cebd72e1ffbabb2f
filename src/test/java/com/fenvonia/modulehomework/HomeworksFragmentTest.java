/*
 * Tests the homework tab, the one-status screen and the exam details on Robolectric, logged in as
 * m001 of classes c001 and c002. The tab comes from its ARouter route and is hosted in a plain
 * activity. names reads the adapter's private "items" list by reflection, so it counts every
 * loaded exam rather than only rows on screen; row scrolls to a position and waits for its holder.
 * The lists load 20 exams at first and more on scrolling to the end; a pull to refresh or a
 * refresh event loads page one again. Filters and refreshes are driven by posting events on the
 * shared bus.
 */
package com.fenvonia.modulehomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.AppTest;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.event.NamePair;
import com.fenvonia.extra.event.OpenHomeworkFilterEvent;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulehomework.activity.HomeworkDetailsActivity;
import com.fenvonia.modulehomework.activity.HomeworkScreenActivity;
import com.fenvonia.modulehomework.answer.RefreshHomeworkFragmentEvent;
import com.fenvonia.modulehomework.bean.ListExamV2Bean;
import com.fenvonia.modulehomework.fragment.HomeworksFragment;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.squareup.otto.Subscribe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The homework tab after logging in as 张三 (m001, classes c001 and c002): the exams of the seed's
 * "exams" with the statuses its "examResults" give, the list of one status and an exam's details.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworksFragmentTest {

    private Application app;

    @Before
    public void setUp() {
        // Runs before the context is taken, in every test.
        AppTest.server();
        app = ApplicationProvider.getApplicationContext();
    }

    /** The tab as MainActivity gets it, through its route, in a host activity. */
    private HomeworksFragment openTab() {
        // For a fragment route, navigation() returns a new fragment instance rather than starting
        // an activity.
        Fragment tab = (Fragment) ARouter.getInstance().build("/homework/HomeworksFragment").navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view exists for the wait below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AppTest.waitUntil("the list", () -> names(tab.getView()).size() > 0);
        return (HomeworksFragment) tab;
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(View root) {
        List<String> names = new ArrayList<>();
        try {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(R.id.rv_homework)).getAdapter();
            // getDeclaredField finds only fields declared on the adapter's own class, not
            // inherited ones; a null list before the first load gives an empty result.
            java.lang.reflect.Field items = adapter.getClass().getDeclaredField("items");
            items.setAccessible(true);
            if (items.get(adapter) != null) {
                for (ListExamV2Bean.ExamVoListBean exam : (List<ListExamV2Bean.ExamVoListBean>) items.get(adapter)) {
                    names.add(exam.getName());
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return names;
    }

    /** The row of the list's item at position, laid out. */
    private static View row(View root, int position) {
        RecyclerView list = root.findViewById(R.id.rv_homework);
        // scrollToPosition only asks for the scroll; the holder exists after the next layout, so
        // it is waited for.
        list.scrollToPosition(position);
        AppTest.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void scrollToEnd(View root) {
        RecyclerView list = root.findViewById(R.id.rv_homework);
        // Scrolling far up and then far down reaches the end even when the list is already there,
        // which is what makes it load more.
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
    }

    /**
     * Depth-first search for a TextView with exactly this text, used for views without a known id
     * such as the list's end footer.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void tabListsTheMembersExamsWithTheirStatus() {
        AppTest.logIn("13800000001");
        View tab = openTab().getView();

        List<String> names = names(tab);
        // The first page holds 20 exams.
        assertEquals(20, names.size());
        assertEquals("食品安全基础考核", names.get(0));
        assertTrue(names.contains("清洗消毒作业"));
        // Exams of groups the member is not in are left out.
        assertTrue(names.stream().noneMatch(n -> n.startsWith("物理兴趣小组")));
        assertEquals("开始答题", text(row(tab, 0), R.id.tv_type));
        assertEquals("继续答题", text(row(tab, 1), R.id.tv_type));
        assertEquals("查看作答", text(row(tab, 2), R.id.tv_type));
        assertEquals("已完成", text(row(tab, 3), R.id.tv_type));
        // The finished row also shows its tv_show view.
        assertEquals(View.VISIBLE, row(tab, 3).findViewById(R.id.tv_show).getVisibility());
        assertEquals("查看解析", text(row(tab, 4), R.id.tv_type));
        assertEquals("未开始", text(row(tab, 5), R.id.tv_type));
        // Row 6 is homework rather than an exam, shown in its own card.
        assertEquals(View.VISIBLE, row(tab, 6).findViewById(R.id.cv_homework).getVisibility());
        assertEquals("清洗消毒作业", text(row(tab, 6), R.id.tv_homework_title));
    }

    @Test
    public void scrollingLoadsTheNextPageAndPullingStartsOver() {
        AppTest.logIn("13800000001");
        View tab = openTab().getView();

        scrollToEnd(tab);
        // The second page adds four exams, to 24.
        AppTest.waitUntil("page 2", () -> names(tab).size() == 24);
        scrollToEnd(tab);
        // A further scroll finds nothing more and shows the end footer, leaving the count at 24.
        AppTest.waitUntil("the end", () -> showsText(tab.getRootView(), "没有更多数据了"));
        assertEquals(24, names(tab).size());

        SwipeRefreshLayout pull = tab.findViewById(R.id.srl_homework);
        try {
            // The listener is private in SwipeRefreshLayout; calling it directly stands for a pull
            // gesture.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The list is back to page one only once it has 20 exams and the spinner has stopped.
        AppTest.waitUntil("page 1 again", () -> names(tab).size() == 20 && !pull.isRefreshing());
        scrollToEnd(tab);
        AppTest.waitUntil("page 2 again", () -> names(tab).size() == 24);
    }

    @Test
    public void filterButtonOpensTheDrawerAndItsPickReloadsTheList() {
        AppTest.logIn("13800000001");
        View tab = openTab().getView();
        List<Object> posted = new ArrayList<>();
        // An anonymous subscriber is registered only around the click, so it counts exactly the
        // events the button posts.
        Object drawer = new Object() {
            @Subscribe
            public void open(OpenHomeworkFilterEvent event) {
                posted.add(event);
            }
        };
        EventBus.getInstance().register(drawer);
        AppTest.click(tab.findViewById(R.id.tv_homework_filter));
        EventBus.getInstance().unregister(drawer);
        assertEquals(1, posted.size());

        // The filter's pick arrives as a NamePair; an empty subject means all subjects of class
        // c002, which has four exams.
        EventBus.getInstance().post(new NamePair("c002", ""));
        AppTest.waitUntil("class c002", () -> names(tab).size() == 4);
        assertTrue(names(tab).stream().allMatch(n -> n.startsWith("高一（2）班小测")));

        // Class c001 limited to subject s002 gives ten exams.
        EventBus.getInstance().post(new NamePair("c001", "s002"));
        AppTest.waitUntil("class c001, subject s002", () -> names(tab).size() == 10);
        assertEquals("餐饮服务规范考核", names(tab).get(0));

        // Class c003 has no exams for this member, so the list empties.
        EventBus.getInstance().post(new NamePair("c003", ""));
        AppTest.waitUntil("no exams", () -> names(tab).isEmpty());
    }

    @Test
    public void aRowOpensWhatItsStatusImplies() {
        AppTest.logIn("13800000001");
        View tab = openTab().getView();

        // Which view is tapped and what opens depends on the row's status; answerable and
        // reviewable rows open the details with their exam id.
        AppTest.click(row(tab, 0).findViewById(R.id.tv_type));
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeworkDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("e001", details.getStringExtra("examId"));
        AppTest.click(row(tab, 2).findViewById(R.id.tv_type));
        assertEquals("e003", shadowOf(app).getNextStartedActivity().getStringExtra("examId"));
        AppTest.click(row(tab, 4).findViewById(R.id.tv_type));
        assertEquals("e005", shadowOf(app).getNextStartedActivity().getStringExtra("examId"));
        // The homework card opens through its own tv_start_answer view.
        AppTest.click(row(tab, 6).findViewById(R.id.tv_start_answer));
        assertEquals("e007", shadowOf(app).getNextStartedActivity().getStringExtra("examId"));
        // not begun, and handed in with a time limit: nothing to open
        AppTest.click(row(tab, 5).findViewById(R.id.tv_type));
        AppTest.click(row(tab, 3).findViewById(R.id.tv_type));
        // Neither tap above started anything, so the queue is empty.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The finished link opens the status screen for status "1".
        AppTest.click(tab.findViewById(R.id.tv_finished));
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeworkScreenActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("1", screen.getStringExtra("status"));
    }

    @Test
    public void detailsShowTheExamAndTheMembersResult() {
        AppTest.logIn("13800000001");
        Activity details = Robolectric.buildActivity(HomeworkDetailsActivity.class,
                new Intent(app, HomeworkDetailsActivity.class).putExtra("examId", "e003")).setup().get();
        View root = details.getWindow().getDecorView();
        AppTest.waitUntil("the exam", () -> "原料采购查验考核".contentEquals(((TextView) details.findViewById(R.id.tv_homework_name)).getText()));

        // e003 has three items, one of each type.
        assertEquals("3", text(root, R.id.tv_subject_number));
        assertTrue(showsText(root, "单选题：1") && showsText(root, "多选题：1") && showsText(root, "判断题：1"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.cv_result).getVisibility());
        // Two right of three shows as 66.
        assertEquals("66", text(root, R.id.tv_result_number));
        assertEquals("1", text(root, R.id.tv_error));
        assertEquals("10:00", text(root, R.id.tv_time));
        assertEquals("查看作答", text(root, R.id.tv_start_type));
    }

    @Test
    public void statusScreenListsOneStatusAndPagesAgainAfterARefresh() {
        AppTest.logIn("13800000001");
        Activity screen = Robolectric.buildActivity(HomeworkScreenActivity.class,
                new Intent(app, HomeworkScreenActivity.class).putExtra("status", "0")).setup().get();
        View root = screen.findViewById(android.R.id.content);
        assertEquals("可答题", text(root, R.id.tv_title));
        AppTest.waitUntil("page 1", () -> names(root).size() == 20);
        // Exams already handed in, and those whose names begin with that prefix, are not
        // answerable.
        assertTrue(names(root).stream().noneMatch(n -> n.equals("原料采购查验考核") || n.startsWith("2020")));

        scrollToEnd(root);
        // The second page adds one exam, to 21.
        AppTest.waitUntil("page 2", () -> names(root).size() == 21);
        scrollToEnd(root);
        AppTest.waitUntil("the end", () -> showsText(screen.getWindow().getDecorView(), "没有更多数据了"));
        // an answer handed in reloads page one; the pages after it load again
        EventBus.getInstance().post(new RefreshHomeworkFragmentEvent());
        AppTest.waitUntil("page 1 again", () -> names(root).size() == 20);
        scrollToEnd(root);
        AppTest.waitUntil("page 2 again", () -> names(root).size() == 21);

        Activity finished = Robolectric.buildActivity(HomeworkScreenActivity.class,
                new Intent(app, HomeworkScreenActivity.class).putExtra("status", "1")).setup().get();
        View done = finished.findViewById(android.R.id.content);
        // Status "1" lists two handed-in exams; row 1 is timed, so tapping it opens nothing, while
        // row 0 opens e003.
        AppTest.waitUntil("handed in", () -> names(done).size() == 2);
        AppTest.click(row(done, 1).findViewById(R.id.tv_type));
        assertNull(shadowOf(app).getNextStartedActivity());
        AppTest.click(row(done, 0).findViewById(R.id.tv_type));
        assertEquals("e003", shadowOf(app).getNextStartedActivity().getStringExtra("examId"));
    }

    /**
     * A null target in field.set addresses a static field.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Test
    public void withoutASessionTheTabSendsToTheLogin() throws ReflectiveOperationException {
        // A stored role that the re-login path is expected to clear.
        PreferencesUtils.putString(app, "NOWROLE", "1");
        setStatic(HttpMethod.class, "instance", null); // a client without the session cookie
        // ARouter initialises once per class loader: it starts activities on the first test's app
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        Fragment tab = (Fragment) ARouter.getInstance().build("/homework/HomeworksFragment").navigation();
        // Unlike openTab, the host here is a BaseActivity.
        AppCompatActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        // The cleared role shows that the re-login path ran.
        AppTest.waitUntil("re-login", () -> PreferencesUtils.getString(app, "NOWROLE") == null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is started with CLEAR_TASK, so nothing from before stays on the back
        // stack.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
