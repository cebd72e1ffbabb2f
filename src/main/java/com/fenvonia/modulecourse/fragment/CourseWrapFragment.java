/*
 * Hosts the course list under a toolbar: each time its view is created it binds the two views,
 * sets the title and makes sure one CourseFragment child sits in the content frame.
 */
package com.fenvonia.modulecourse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;

/**
 * 课程主装载类
 */
public class CourseWrapFragment extends Fragment {

  @BindView(R.id.tb_fragment_course)
  Toolbar tbFragmentCourse;
  @BindView(R.id.id_course_content)
  FrameLayout idCourseContent;

  /**
   * Outlives view recreation while this instance lives, so the lookup below matters only when the
   * instance itself was recreated.
   */
  private Fragment courseFragment;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_course_wrap, container, false);
    ButterKnife.bind(this, view);

    tbFragmentCourse.setTitle("课程");

    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    // A recreated fragment's child manager may already hold a restored CourseFragment in the
    // frame; reusing it avoids adding a second copy.
    if (courseFragment == null) {
      courseFragment = getChildFragmentManager().findFragmentById(R.id.id_course_content);
    }
    if (courseFragment == null) {
      courseFragment = new CourseFragment();
      transaction.add(R.id.id_course_content, courseFragment);
    }
    transaction.show(courseFragment);
    transaction.commit();
    return view;
  }


}
