/*
 * Robolectric tests of the resource screens. They cover the resource tab hosted in a bare
 * BaseActivity, the 我的资源 activity, searching, and the redirect to login without a session. Each
 * test logs in, waits with AppTest.waitUntil for the lists to load, taps rows and checks files
 * saved under StoragePaths.sourcesPath. The static helpers tapRow, rowText and dropSession are
 * also used by other test classes. showTab keeps its controller in host so that tearDown destroys
 * it.
 */
package com.fenvonia.moduleresource;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.AppTest;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.storage.StoragePaths;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.fenvonia.moduleresource.activity.ResourceActivity;
import com.fenvonia.moduleresource.activity.SearchResourceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ResourceFragmentTest {

    private Application app;
    /**
     * Set only by showTab and null in tests that build their own activity, which is why tearDown
     * checks it.
     */
    private ActivityController<BaseActivity> host;

    @Before
    public void setUp() {
        AppTest.server();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        if (host != null) {
            host.destroy();
        }
    }

    /** A new HTTP client: no session, so the server answers "91". */
    public static void dropSession() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = HttpMethod.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The next HttpMethod use builds a new client, so this must run before the screen whose
        // request should lack a session.
        instance.set(null, null);
    }

    /**
     * A tap on a row of the list, as the list's ItemClickListener sees it; a second passes first,
     * so that taps in a row are not taken for a double tap.
     */
    public static void tapRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = list.getLayoutManager().findViewByPosition(position);
        // Row left and top are relative to the list, which is the coordinate space
        // dispatchTouchEvent on the list expects; a row with top 100 and height 80 is touched at y
        // = 140.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN then an UP at the same point 50 ms apart reads as a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the tap queued on the main looper, so callers can check its effects at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String rowText(RecyclerView list, int position, int id) {
        // findViewByPosition returns null for a row that is not laid out, so the position must be
        // on screen or this throws.
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    private BaseActivity showTab() {
        host = Robolectric.buildActivity(BaseActivity.class).setup();
        Fragment tab = (Fragment) ARouter.getInstance().build("/resource/ResourceWrapFragment").navigation();
        // commitNow adds the fragment at once, so its views exist when the activity is returned.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host.get();
    }

    @Test
    public void classesThenAClassesResources_downloadIsRecordedAndSaved_goBack() throws Exception {
        AppTest.logIn("13800000001");
        BaseActivity activity = showTab();
        assertEquals("资源", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView classes = activity.findViewById(R.id.rv_fragment_resource_class);
        RecyclerView resources = activity.findViewById(R.id.rv_fragment_resource_resource);
        // The classes load asynchronously; this account has two.
        AppTest.waitUntil("classes", () -> classes.getAdapter().getItemCount() == 2);
        assertEquals("高一（1）班", rowText(classes, 0, R.id.tv_resource_class_name));

        // Tapping a class hides the class list and shows the back link and that class's resources.
        tapRow(classes, 0);
        AppTest.waitUntil("resources", () -> resources.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, classes.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_fragment_go_back).getVisibility());
        assertEquals("食品安全法", rowText(resources, 0, R.id.tv_resource_name));
        // The count starts at 0, so the "1" read after going back shows that the download was
        // recorded.
        assertEquals("0", rowText(resources, 0, R.id.tv_resource_download_count));

        File file = new File(StoragePaths.sourcesPath, "食品安全法.txt");
        // Deleted first, so the wait below passes only on a file written by this tap.
        file.delete();
        tapRow(resources, 0);
        AppTest.waitUntil("file saved", file::exists);
        // The file can exist before it is written, so the content is read only once its length is
        // above zero.
        AppTest.waitUntil("saved in full", () -> file.length() > 0);
        assertEquals("中华人民共和国食品安全法", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        // Back brings the class list back; tapping the class again reloads its resources with the
        // new count.
        AppTest.click(activity.findViewById(R.id.tv_fragment_go_back));
        assertEquals(View.VISIBLE, classes.getVisibility());
        assertEquals(View.GONE, resources.getVisibility());
        tapRow(classes, 0);
        AppTest.waitUntil("counted download", () -> resources.getAdapter().getItemCount() == 2
                && "1".equals(rowText(resources, 0, R.id.tv_resource_download_count)));

        AppTest.click(activity.findViewById(R.id.iv_search_resource));
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchResourceActivity.class.getName(), search.getComponent().getClassName());
    }

    @Test
    public void myResourcesHostTheLibraryAndSearch() {
        AppTest.logIn("13800000001");
        ResourceActivity activity = Robolectric.buildActivity(ResourceActivity.class).setup().get();
        // The same class list is hosted under this activity's own title, and its search menu item
        // opens the search screen.
        assertEquals("我的资源", activity.getSupportActionBar().getTitle().toString());
        RecyclerView classes = activity.findViewById(R.id.rv_fragment_resource_class);
        AppTest.waitUntil("classes", () -> classes.getAdapter().getItemCount() == 2);

        shadowOf(activity).clickMenuItem(R.id.search_resource);
        assertEquals(SearchResourceActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchFindsTheResourcesOfTheMembersClassesByName_andDownloadsOne() throws Exception {
        AppTest.logIn("13800000001");
        SearchResourceActivity activity = Robolectric.buildActivity(SearchResourceActivity.class).setup().get();
        RecyclerView results = activity.findViewById(R.id.rv_search_resource);
        // Before any search term, all three resources of the member's classes are listed.
        AppTest.waitUntil("all resources", () -> results.getAdapter().getItemCount() == 3);

        android.widget.EditText text = activity.findViewById(R.id.et_search_resource);
        text.setText("规范");
        // The search runs on the keyboard's search action, not while typing.
        text.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppTest.waitUntil("found", () -> results.getAdapter().getItemCount() == 1);
        assertEquals("餐饮服务食品安全操作规范", rowText(results, 0, R.id.tv_resource_name));
        File file = new File(StoragePaths.sourcesPath, "餐饮服务食品安全操作规范.txt");
        file.delete();
        tapRow(results, 0);
        AppTest.waitUntil("file saved", () -> file.length() > 0);

        text.setText("物理");
        text.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // A term with no match empties the list and shows the no-data view.
        AppTest.waitUntil("none found", () -> results.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_search_resource_no_data).getVisibility());
    }

    @Test
    public void withoutASessionTheLoginScreenOpens() throws Exception {
        // Must come before showTab, so the tab's first request already goes through the new
        // client.
        dropSession();
        showTab();
        AppTest.waitUntil("login screen", () -> {
            // Each call removes the next recorded start, so polling passes over earlier starts
            // until the login screen shows up.
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}
