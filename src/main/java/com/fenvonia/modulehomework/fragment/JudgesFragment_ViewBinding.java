/*
 * Connects JudgesFragment's annotated fields and click methods to the views of its layout. The
 * constructor looks up every required view by id, casts it and stores it on the fragment. It also
 * hooks the true row, false row and analysis image to tvRlTrueOnclick, tvRlFalseOnclick and
 * onIvAnalysisClicked. unbind undoes both steps, nulling the fragment's view fields and detaching
 * those three listeners, and it can run only once per binding.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class JudgesFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it first so that a repeated call is detected.
   */
  private JudgesFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the fragment's
   * own fields are cleared.
   */
  private View rlTrueView;
  private View rlFalseView;
  private View ivAnalysisView;

  public JudgesFragment_ViewBinding(final JudgesFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist in the layout with the given type; the description
    // string names the field in the error raised when it does not.
    target.tvQuestionIndex = Utils.findRequiredViewAsType(source, R.id.tv_question_index, "field 'tvQuestionIndex'", TextView.class);
    target.tvQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_number, "field 'tvQuestionNumber'", TextView.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.ivTrue = Utils.findRequiredViewAsType(source, R.id.iv_true, "field 'ivTrue'", ImageView.class);
    View view;
    // A clickable view is fetched once, cast into the field and reused for the listener, and its
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.rl_true, "field 'rlTrue' and method 'tvRlTrueOnclick'");
    target.rlTrue = Utils.castView(view, R.id.rl_true, "field 'rlTrue'", RelativeLayout.class);
    rlTrueView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, which limits rapid double taps on a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.tvRlTrueOnclick();
      }
    });
    target.ivFalse = Utils.findRequiredViewAsType(source, R.id.iv_false, "field 'ivFalse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_false, "field 'rlFalse' and method 'tvRlFalseOnclick'");
    target.rlFalse = Utils.castView(view, R.id.rl_false, "field 'rlFalse'", RelativeLayout.class);
    rlFalseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.tvRlFalseOnclick();
      }
    });
    target.tvTrueAnswer = Utils.findRequiredViewAsType(source, R.id.tv_true_answer, "field 'tvTrueAnswer'", TextView.class);
    target.tvYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_your_answer, "field 'tvYourAnswer'", TextView.class);
    target.tvAnalysisContent = Utils.findRequiredViewAsType(source, R.id.tv_analysis_content, "field 'tvAnalysisContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_analysis, "field 'ivAnalysis' and method 'onIvAnalysisClicked'");
    target.ivAnalysis = Utils.castView(view, R.id.iv_analysis, "field 'ivAnalysis'", ImageView.class);
    ivAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onIvAnalysisClicked();
      }
    });
    target.cvAnalysis = Utils.findRequiredViewAsType(source, R.id.cv_analysis, "field 'cvAnalysis'", CardView.class);
    target.tvTrue = Utils.findRequiredViewAsType(source, R.id.tv_true, "field 'tvTrue'", TextView.class);
    target.tvFalse = Utils.findRequiredViewAsType(source, R.id.tv_false, "field 'tvFalse'", TextView.class);
    target.nsvJudges = Utils.findRequiredViewAsType(source, R.id.nsv_judges, "field 'nsvJudges'", NestedScrollView.class);
    target.vpJudgesImage = Utils.findRequiredViewAsType(source, R.id.vp_judges_image, "field 'vpJudgesImage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    JudgesFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionIndex = null;
    target.tvQuestionNumber = null;
    target.tvQuestionContent = null;
    target.ivTrue = null;
    target.rlTrue = null;
    target.ivFalse = null;
    target.rlFalse = null;
    target.tvTrueAnswer = null;
    target.tvYourAnswer = null;
    target.tvAnalysisContent = null;
    target.ivAnalysis = null;
    target.cvAnalysis = null;
    target.tvTrue = null;
    target.tvFalse = null;
    target.nsvJudges = null;
    target.vpJudgesImage = null;

    // Removing the listeners means the views no longer reach the fragment through their click
    // handlers.
    rlTrueView.setOnClickListener(null);
    rlTrueView = null;
    rlFalseView.setOnClickListener(null);
    rlFalseView = null;
    ivAnalysisView.setOnClickListener(null);
    ivAnalysisView = null;
  }
}
