package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.a.b;

import com.fenvonia.modulehomework.AppResources;

public class SinglesFragment_ViewBinding implements Unbinder {
  private SinglesFragment target;

  private View view2;

  public SinglesFragment_ViewBinding(final SinglesFragment target, View source) {
    this.target = target;

    target.tvQuestionIndex = b.a(source, AppResources.Id.tv_question_index, "field 'tvQuestionIndex'", TextView.class);
    target.tvQuestionNumber = b.a(source, AppResources.Id.tv_question_number, "field 'tvQuestionNumber'", TextView.class);
    target.tvQuestionContent = b.a(source, AppResources.Id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.rvSinglesOption = b.a(source, AppResources.Id.rv_singles_option, "field 'rvSinglesOption'", RecyclerView.class);
    target.tvTrueAnswer = b.a(source, AppResources.Id.tv_true_answer, "field 'tvTrueAnswer'", TextView.class);
    target.tvYourAnswer = b.a(source, AppResources.Id.tv_your_answer, "field 'tvYourAnswer'", TextView.class);
    target.tvAnalysisContent = b.a(source, AppResources.Id.tv_analysis_content, "field 'tvAnalysisContent'", TextView.class);
    View view;
    // iv_analysis is looked up once and used both for the field and for the click listener.
    view = b.a(source, AppResources.Id.iv_analysis, "field 'ivAnalysis' and method 'onIvAnalysisClicked'");
    target.ivAnalysis = b.b(view, AppResources.Id.iv_analysis, "field 'ivAnalysis'", ImageView.class);
    // Kept so unbind() can remove the listener that refers to the fragment.
    view2 = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View p0) {
        // Forwards the click to the fragment's @OnClick handler.
        target.onIvAnalysisClicked();
      }
    });
    target.cvAnalysis = b.a(source, AppResources.Id.cv_analysis, "field 'cvAnalysis'", CardView.class);
    target.nsvSingles = b.a(source, AppResources.Id.nsv_singles, "field 'nsvSingles'", NestedScrollView.class);
    target.vpSinglesImage = b.a(source, AppResources.Id.vp_singles_image, "field 'vpSinglesImage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SinglesFragment target = this.target;
    // A second unbind() fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionIndex = null;
    target.tvQuestionNumber = null;
    target.tvQuestionContent = null;
    target.rvSinglesOption = null;
    target.tvTrueAnswer = null;
    target.tvYourAnswer = null;
    target.tvAnalysisContent = null;
    target.ivAnalysis = null;
    target.cvAnalysis = null;
    target.nsvSingles = null;
    target.vpSinglesImage = null;

    // Removes the click listener so the view no longer points back to the fragment.
    view2.setOnClickListener(null);
    view2 = null;
  }
}
