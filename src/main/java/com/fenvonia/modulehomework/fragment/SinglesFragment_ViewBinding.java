/*
 * Implements ButterKnife's Unbinder for SinglesFragment. The constructor looks up each view by id
 * in the inflated layout, casts it to its field type and stores it on the fragment. It also routes
 * clicks on iv_analysis to onIvAnalysisClicked through a DebouncingOnClickListener. unbind
 * reverses all of this and may run only once per instance.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SinglesFragment_ViewBinding implements Unbinder {
  private SinglesFragment target;

  /**
   * The click target is kept so that unbind can remove its listener.
   */
  private View view2;

  public SinglesFragment_ViewBinding(final SinglesFragment target, View source) {
    this.target = target;

    target.tvQuestionIndex = Utils.findRequiredViewAsType(source, R.id.tv_question_index, "field 'tvQuestionIndex'", TextView.class);
    target.tvQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_number, "field 'tvQuestionNumber'", TextView.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.rvSinglesOption = Utils.findRequiredViewAsType(source, R.id.rv_singles_option, "field 'rvSinglesOption'", RecyclerView.class);
    target.tvTrueAnswer = Utils.findRequiredViewAsType(source, R.id.tv_true_answer, "field 'tvTrueAnswer'", TextView.class);
    target.tvYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_your_answer, "field 'tvYourAnswer'", TextView.class);
    target.tvAnalysisContent = Utils.findRequiredViewAsType(source, R.id.tv_analysis_content, "field 'tvAnalysisContent'", TextView.class);
    View view;
    // findRequiredView throws when the id is missing, and the quoted string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_analysis, "field 'ivAnalysis' and method 'onIvAnalysisClicked'");
    target.ivAnalysis = Utils.castView(view, R.id.iv_analysis, "field 'ivAnalysis'", ImageView.class);
    view2 = view;
    // DebouncingOnClickListener drops clicks that come too quickly one after another, so the
    // dialog opens once per burst of taps.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvAnalysisClicked();
      }
    });
    target.cvAnalysis = Utils.findRequiredViewAsType(source, R.id.cv_analysis, "field 'cvAnalysis'", CardView.class);
    target.nsvSingles = Utils.findRequiredViewAsType(source, R.id.nsv_singles, "field 'nsvSingles'", NestedScrollView.class);
    target.vpSinglesImage = Utils.findRequiredViewAsType(source, R.id.vp_singles_image, "field 'vpSinglesImage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SinglesFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of leaving
    // things half cleared.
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

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // view.
    view2.setOnClickListener(null);
    view2 = null;
  }
}
