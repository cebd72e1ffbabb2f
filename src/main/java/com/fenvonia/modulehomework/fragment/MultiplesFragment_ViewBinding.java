/*
 * Connects MultiplesFragment's annotated fields to the views in its inflated layout. The
 * constructor looks up each id and fails if a view is missing or of the wrong type. It also wires
 * a debounced click on the analysis image to onIvAnalysisClicked. unbind nulls every field and
 * removes that listener, and it may be called only once.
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
import butterknife.internal.DebouncingOnClickListener;

import com.fenvonia.modulehomework.R;

public class MultiplesFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private MultiplesFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View viewIvAnalysis;

  public MultiplesFragment_ViewBinding(final MultiplesFragment target, View source) {
    this.target = target;

    View view;
    target.tvQuestionIndex = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_question_index, "field 'tvQuestionIndex'", TextView.class);
    target.tvQuestionNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_question_number, "field 'tvQuestionNumber'", TextView.class);
    target.tvQuestionContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.rvMultiplesOption = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_multiples_option, "field 'rvMultiplesOption'", RecyclerView.class);
    target.tvTrueAnswer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_true_answer, "field 'tvTrueAnswer'", TextView.class);
    target.tvYourAnswer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_your_answer, "field 'tvYourAnswer'", TextView.class);
    target.tvAnalysisContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_analysis_content, "field 'tvAnalysisContent'", TextView.class);
    // The view is found once and reused both for the field cast and for the click listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_analysis, "field 'ivAnalysis' and method 'onIvAnalysisClicked'");
    target.ivAnalysis = butterknife.internal.Utils.castView(view, R.id.iv_analysis, "field 'ivAnalysis'", ImageView.class);
    viewIvAnalysis = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled, so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvAnalysisClicked();
      }
    });
    target.cvAnalysis = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cv_analysis, "field 'cvAnalysis'", CardView.class);
    target.nsvMultiples = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.nsv_multiples, "field 'nsvMultiples'", NestedScrollView.class);
    target.vpMultiplesImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vp_multiples_image, "field 'vpMultiplesImage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MultiplesFragment target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionIndex = null;
    target.tvQuestionNumber = null;
    target.tvQuestionContent = null;
    target.rvMultiplesOption = null;
    target.tvTrueAnswer = null;
    target.tvYourAnswer = null;
    target.tvAnalysisContent = null;
    target.ivAnalysis = null;
    target.cvAnalysis = null;
    target.nsvMultiples = null;
    target.vpMultiplesImage = null;

    // Removing the listener releases the fragment from the view's click callback.
    viewIvAnalysis.setOnClickListener(null);
    viewIvAnalysis = null;
  }
}
