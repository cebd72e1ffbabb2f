/*
 * Binds the wrap fragment's toolbar and content frame to its fields, throwing if either id is
 * missing or has the wrong type, and clears both fields on unbind.
 */
package com.fenvonia.modulecourse.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseWrapFragment_ViewBinding implements Unbinder {
  private CourseWrapFragment target;

  public CourseWrapFragment_ViewBinding(CourseWrapFragment target, View source) {
    this.target = target;

    target.tbFragmentCourse = Utils.findRequiredViewAsType(source, R.id.tb_fragment_course, "field 'tbFragmentCourse'", Toolbar.class);
    target.idCourseContent = Utils.findRequiredViewAsType(source, R.id.id_course_content, "field 'idCourseContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CourseWrapFragment target = this.target;
    // Throws on a second call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFragmentCourse = null;
    target.idCourseContent = null;
  }
}
