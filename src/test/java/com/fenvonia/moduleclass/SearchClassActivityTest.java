/*
 * Follows a member with no classes from the empty class tab into class search. The test covers
 * paging with the network off and back on, opening a class, searching by code, and the three
 * outcomes of tapping a search row. It ends by checking that the still-alive class tab reloads
 * with the joined class. shows searches the activity's view tree for an exact text, and
 * tapAndConfirm chains a row tap, the positive button of the latest dialog and a wait for the
 * reply text.
 */
package com.fenvonia.moduleclass;

import static com.fenvonia.moduleresource.ResourceFragmentTest.rowText;
import static com.fenvonia.moduleresource.ResourceFragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.AppTest;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.event.RefreshClassEvent;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.moduleclass.activity.SearchClassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchClassActivityTest {

    /**
     * Depth-first search for a TextView whose text equals the string exactly. The loop condition
     * re-checks instanceof, so a leaf view simply falls through to false without a cast.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assumes the row tap opened an AlertDialog; the cast fails if the newest dialog is of another
     * type.
     */
    private static void tapAndConfirm(SearchClassActivity activity, RecyclerView list, int row, String answer) {
        tapRow(list, row);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        AppTest.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        AppTest.waitUntil(answer, () -> shows(activity.getWindow().getDecorView(), answer));
    }

    @Test
    public void theEmptyClassTabLeadsToTheSearch_whichWarnsJoinsAsksOrOpensTheDetail() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppTest.logIn("13800000801");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/class/ClassFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The empty-state view appears only when the member has no class, and clicking it starts
        // the search screen.
        View empty = host.findViewById(R.id.ll_fragment_class_no_data);
        AppTest.waitUntil("no class yet", () -> empty.getVisibility() == View.VISIBLE);
        AppTest.click(empty);

        // The search screen is built from the exact intent the tab started, so it receives
        // whatever extras the tab passed.
        SearchClassActivity activity = Robolectric.buildActivity(SearchClassActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_search_class);
        AppTest.waitUntil("classes", () -> list.getAdapter().getItemCount() == 6);
        ConnectivityManager net = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored after the offline step.
        NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null); // offline at the end of the list: told so, and a later scroll loads
        // A huge scroll reaches the end of the list whatever the row height, which triggers
        // loading the next page while offline.
        list.scrollBy(0, 100000);
        AppTest.waitUntil("offline", () -> "哎呀！网络出了点问题".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(net).setActiveNetworkInfo(online);
        // Scrolling away and back crosses the end again, now online, and this time the reply is
        // that there is no more data, so the count stays at six.
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
        AppTest.waitUntil("end of list", () -> shows(activity.getWindow().getDecorView(), "没有更多数据了"));
        // Scrolling back to the top brings row 1 into view for the tap below.
        assertEquals(6, list.getAdapter().getItemCount());
        list.scrollBy(0, -100000);
        tapRow(list, 1);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c002", detail.getStringExtra("classId"));

        ((EditText) activity.findViewById(R.id.et_search_class)).setText(" 3008 ");
        // The query keeps its surrounding spaces, and the search is still expected to find the
        // three classes for 3008.
        AppTest.click(activity.findViewById(R.id.iv_search_class));
        AppTest.waitUntil("found", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("食品检验进修班", rowText(list, 2, R.id.tv_class_name));
        tapRow(list, 2);
        // Row 2 is a paid class: the tap shows a warning text and no join dialog.
        AppTest.waitUntil("warning", () -> shows(activity.getWindow().getDecorView(), "该班级需要付费，暂不开放"));
        // Row 1 needs approval and row 0 joins at once; each is confirmed through the dialog.
        tapAndConfirm(activity, list, 1, "您的申请提交成功，请等待班主任审批。");
        tapAndConfirm(activity, list, 0, "成功加入该班级。");

        SwipeRefreshLayout refresh = activity.findViewById(R.id.srl_search_class);
        // Fires the refresh listener by reflection, because SwipeRefreshLayout has no public
        // trigger.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The class just joined drops out of the results, leaving two of the three.
        AppTest.waitUntil("joined class gone", () -> list.getAdapter().getItemCount() == 2);
        // The tab's host activity is still alive, so this event reloads the tab, which now lists
        // only the joined class.
        EventBus.getInstance().post(new RefreshClassEvent());
        RecyclerView classes = host.findViewById(R.id.rv_fragment_class);
        AppTest.waitUntil("class tab", () -> classes.getAdapter().getItemCount() == 1);
        assertEquals("食品安全管理员培训班", rowText(classes, 0, R.id.tv_class_name));
    }
}
