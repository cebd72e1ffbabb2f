package com.fenvonia.modulecourse.activity;

/**
 * The course tab opens it for a class's course when "/class/CourseDetailedActivity" has no route;
 * it takes the same extras as CourseListActivity and shows the same list.
 */
public class ClassCourseListActivity extends CourseListActivity {
}
