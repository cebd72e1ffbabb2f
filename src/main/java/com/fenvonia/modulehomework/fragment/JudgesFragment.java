/*
 * Shows one true/false exam question inside SubjectDetailActivity, in one of two modes chosen by
 * the "isAnswer" argument. With "yes" it shows the question from examItem and restores any earlier
 * choice as the selected T or F row. A tap on either row then posts an ExamItemAnswer on the
 * EventBus through submitAnswer. With "no" it shows examItemResult read-only, colors the chosen
 * row green or red by answerResult, and fills the analysis card. In both modes the scroll position
 * fades the activity's toolbar, which onResume resets to transparent; views are bound in
 * onCreateView and released in onDestroyView.
 */
package com.fenvonia.modulehomework.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.modulehomework.adapter.ImagePagerAdapter;
import com.fenvonia.modulehomework.answer.ExamItemAnswer;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;
import com.fenvonia.modulehomework.media.ImageSaveUtil;

/**
 * 判断题
 */
public class JudgesFragment extends Fragment {

    /**
     * Made visible only when the question has pool images; the adapter receives the list in the
     * argument slot that matches the mode and null in the other.
     */
    @BindView(R.id.vp_judges_image)
    ViewPager vpJudgesImage;

    //题干索引
    @BindView(R.id.tv_question_index)
    TextView tvQuestionIndex;
    //题目数量
    @BindView(R.id.tv_question_number)
    TextView tvQuestionNumber;
    //题干内容
    @BindView(R.id.tv_question_content)
    TextView tvQuestionContent;

    //错误、正确图标
    @BindView(R.id.iv_true)
    ImageView ivTrue;
    //正确
    @BindView(R.id.rl_true)
    RelativeLayout rlTrue;
    //错误、正确图标
    @BindView(R.id.iv_false)
    ImageView ivFalse;
    //错误
    @BindView(R.id.rl_false)
    RelativeLayout rlFalse;

    //正确答案
    @BindView(R.id.tv_true_answer)
    TextView tvTrueAnswer;
    //我的答案
    @BindView(R.id.tv_your_answer)
    TextView tvYourAnswer;
    //解析内容
    @BindView(R.id.tv_analysis_content)
    TextView tvAnalysisContent;
    //解析图片
    @BindView(R.id.iv_analysis)
    ImageView ivAnalysis;
    //解析
    @BindView(R.id.cv_analysis)
    CardView cvAnalysis;

    @BindView(R.id.tv_true)
    TextView tvTrue;
    @BindView(R.id.tv_false)
    TextView tvFalse;
    @BindView(R.id.nsv_judges)
    NestedScrollView nsvJudges;

    private Unbinder unbinder;

    /**
     * Mode flag from the arguments: "yes" for answering, "no" for reviewing a result; any other
     * value leaves the question views unfilled and makes both row handlers do nothing.
     */
    private String isAnswer;
    /**
     * Zero-based position of this question, shown one-based and sent as the score of each posted
     * answer.
     */
    private int currentPage;

    /**
     * Set only in answering mode; submitAnswer reads its result id, which is safe to do because
     * the row handlers only act when isAnswer is "yes".
     */
    private ListExamItemV2Bean.ExamItemVoListBean examItem;
    /**
     * Set only in review mode and read only inside onCreateView.
     */
    private ListExamItemResultV2Bean.ExamItemResultVoListBean examItemResult;
    private int questionCount;
    /**
     * Option last posted or loaded for this question, or "" when nothing was loaded; submitAnswer
     * compares each tap against it.
     */
    private String selectedOption;

    /**
     * Read from the result in review mode; the preview dialog both loads and saves this same URL.
     */
    private String analysisImageUrl;
    private PhotoViewsDialog photoViewsDialog;

    /**
     * Scroll distance in pixels over which the activity toolbar fades from transparent to opaque
     * white.
     */
    private int analysisScrollThreshold = SizeUtil.dp2px(20.0F);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_judges, container, false);

        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // The arguments must be present, since a null bundle makes this call throw a
        // NullPointerException.
        isAnswer = bundle.getString("isAnswer");
        currentPage = bundle.getInt("currentPage");
        // Assumes the host is SubjectDetailActivity; any other host makes this cast throw.
        questionCount = ((SubjectDetailActivity) getActivity()).getItemCount();

        if ("yes".equals(isAnswer)) {
            examItem = bundle.getParcelable("examItemVoListBeanList");

            // Index is shown one-based: currentPage 0 displays "1".
            tvQuestionIndex.setText(currentPage + 1 + "");
            tvQuestionNumber.setText("/" + questionCount);
            tvQuestionContent.setText(examItem.getItemContent());

            //图片
            if (!examItem.getPoolImageList().isEmpty()) {
                vpJudgesImage.setVisibility(View.VISIBLE);
                vpJudgesImage.setAdapter(new ImagePagerAdapter(getActivity(), isAnswer, examItem.getPoolImageList(), null));
            }

            // Restores a saved choice as the selected row; a value other than "T" or "F" selects
            // neither row but is still kept in selectedOption.
            if (examItem.getResultOptionNo() != null) {
                selectedOption = examItem.getResultOptionNo();

                if ("T".equals(selectedOption)) {
                    rlTrue.setSelected(true);
                } else if ("F".equals(selectedOption)) {
                    rlFalse.setSelected(true);
                }
            } else {
                // Empty rather than null, so the equals call in submitAnswer cannot fail and the
                // first tap always counts as a change.
                selectedOption = "";
            }

        } else if ("no".equals(isAnswer)) {
            examItemResult = bundle.getParcelable("examItemResultVoListBeanList");

            tvQuestionIndex.setText(currentPage + 1 + "");
            // Unlike answering mode, the total here is questionCount + 1, so an activity count of
            // 10 shows "/11".
            tvQuestionNumber.setText("/" + (questionCount + 1));
            tvQuestionContent.setText(examItemResult.getItemContent());

            //图片
            if (!examItemResult.getPoolImageList().isEmpty()) {
                vpJudgesImage.setVisibility(View.VISIBLE);
                vpJudgesImage.setAdapter(new ImagePagerAdapter(getActivity(), isAnswer, null, examItemResult.getPoolImageList()));
            }

            // answerResult "0" colors the chosen row green and keeps its default icon; "2" colors
            // it red and swaps in icon_falses. Any other result, or no chosen option, leaves both
            // rows plain.
            if ("0".equals(examItemResult.getAnswerResult())) {//正确
                if (examItemResult.getResultOptionNo() != null && "T".equals(examItemResult.getResultOptionNo())) {//对
                    rlTrue.setBackgroundColor(getActivity().getResources().getColor(R.color.colorCCEBE4));
                    ivTrue.setVisibility(View.VISIBLE);
                    tvTrue.setTextColor(getActivity().getResources().getColor(R.color.color009979));
                } else if (examItemResult.getResultOptionNo() != null && "F".equals(examItemResult.getResultOptionNo())) {//错
                    rlFalse.setBackgroundColor(getActivity().getResources().getColor(R.color.colorCCEBE4));
                    ivFalse.setVisibility(View.VISIBLE);
                    tvFalse.setTextColor(getActivity().getResources().getColor(R.color.color009979));
                }

            } else if ("2".equals(examItemResult.getAnswerResult())) {//错误
                if (examItemResult.getResultOptionNo() != null && "T".equals(examItemResult.getResultOptionNo())) {//对
                    rlTrue.setBackgroundColor(getActivity().getResources().getColor(R.color.colorFDE4E4));
                    ivTrue.setVisibility(View.VISIBLE);
                    ivTrue.setImageResource(R.drawable.icon_falses);
                    tvTrue.setTextColor(getActivity().getResources().getColor(R.color.colorEF4949));
                } else if (examItemResult.getResultOptionNo() != null && "F".equals(examItemResult.getResultOptionNo())) {//错
                    rlFalse.setBackgroundColor(getActivity().getResources().getColor(R.color.colorFDE4E4));
                    ivFalse.setVisibility(View.VISIBLE);
                    ivFalse.setImageResource(R.drawable.icon_falses);
                    tvFalse.setTextColor(getActivity().getResources().getColor(R.color.colorEF4949));
                }
            }

            //正确解析
            cvAnalysis.setVisibility(View.VISIBLE);
            tvTrueAnswer.setText(Html.fromHtml("正确答案：<font color='" + getResources().getColor(R.color.color009979) + "'>" + examItemResult.getItemAnswer() + "</font>"));
            //我的答案
            if (examItemResult.getResultOptionNo() != null) {
                if ("0".equals(examItemResult.getAnswerResult())) {
                    tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.color009979) + "'>" + examItemResult.getResultOptionNo() + "</font>"));
                } else if ("2".equals(examItemResult.getAnswerResult())) {
                    tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.colorEF4949) + "'>" + examItemResult.getResultOptionNo() + "</font>"));
                }
            } else {
                tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.colorEF4949) + "'>未作答</font>"));
            }

            //解析内容
            if (!examItemResult.getItemAnalysis().isEmpty()) {
                tvAnalysisContent.setVisibility(View.VISIBLE);
                tvAnalysisContent.setText(examItemResult.getItemAnalysis());
            }

            //解析图片
            analysisImageUrl = examItemResult.getItemAnalysisImage();
            // Any non-null URL, even an empty one, shows the image view and starts a Glide load
            // into it.
            if (analysisImageUrl != null) {
                ivAnalysis.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(analysisImageUrl).into(ivAnalysis);
            }
        }

        // Maps the scroll offset to toolbar alpha: at 0 or less the toolbar is transparent, up to
        // the threshold the alpha rises linearly, and beyond it the toolbar is opaque white. With
        // a threshold of 60 px, scrollY 30 gives scale 0.5, alpha 127.5, cast to 127.
        nsvJudges.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= 0) {
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= analysisScrollThreshold) {//滑动距离小于距离 alpha值逐渐改变
                    float scale = (float) scrollY / analysisScrollThreshold;
                    float alpha = (255 * scale);
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else if (scrollY > analysisScrollThreshold) {
                    //在距离大于目标高度的时候，此时的距离已经不再有效，设置标题的背景为统一背景
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });

        return view;
    }

    /**
     * Acts only in answering mode and is ignored while the activity reports "checkAnswer".
     * Otherwise it selects the true row and clears the false row, so exactly one row stays
     * selected, then posts "T".
     */
    @OnClick(R.id.rl_true)
    public void tvRlTrueOnclick() {
        if ("yes".equals(isAnswer)) {
            if ("checkAnswer".equals(((SubjectDetailActivity) getActivity()).getCheckAnswer())) {
                return;
            }
            rlTrue.setSelected(true);
            rlFalse.setSelected(false);
            submitAnswer("T");
        }
    }

    /**
     * Mirror of the true-row handler: selects the false row, clears the true row and posts "F".
     */
    @OnClick(R.id.rl_false)
    public void tvRlFalseOnclick() {
        if ("yes".equals(isAnswer)) {
            if ("checkAnswer".equals(((SubjectDetailActivity) getActivity()).getCheckAnswer())) {
                return;
            }
            rlTrue.setSelected(false);
            rlFalse.setSelected(true);
            submitAnswer("F");
        }
    }

    //选中答案提交
    private void submitAnswer(String optionNo) {
        // Builds the entity from the result id and the tapped option. The activity's learning
        // seconds are attached only when its exit option is "0". The entity is then wrapped in an
        // ExamItemAnswer tagged "judge", with the option as comment and currentPage as score.
        AnswerExamItemV2Entity answerExamItemV2Entity = new AnswerExamItemV2Entity();
        answerExamItemV2Entity.setExamItemResultId(examItem.getExamItemResultId());
        answerExamItemV2Entity.setOptionNo(optionNo);

        if ("0".equals(((SubjectDetailActivity) getActivity()).getExitOption())) {
            answerExamItemV2Entity.setLearningSeconds(((SubjectDetailActivity) getActivity()).getLearningSeconds() + "");
        }

        ExamItemAnswer examItemAnswer = new ExamItemAnswer();
        examItemAnswer.setItem(answerExamItemV2Entity);
        examItemAnswer.setAnswer("judge");
        examItemAnswer.setComment(optionNo);
        examItemAnswer.setScore(currentPage);

        // selectedOption holds the last answer posted (at first the one loaded), so this compares
        // the tap with it. For example, if "T" was loaded, tapping F gives checked=true, tapping T
        // then gives checked=true again, and tapping T once more gives false.
        if (selectedOption.equals(optionNo)) {
            examItemAnswer.setChecked(false);
        } else {
            examItemAnswer.setChecked(true);
        }
        selectedOption = optionNo;
        // Every tap is posted, repeats included; the checked flag tells receivers whether the
        // option changed.
        EventBus.getInstance().post(examItemAnswer);
    }

    @OnClick(R.id.iv_analysis)
    public void onIvAnalysisClicked() {
        // Builds a fresh preview dialog for analysisImageUrl on each click. Its save button stores
        // the same URL through ImageSaveUtil and then dismisses the dialog.
        photoViewsDialog = new PhotoViewsDialog(getActivity());
        photoViewsDialog.loadPhoto(analysisImageUrl);
        photoViewsDialog.setOnSaveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageSaveUtil.saveImage(getActivity(), analysisImageUrl);
                photoViewsDialog.dismiss();
            }
        });
        photoViewsDialog.show();
    }

    @Override
    public void onResume() {
        // Resets the toolbar to transparent, matching the unscrolled state. The toolbar belongs to
        // the activity, so it would otherwise keep whatever alpha it was last given.
        super.onResume();
        ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners through the Unbinder returned by
        // ButterKnife.bind; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }
}
