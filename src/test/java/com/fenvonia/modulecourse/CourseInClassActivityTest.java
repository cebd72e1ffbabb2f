/*
 * Opens the course tile of class c002's detail screen, checks that the class's course list loads
 * eight rows showing course and class names, and checks that tapping a row starts
 * ClassCourseListActivity with the gather id and class id.
 */
package com.fenvonia.modulecourse;

import static com.fenvonia.moduleresource.ResourceFragmentTest.rowText;
import static com.fenvonia.moduleresource.ResourceFragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenvonia.AppTest;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.modulecourse.activity.ClassCourseListActivity;
import com.fenvonia.modulecourse.activity.CourseInClassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CourseInClassActivityTest {

    @Test
    public void theClassDetailsCourseTileListsTheClassesCourses_aRowOpensItsItems() {
        Application app = ApplicationProvider.getApplicationContext();
        AppTest.logIn("13800000001");
        Intent intent = new Intent(app, ClassDetailActivity.class).putExtra("classId", "c002");
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup().get();
        // The tile id comes from the class module's R class, because the detail screen belongs to
        // that module.
        AppTest.click(detail.findViewById(com.fenvonia.moduleclass.R.id.rl_cd_01));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CourseInClassActivity.class.getName(), opened.getComponent().getClassName());

        // The list is built from the intent the tile started, so it loads c002's courses.
        CourseInClassActivity courses = Robolectric.buildActivity(CourseInClassActivity.class, opened).setup().get();
        RecyclerView list = courses.findViewById(R.id.rv_course_list);
        AppTest.waitUntil("courses", () -> list.getAdapter().getItemCount() == 8);
        assertEquals("食品检验检测基础 第5讲", rowText(list, 0, R.id.tv_teaching_gather_name));
        assertEquals("高一（2）班", rowText(list, 0, R.id.tv_class_name));
        tapRow(list, 0);
        Intent items = shadowOf(app).getNextStartedActivity();
        assertEquals(ClassCourseListActivity.class.getName(), items.getComponent().getClassName());
        // The row tap passes g022 together with the class id from the detail screen.
        assertEquals("g022", items.getStringExtra("teachingGatherId"));
        assertEquals("c002", items.getStringExtra("classId"));
    }
}
