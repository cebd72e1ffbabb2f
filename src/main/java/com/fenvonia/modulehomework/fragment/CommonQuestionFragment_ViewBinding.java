/*
 * ButterKnife binding for CommonQuestionFragment: the constructor pulls seventeen views from the
 * fragment's layout into its fields and gives three of them debounced click listeners, each
 * forwarding to a fragment method. The views cover the question header, an image list, an answer
 * input with submit, image and camera buttons, and a right-answer, your-answer and analysis area
 * inside a SlidingUpLayout. unbind clears all seventeen fields and detaches the three listeners,
 * so the binding holds no views afterwards; calling it twice throws.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.view.MyEditText;
import com.fenvonia.modulehomework.view.MyTextView;
import com.fenvonia.modulehomework.view.SlidingUpLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommonQuestionFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private CommonQuestionFragment target;

    /**
     * The three clickable views are kept separately so unbind can remove their listeners after the
     * fragment's fields are cleared.
     */
    private View viewTvCommonQuestionSubmit;
    private View viewIvCommonQuestionSubmitImg;
    private View viewIvCommonQuestionSubmitTakePicture;

    /**
     * Each required lookup throws, quoting its description, if the id is missing or the view has
     * an incompatible class. The layout must therefore contain every id listed here with a
     * matching type.
     */
    public CommonQuestionFragment_ViewBinding(final CommonQuestionFragment target, View source) {
        this.target = target;

        target.tvCommonQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_common_question_type, "field 'tvCommonQuestionType'", TextView.class);
        target.tvCommonQuestionCount = Utils.findRequiredViewAsType(source, R.id.tv_common_question_count, "field 'tvCommonQuestionCount'", TextView.class);
        target.rlCommonQuestionHead = Utils.findRequiredViewAsType(source, R.id.rl_common_question_head, "field 'rlCommonQuestionHead'", RelativeLayout.class);
        target.tvCommonQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_common_question_name, "field 'tvCommonQuestionName'", TextView.class);
        target.rvCommonQuestionImg = Utils.findRequiredViewAsType(source, R.id.rv_common_question_img, "field 'rvCommonQuestionImg'", RecyclerView.class);
        // A clickable view is fetched once as a plain View, cast into the field, remembered for
        // unbind and given a listener. Its description names both the field and the handler so
        // error messages point at either.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_common_question_submit, "field 'tvCommonQuestionSubmit' and method 'tvCommonQuestionSubmitOnclick'");
        target.tvCommonQuestionSubmit = Utils.castView(view, R.id.tv_common_question_submit, "field 'tvCommonQuestionSubmit'", TextView.class);
        viewTvCommonQuestionSubmit = view;
        // The debouncing wrapper calls tvCommonQuestionSubmitOnclick on the fragment; target is
        // final so the anonymous class can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvCommonQuestionSubmitOnclick();
            }
        });
        // The answer input is the module's MyEditText, so the layout element must be that class or
        // a subclass.
        target.etCommonQuestionSubmitContent = Utils.findRequiredViewAsType(source, R.id.et_common_question_submit_content, "field 'etCommonQuestionSubmitContent'", MyEditText.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.iv_common_question_submit_img, "field 'ivCommonQuestionSubmitImg' and method 'ivCommonQuestionSubmitImgOnclick'");
        target.ivCommonQuestionSubmitImg = Utils.castView(view2, R.id.iv_common_question_submit_img, "field 'ivCommonQuestionSubmitImg'", ImageView.class);
        viewIvCommonQuestionSubmitImg = view2;
        // Forwards to ivCommonQuestionSubmitImgOnclick.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivCommonQuestionSubmitImgOnclick();
            }
        });
        target.tvCommonQuestionTakePictureTip = Utils.findRequiredViewAsType(source, R.id.tv_common_question_take_picture_tip, "field 'tvCommonQuestionTakePictureTip'", TextView.class);
        View view3;
        view3 = Utils.findRequiredView(source, R.id.iv_common_question_submit_take_picture, "field 'ivCommonQuestionSubmitTakePicture' and method 'ivCommonQuestionSubmitTakePictureOnclick'");
        // This view must be a CircleImageView from the circleimageview library, not a plain
        // ImageView.
        target.ivCommonQuestionSubmitTakePicture = Utils.castView(view3, R.id.iv_common_question_submit_take_picture, "field 'ivCommonQuestionSubmitTakePicture'", CircleImageView.class);
        viewIvCommonQuestionSubmitTakePicture = view3;
        // Forwards to ivCommonQuestionSubmitTakePictureOnclick.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivCommonQuestionSubmitTakePictureOnclick();
            }
        });
        // The right-answer, your-answer and analysis texts are MyTextView, while the your-answer
        // title is a plain TextView.
        target.tvCommonQuestionRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_common_question_right_answer, "field 'tvCommonQuestionRightAnswer'", MyTextView.class);
        target.tvCommonQuestionYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_common_question_your_answer, "field 'tvCommonQuestionYourAnswer'", MyTextView.class);
        target.tvCommonQuestionYourAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_question_your_answer_title, "field 'tvCommonQuestionYourAnswerTitle'", TextView.class);
        target.tvCommonQuestionAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_common_question_analysis, "field 'tvCommonQuestionAnalysis'", MyTextView.class);
        target.llCommonQuestionAnalysisArea = Utils.findRequiredViewAsType(source, R.id.ll_common_question_analysis_area, "field 'llCommonQuestionAnalysisArea'", LinearLayout.class);
        // The sliding panel is the module's SlidingUpLayout; the layout must declare that class or
        // a subclass.
        target.suplCommonQuestion = Utils.findRequiredViewAsType(source, R.id.supl_common_question, "field 'suplCommonQuestion'", SlidingUpLayout.class);
        target.rlAnswer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CommonQuestionFragment target = this.target;
        // Guard against a double unbind: target is copied to a local, checked, then cleared so any
        // later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommonQuestionType = null;
        target.tvCommonQuestionCount = null;
        target.rlCommonQuestionHead = null;
        target.tvCommonQuestionName = null;
        target.rvCommonQuestionImg = null;
        target.tvCommonQuestionSubmit = null;
        target.etCommonQuestionSubmitContent = null;
        target.ivCommonQuestionSubmitImg = null;
        target.tvCommonQuestionTakePictureTip = null;
        target.ivCommonQuestionSubmitTakePicture = null;
        target.tvCommonQuestionRightAnswer = null;
        target.tvCommonQuestionYourAnswer = null;
        target.tvCommonQuestionYourAnswerTitle = null;
        target.tvCommonQuestionAnalysis = null;
        target.llCommonQuestionAnalysisArea = null;
        target.suplCommonQuestion = null;
        target.rlAnswer = null;

        // Listeners are detached before the references are dropped, since afterwards nothing here
        // can reach the views to remove them.
        viewTvCommonQuestionSubmit.setOnClickListener(null);
        viewTvCommonQuestionSubmit = null;
        viewIvCommonQuestionSubmitImg.setOnClickListener(null);
        viewIvCommonQuestionSubmitImg = null;
        viewIvCommonQuestionSubmitTakePicture.setOnClickListener(null);
        viewIvCommonQuestionSubmitTakePicture = null;
    }
}
