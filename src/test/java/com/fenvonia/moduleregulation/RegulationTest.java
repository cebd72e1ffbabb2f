package com.fenvonia.moduleregulation;

import static com.fenvonia.moduleresource.ResourceFragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenvonia.AppTest;
import com.fenvonia.moduleregulation.activity.AdminActivity;
import com.fenvonia.moduleregulation.activity.AdminDetailActivity;
import com.fenvonia.moduleregulation.activity.AdminIndividualDetailActivity;
import com.fenvonia.moduleregulation.activity.AdminMembersActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegulationTest {

    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
    }

    /** The screen the app started last, created and shown; it must be of that class. */
    private <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void waitText(Activity a, int id, String expected) {
        AppTest.waitUntil(expected, () -> expected.equals(text(a, id)));
    }

    private static RecyclerView rows(Activity a, int id, int count) {
        RecyclerView list = a.findViewById(id);
        AppTest.waitUntil(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** A row's text, once the list shows that row. */
    static String rowText(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        AppTest.waitUntil("row " + position, () -> list.getLayoutManager().findViewByPosition(position) != null);
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    @Test
    public void supervision_administrationThenItsFiguresThenStaffThenAPerson() {
        AppTest.logIn("13800000005");
        AdminActivity admins = Robolectric.buildActivity(AdminActivity.class).setup().get();
        RecyclerView list = rows(admins, R.id.rv_admin, 2);
        tapRow(list, 0);
        AdminDetailActivity detail = next(AdminDetailActivity.class);
        assertEquals("嘉定区第二监管所", text(detail, R.id.tv_admin));
        // a003: 钱七 learned 1 of the 2 lessons of class "1" in 2019, 孙八 both
        waitText(detail, R.id.tv_total_member, "人员统计:2人");
        assertEquals("未完成学习人数:1人", text(detail, R.id.tv_count_unfinished));

        AppTest.click(detail.findViewById(R.id.rl_total));
        AdminMembersActivity members = next(AdminMembersActivity.class);
        list = rows(members, R.id.rv_search, 3);
        assertEquals("孙八", rowText(list, 1, R.id.tv_individual_name));
        tapRow(list, 0);
        AdminIndividualDetailActivity person = next(AdminIndividualDetailActivity.class);
        RecyclerView courses = rows(person, R.id.rv_teaching_gather, 2);
        AppTest.waitUntil("figures", () -> rowText(courses, 0, R.id.tv_count_learning).equals("完成课时:1个"));
        assertEquals("未完成课时统计：1课时", rowText(courses, 0, R.id.tv_teaching_gather_count));
        assertEquals("课程:执法实务", rowText(courses, 1, R.id.tv_teaching_gather_name));
    }
}
